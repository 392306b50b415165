/*
 * Binds contact rows showing a name, a phone number and an SOS marker, and passes delete and SOS
 * taps to the callback along with the contact model. DraggableModule adds the list adapter's drag
 * support.
 */
package com.prinorix.feature.device.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.module.DraggableModule;
import com.prinorix.common.temp.model.ContactModel;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemContactBinding;

import java.util.List;

public class ContactAdapter extends BaseAdapter<ContactModel, ItemContactBinding> implements DraggableModule {

    private final Activity activity;
    private final OnContactAdapterCallBack callBack;

    public interface OnContactAdapterCallBack {
        void onClickDel(ContactModel contactModel);

        void onClickSOS(ContactModel contactModel);
    }

    public ContactAdapter(Activity activity, List<ContactModel> data, OnContactAdapterCallBack callBack) {
        super(ItemContactBinding::inflate, data);
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ItemContactBinding> helper, ContactModel item) {
        helper.getBinding().tvName.setText(item.getName());
        String contact = item.getPhone();
        // Only the displayed text loses the +86 prefix: "+86123" shows as "123", while the model
        // keeps the full number.
        if (contact.startsWith("+86")) {
            contact = contact.substring(3);
        }
        helper.getBinding().tvPhone.setText(contact);
        // The icon shows the stored SOS flag. Changing that flag is left to onClickSOS.
        ImageUtil.load(activity, item.isSos() ? R.drawable.ic_sos_show : R.drawable.ic_sos_hide,
                helper.getBinding().ivSos);
        helper.getBinding().ivDel.setOnClickListener(v -> callBack.onClickDel(item));
        helper.getBinding().ivSos.setOnClickListener(v -> callBack.onClickSOS(item));
    }

}
