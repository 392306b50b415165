/*
 * Lets the user pick the language of the connected device. It loads the stored settings model for
 * the current device MAC, shows the current language in two header views and lists every language
 * from the view model. Tapping a row opens a confirmation dialog. Confirming sends the language id
 * to the device over BLE, saves it into the settings model through DeviceSettingDao and redraws
 * the header. A settings-change listener, registered in initViews and removed in onDestroy, calls
 * refreshData so changes made elsewhere also update the header.
 */
package com.prinorix.feature.device.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.DeviceSettingDao;
import com.prinorix.common.storage.model.DeviceSettingModel;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceSettingUpListener;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.bean.Language;
import com.prinorix.feature.device.databinding.ActivitySetLanguageVBinding;
import com.prinorix.feature.device.databinding.ItemLanguageBinding;
import com.prinorix.feature.device.viewModel.SetLanguageViewModel;

import java.util.List;

/**
 *
 * 设置 语言
 */
public class SetLanguageActivity extends BaseActivity<SetLanguageViewModel, ActivitySetLanguageVBinding> {

    /**
     * Puts the model into the bundle under the key "deviceSettingModel" and opens this activity
     * through Navigator.
     */
    public static void newInstance(Activity context, DeviceSettingModel deviceSettingModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(context, SetLanguageActivity.class, bundle);
    }


    //当前设备的设置数据
    private DeviceSettingModel deviceSettingModel;

    /**
     * Kept in a field so the same object is passed to register and unregister; writing
     * this::refreshData at each call site would create two different listener objects.
     */
    private final DeviceSettingUpListener mListener=this::refreshData;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.mTopBar.setCallBack(this::finish);

        // Registered before the first refresh, so the header shows stored data at once and any
        // later setting change re-runs refreshData.
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
        refreshData();

        LanguageAdapter languageAdapter = new LanguageAdapter(mViewModel.getLanguageList());
        mBinding.rvLanguage.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.rvLanguage.setAdapter(languageAdapter);

        // The position indexes the adapter's list. The negative button only closes the dialog;
        // only the positive button changes the language.
        languageAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.i(TAG, "position = " + position);
            Language item = languageAdapter.getItem(position);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            //设置内容
            builder.setMessage(getString(R.string.set_language_change_la_to) + item.getZh_lg());
            //设置取消按钮
            builder.setNegativeButton(getString(R.string.set_language_save), null);
            //设置确定按钮
            builder.setPositiveButton(getString(R.string.set_language_change), (dialog, which) -> {
                //发送消息到设备
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSetLanguageSettings(Integer.parseInt(item.getLanguageId())));
                 //更新数据
                deviceSettingModel.setLanguage(item.getLanguageId());
                // The model is written back before refreshData, because refreshData reloads it
                // from DeviceSettingDao and would otherwise show the old language.
                DeviceSettingDao.save(deviceSettingModel);
                //刷新数据
                refreshData();
            });

            //创建AlertDialog对象
            AlertDialog alertDialog = builder.create();
            //展示对话框
            alertDialog.show();
        });

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        //第一步:查询数据
        deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac());
        //第二步:刷新界面
        Language languageById = mViewModel.getLanguageById(Integer.parseInt(deviceSettingModel.getLanguage()));
        // Language ids are stored as strings and parsed to int for the lookup. When no language
        // matches the id, both views keep their previous text.
        if (languageById != null) {
            mBinding.tv1.setText(languageById.getLanguages());
            mBinding.tv2.setText(languageById.getZh_lg());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the same listener instance that initViews registered, so the device service
        // stops calling refreshData on a destroyed activity.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }

    public class LanguageAdapter extends BaseAdapter<Language, ItemLanguageBinding> {
        public LanguageAdapter(List<Language> languageList) {
            super(ItemLanguageBinding::inflate, languageList);
        }

        @Override
        protected void convert(BaseViewHolder<ItemLanguageBinding> holder, Language data) {
            // Each row shows the same two fields as the header: getZh_lg in tvZh and getLanguages
            // in tvLanguages.
            holder.getBinding_2().tvZh.setText(data.getZh_lg());
            holder.getBinding_2().tvLanguages.setText(data.getLanguages());
        }
    }
}
