/*
 * Lists family members, each row showing avatar, nickname and user id, with controls chosen by
 * getStatus(). Status 0 shows the refuse and agree buttons, status 1 shows a forward arrow and
 * lets a row tap through, status 2 shows a refused label, and any other value hides all three.
 * Every branch sets the visibility of each of the three controls, so a reused row carries nothing
 * over. Taps go to the three callback methods with the item's position and model.
 */
package com.prinorix.micfit.view.adapter;

import android.app.Activity;
import android.view.View;

import com.prinorix.common.network.entity.friend.FamilyMemberModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ItemFocusBinding;

import java.util.List;

/**
 * 健康关注Adapter
 */
public class MemberManageAdapter extends BaseAdapter<FamilyMemberModel, ItemFocusBinding> {
    public MemberManageAdapter(Activity activity,List<FamilyMemberModel> list, OnMemberManageAdapterCallBack callBack) {
        super(ItemFocusBinding::inflate,list);
        this.callBack =callBack;
        this.activity =activity;
    }
    /**
     * Context used to load avatars.
     */
    private final Activity activity;

    private final OnMemberManageAdapterCallBack callBack;

    public interface OnMemberManageAdapterCallBack{
        void onRefuseToVerifyClick(int i, FamilyMemberModel friend);
        void onAgreeToVerifyClick(int i, FamilyMemberModel friend);
        void onClickMain(int i, FamilyMemberModel friend);
    }

    @Override
    protected void convert(BaseViewHolder<ItemFocusBinding> holder, FamilyMemberModel friend) {
        ImageUtil.load(activity,friend.getAvatar(), holder.getBinding().ivAvatar);
        holder.getBinding().tvName.setText(friend.getNickname());
        // The message line shows the numeric user id, not text from the model.
        holder.getBinding().tvMessage.setText(String.valueOf(friend.getUserId()));
        holder.getBinding().tvNo.setText(StringUtils.getString(R.string.tip_21_0426_14));
        holder.getBinding().tvYes.setText(StringUtils.getString(R.string.privacy_tip6));
        switch (friend.getStatus()){
            case 0:
                //等待验证
                holder.getBinding().llYesno.setVisibility(View.VISIBLE);
                holder.getBinding().ivRight.setVisibility(View.GONE);
                holder.getBinding().tvStatus.setVisibility(View.GONE);
                break;
            case 1:
                //同意验证
                holder.getBinding().llYesno.setVisibility(View.GONE);
                holder.getBinding().ivRight.setVisibility(View.VISIBLE);
                holder.getBinding().tvStatus.setVisibility(View.GONE);
                break;
            case 2:
                //拒绝验证
                holder.getBinding().llYesno.setVisibility(View.GONE);
                holder.getBinding().ivRight.setVisibility(View.GONE);
                holder.getBinding().tvStatus.setVisibility(View.VISIBLE);
                holder.getBinding().tvStatus.setText(StringUtils.getString(R.string.tip_21_0820_02));
                break;
            default:
                holder.getBinding().tvStatus.setVisibility(View.GONE);
                holder.getBinding().llYesno.setVisibility(View.GONE);
                holder.getBinding().ivRight.setVisibility(View.GONE);
                break;
        }
        // The row listener is attached for every status, but it only calls onClickMain when the
        // status is 1 at tap time.
        holder.getBinding().rlMain.setOnClickListener(v->{
            if (friend.getStatus()==1){
                callBack.onClickMain(getItemPosition(friend),friend);
            }
        });
        // Wired on every bind, whatever the status: tvNo reports a refusal and tvYes an agreement.
        holder.getBinding().tvNo.setOnClickListener(v->{
            callBack.onRefuseToVerifyClick(getItemPosition(friend),friend);
        });
        holder.getBinding().tvYes.setOnClickListener(v->{
            callBack.onAgreeToVerifyClick(getItemPosition(friend),friend);
        });
    }

}
