/*
 * Serves two modes chosen by the "from_other_setting" extra. With "FromOrderSetting" it shows an
 * energy-unit choice of 0, 1 or 2, stored in preferences under "select_energy_unit"; otherwise it
 * shows a distance-unit choice of 1 or 2, stored on the user model. A distance-unit tap uploads
 * the changed model through the view model, and the observed result either saves it, syncs the
 * watch and posts refresh events and the global unit LiveData, or reloads the stored model and
 * shows a toast. An energy-unit tap is saved locally and sent to the watch at once, without a
 * server call.
 */
package com.prinorix.micfit.view.app.setting;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityUnitBinding;
import com.prinorix.micfit.model.event.RefreshUnitEvent;
import com.prinorix.micfit.util.UnitConvertUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/appPage/unit")
public class UnitActivity extends BaseActivity<UnitViewModel, ActivityUnitBinding> {
    private UserModel userModel;

    String fromOtherSetting;

    /**
     * Registered in initViews and unregistered in onDestroy, so a device-side setting change
     * rereads the user and redraws the screen.
     */
    private final DeviceSettingUpListener mListener = () -> refreshData();

    @Override
    public void initViews() {
        fromOtherSetting = getIntent().getStringExtra("from_other_setting");
        mBinding.topBar.setCallBack(this::finish);
        mBinding.llItem1.setOnClickListener(view -> {setPrivacy(1);});
        mBinding.llItem2.setOnClickListener(view -> {setPrivacy(2);});

        mBinding.llItem5.setOnClickListener(view -> {setEnergyUnit(0);});
        mBinding.llItem6.setOnClickListener(view -> {setEnergyUnit(1);});
        mBinding.llItem7.setOnClickListener(view -> {setEnergyUnit(2);});
        refreshData();
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData(){
        // Rereading here replaces any unsaved in-memory change with the stored user.
        userModel = UserDao.getUser();
        if (!TextUtils.isEmpty(fromOtherSetting) && "FromOrderSetting".equals(fromOtherSetting)){
            mBinding.llMotorUnit.setVisibility(View.GONE);
            // This calls setEnergyUnit, so each refresh in this mode also rewrites the preference
            // and sends user info to the watch, even when nothing changed.
            setEnergyUnit(SPUtils.getInstance().getInt("select_energy_unit", 1));
        } else {
            // Only one of the two sections is shown per mode.
            mBinding.llEnergyUnit.setVisibility(View.GONE);
            setItemView();
        }

    }

    /**
     * 设置条目的布局
     */
    private void setItemView(){
        ImageUtil.load(mBinding.ivItem1,userModel.getUnit()==1?R.drawable.ic_select_show:R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem2,userModel.getUnit()==2?R.drawable.ic_select_show:R.drawable.ic_select_hide);
    }

    @Override
    public void addObserve() {
        mViewModel.getUserAllInfoUpdateResult().observe(this,data->{
            if(data){
                UserDao.editUser(userModel);
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(),userModel.getTemperatureUnit(),userModel.getBirthday()*1000L,userModel.getHeight(),userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(),SPUtils.getInstance().getInt("select_energy_unit", 1)));
                EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                UnitConvertUtils.getInstance().setUser();

                setItemView();

                // Posted after the icons are redrawn; SettingActivity observes the LiveData value
                // to update its unit text.
                EventBus.getDefault().post(new RefreshUnitEvent());
                GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().postValue(userModel.getUnit());
            }else {
                userModel = UserDao.getUser();
                ToastUtils.showShort(R.string.ke_21_8_25_10);
            }
        });
    }

    private void setPrivacy(int unit) {
        // Tapping the already selected unit sends no request.
        if(unit == userModel.getUnit()){
            return;
        }
        userModel.setUnit(unit);
        mViewModel.userAllInfoUpdate(userModel.toChangeString(9));
    }

    private void setEnergyUnit(int unit){
        // Rows 5, 6 and 7 map to units 0, 1 and 2, and to icons 3, 4 and 5.
        ImageUtil.load(mBinding.ivItem3,unit==0?R.drawable.ic_select_show:R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem4,unit==1?R.drawable.ic_select_show:R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem5,unit==2?R.drawable.ic_select_show:R.drawable.ic_select_hide);
        SPUtils.getInstance().put("select_energy_unit", unit);
        // The user is read and saved back unchanged; the watch message below uses the userModel
        // field instead.
        UserModel user = UserDao.getUser();
        UserDao.editUser(user);
        // The default of 0 does not apply here, since the unit was just stored above.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(),userModel.getTemperatureUnit(),userModel.getBirthday()*1000L,userModel.getHeight(),userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(),SPUtils.getInstance().getInt("select_energy_unit", 0)));
        EventBus.getDefault().post(new RefreshUserInfoEvent(1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }
}
