/*
 * Binds each DialModel into a dial tile. The name row is shown only when a name exists. The image
 * comes from the item's URL through Glide or, when there is no URL, from one of three bundled
 * watch-face drawables chosen by list position. Tiles are dimmed to 0.4 alpha unless
 * setHasConnectDevice(true) was called.
 */
package com.prinorix.micfit.view.device.home.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.prinorix.common.network.entity.device.DialModel
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commonui.viewHolder.BaseAdapter
import com.prinorix.commonui.viewHolder.BaseViewHolder
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ItemDeviceHomeDialBinding

class DeviceHomeDialAdapter :  BaseAdapter<DialModel, ItemDeviceHomeDialBinding>(ItemDeviceHomeDialBinding::inflate) {

    private var hasConnectDevice =false


    override fun convert(holder: BaseViewHolder<ItemDeviceHomeDialBinding>, item: DialModel) {
        holder.binding.run {
            root.alpha = if (hasConnectDevice) 1f else 0.4f
            if (!TextUtils.isEmpty(item.name)){
                dialName.text = item.name
                dialName.visibility = View.VISIBLE
            }else{
                dialName.visibility = View.GONE
            }
            if (TextUtils.isEmpty(item.imgUrl)){
                // Tiles without a URL are always fully opaque, overriding the dimming set above.
                root.alpha = 1f
                // Only positions 0, 1 and 2 map to a bundled drawable; other positions load no
                // image here.
                when(getItemPosition(item)){
                    0->{ImageUtil.load(context,R.drawable.ic_default_watchface_1,dialImg)}
                    1->{ImageUtil.load(context,R.drawable.ic_default_watchface_2,dialImg)}
                    2->{ImageUtil.load(context,R.drawable.ic_default_watchface_3,dialImg)}
                }
            }else{
                Glide.with(context).load(item.imgUrl).into(dialImg)
            }
        }

    }

    /**
     * Nothing is rebound here, so tiles already shown pick up the new alpha only on their next
     * bind.
     */
    fun setHasConnectDevice(has: Boolean) {
        hasConnectDevice = has
    }

}
