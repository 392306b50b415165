/*
 * Lets the user pick one of two values for each of two privacy settings, health type and list
 * type, which live on the user model loaded from UserDao. A tap changes the in-memory model and
 * asks the view model to upload it. The observed result then either saves the model, sends the
 * user info to the watch and broadcasts a refresh event, or reloads the stored model and shows a
 * toast. The check icons are redrawn only after a successful update.
 */
package com.prinorix.micfit.view.app.setting;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityPrivacyBinding;

import org.greenrobot.eventbus.EventBus;

public class PrivacyActivity extends BaseActivity<UnitViewModel, ActivityPrivacyBinding> {
    private UserModel userModel;

    @Override
    public void initViews() {
        userModel = UserDao.getUser();
        mBinding.topBar.setCallBack(this::finish);
        // Rows 1 and 2 set health type to 2 or 1 and keep the list type; rows 3 and 4 set list
        // type to 2 or 1 and keep the health type. The third argument, 11 or 12, is passed to
        // toChangeString.
        mBinding.llItem1.setOnClickListener(view -> {setPrivacy(2,userModel.getListType(),11);});
        mBinding.llItem2.setOnClickListener(view -> {setPrivacy(1,userModel.getListType(),11);});
        mBinding.llItem3.setOnClickListener(view -> {setPrivacy(userModel.getHealthType(),2,12);});
        mBinding.llItem4.setOnClickListener(view -> {setPrivacy(userModel.getHealthType(),1,12);});

        setItemView();
    }

    @Override
    public void addObserve() {
        mViewModel.getUserAllInfoUpdateResult().observe(this,data->{
            if(data){
                UserDao.editUser(userModel);
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(),userModel.getTemperatureUnit(),userModel.getBirthday()*1000L,userModel.getHeight(),userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(),SPUtils.getInstance().getInt("select_energy_unit", 1)));
                EventBus.getDefault().post(new RefreshUserInfoEvent(1));

                setItemView();
            }else {
                // Reloading discards the unsaved change made in setPrivacy; the icons were not
                // redrawn, so they still match the stored values.
                userModel = UserDao.getUser();
                ToastUtils.showShort(R.string.ke_21_8_25_10);
            }
        });
    }

    private void setPrivacy(int h,int l,int mold){
        userModel.setHealthType(h);
        userModel.setListType(l);

        mViewModel.userAllInfoUpdate(userModel.toChangeString(mold));

    }

    /**
     * 设置条目的布局
     */
    public void setItemView(){
        ImageUtil.load(mBinding.ivItem1,userModel.getHealthType()==2?R.drawable.ic_select_show:R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem2,userModel.getHealthType()==1?R.drawable.ic_select_show:R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem3,userModel.getListType()==2?R.drawable.ic_select_show:R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem4,userModel.getListType()==1?R.drawable.ic_select_show:R.drawable.ic_select_hide);
    }

}
