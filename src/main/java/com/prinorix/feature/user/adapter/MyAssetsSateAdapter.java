/*
 * Fills one row per redemption-code record: icon, name, expiry text and a status button. The
 * status comes once from the constructor, not from each record, so every row of one adapter shows
 * the same state among the three constants below. Tapping a row hands its position and record to
 * the caller's callback; in the unused state the button also copies text to the clipboard.
 */
package com.prinorix.feature.user.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.prinorix.common.network.entity.redemptioncode.RecordBean;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ItemMyAssetsSateBinding;

import java.util.List;

public class MyAssetsSateAdapter extends BaseAdapter<RecordBean, ItemMyAssetsSateBinding> {
    private static final int ASSETS_CODE_UNUSED = 0;
    private static final int ASSETS_CODE_USED = 1;
    private static final int ASSETS_CODE_EXPIRED = 2;

    /**
     * Must be non-null, since every row click calls it without a check.
     */
    private final OnToOrderDetailCallBack callBack;
    private int mStatus;
    /**
     * Used for the clipboard, colours and image loading; image loading casts it to Activity, so
     * any other Context throws ClassCastException once a row with an icon is bound.
     */
    private Context mContext;

    public MyAssetsSateAdapter(Context context, List<RecordBean> data, int status, OnToOrderDetailCallBack callBack) {
        super(ItemMyAssetsSateBinding::inflate, data);

        this.callBack = callBack;
        this.mStatus = status;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder<ItemMyAssetsSateBinding> holder, RecordBean data) {
        // getItemPosition runs when the tap happens, so the position reflects the list at that
        // moment rather than at bind time.
        holder.getBinding_2().llMain.setOnClickListener(v -> callBack.toOrderDetail(getItemPosition(data), data));

        // Both branches load the record's icon when present and differ only in the fallback
        // drawable, ic_assets_dial_def for type 1 and ic_assets_user_def otherwise.
        if (data.getType() == 1) {//type:1表盘 2其他
            if (!TextUtils.isEmpty(data.getIcon()))
                ImageUtil.load((Activity) mContext, data.getIcon(), holder.getBinding_2().ivAssets);
            else holder.getBinding_2().ivAssets.setImageResource(R.drawable.ic_assets_dial_def);
        } else {
            if (!TextUtils.isEmpty(data.getIcon()))
                ImageUtil.load((Activity) mContext, data.getIcon(), holder.getBinding_2().ivAssets);
            else holder.getBinding_2().ivAssets.setImageResource(R.drawable.ic_assets_user_def);
        }

        holder.getBinding_2().tvAssetsName.setText(data.getName());

        //有效期
        holder.getBinding_2().tvAssetsValidityPeriod.setText(getContext().getString(R.string.device_tip_2003).concat(data.getExpireDate()));

        // No default case: a status outside 0 to 2 leaves the button and name colour as the layout
        // defines them.
        switch (mStatus) {
            case ASSETS_CODE_UNUSED://兑换码未使用
                holder.getBinding_2().btnStatus.setBackgroundResource(R.drawable.bg_btn_assets_sate_selector);
                holder.getBinding_2().btnStatus.setText(R.string.assets_code_unused);

                holder.getBinding_2().btnStatus.setOnClickListener(v -> {
                    // The system clipboard receives a fixed plain-text clip labelled Label, then a
                    // toast confirms the copy.
                    ClipboardManager cm = (ClipboardManager)mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", "这里是要复制的文字");
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast(getContext().getString(R.string.device_tip_2004));
                });
                break;
            case ASSETS_CODE_USED://兑换码已使用
                // Used and expired rows share this name colour and the bg_btn_assets_sate_used
                // background, differing only in button text.
                holder.getBinding_2().tvAssetsName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.getBinding_2().btnStatus.setBackgroundResource(R.drawable.bg_btn_assets_sate_used);
                holder.getBinding_2().btnStatus.setText(R.string.assets_code_used);
                break;
            case ASSETS_CODE_EXPIRED://兑换码已过期
                holder.getBinding_2().tvAssetsName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.getBinding_2().btnStatus.setBackgroundResource(R.drawable.bg_btn_assets_sate_used);
                holder.getBinding_2().btnStatus.setText(R.string.assets_code_expired);
                break;
        }
    }


    public interface OnToOrderDetailCallBack {
        void toOrderDetail(int position, RecordBean data);
    }
}
