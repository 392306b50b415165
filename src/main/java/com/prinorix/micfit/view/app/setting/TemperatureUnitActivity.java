/*
 * Lets the user switch the temperature unit between 0, shown as Celsius, and 1, shown as
 * Fahrenheit, with accent colors chosen by AppConfigManager.isHeadset. A tap flips the unit on the
 * in-memory user model and asks the view model to upload it with change code 10. On success the
 * model is saved, user info is sent to the watch, the unit converter reloads the user, two
 * EventBus events are posted, and the global temperature-unit LiveData gets the new value, which
 * SettingActivity observes. On failure the stored model is reloaded and a toast is shown.
 */
package com.prinorix.micfit.view.app.setting;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshTemperatureUnitEvent;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityTemperatureunitBinding;
import com.prinorix.micfit.util.UnitConvertUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/appPage/temperatureUnit")
public class TemperatureUnitActivity extends BaseActivity<UnitViewModel, ActivityTemperatureunitBinding> {
    private UserModel userModel;


    @Override
    public void initViews() {
        userModel = UserDao.getUser();
        // The title is whatever the launcher put in the "title" extra.
        mBinding.topBar.setTitle(getIntent().getStringExtra("title"));
        mBinding.llToChange.setBackground(ResourcesCompat.getDrawable(getResources(), AppConfigManager.isHeadset() ? R.drawable.shape_00bbff_r8_line : R.drawable.shape_f96623_r8_line, null));
        setItemView();
        mBinding.topBar.setCallBack(this::finish);
        mBinding.llTemperature.setOnClickListener(view -> {
            // A unit of 1 becomes 0 and any other value becomes 1, so 0 turns into 1 and 1 turns
            // into 0.
            setPrivacy(userModel.getTemperatureUnit()==1?0:1);
        });
    }

    /**
     * 设置条目的布局
     */
    private void setItemView() {
        int unit = userModel.getTemperatureUnit();
        boolean isHeadset = AppConfigManager.isHeadset();
        // The selected side gets white text on a filled rounded half-shape, and the other side
        // gets accent-colored text on a transparent background. Unit 0 selects Celsius; any other
        // value selects Fahrenheit.
        mBinding.tvCelsius.setTextColor(getResources().getColor(unit == 0 ? R.color.white : (isHeadset ? R.color.color_1890ff : R.color.color_ec7445)));
        mBinding.tvCelsius.setBackgroundResource(unit == 0 ? (isHeadset ? R.drawable.shape_00bbff_left_r8 : R.drawable.shape_f96623_left_r8) : R.color.transp);
        mBinding.tvFahrenheit.setTextColor(getResources().getColor(unit == 0 ? (isHeadset ? R.color.color_1890ff : R.color.color_ec7445) : R.color.white));
        mBinding.tvFahrenheit.setBackgroundResource(unit != 0 ? (isHeadset ? R.drawable.shape_00bbff_right_r8 : R.drawable.shape_f96623_right_r8) : R.color.transp);
    }


    @Override
    public void addObserve() {
        mViewModel.getUserAllInfoUpdateResult().observe(this,data->{
            if(data){
                UserDao.editUser(userModel);
                // Birthday is multiplied by 1000L, so the product is a long and cannot overflow
                // int. The energy unit comes from preferences with a default of 1.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(),userModel.getTemperatureUnit(),userModel.getBirthday()*1000L,userModel.getHeight(),userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(),SPUtils.getInstance().getInt("select_energy_unit", 1)));
                EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                UnitConvertUtils.getInstance().setUser();
                EventBus.getDefault().post(new RefreshTemperatureUnitEvent());
                GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().postValue(userModel.getTemperatureUnit());

                setItemView();
            }else {
                userModel = UserDao.getUser();
                ToastUtils.showShort(R.string.ke_21_8_25_10);
            }
        });
    }

    private void setPrivacy(int temperatureUnit) {
        userModel.setTemperatureUnit(temperatureUnit);

        mViewModel.userAllInfoUpdate(userModel.toChangeString(10));
    }

}
