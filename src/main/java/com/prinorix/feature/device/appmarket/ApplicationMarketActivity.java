/*
 * Shows the apps a watch can carry and lets the user turn each one on or off. The list comes from
 * a serialized intent extra, and its install flags are reloaded from preferences on every resume.
 * A tap on an app with an appId downloads its package and pushes it to the watch through
 * ApplicationManager. A tap on an app without one folds the flags of the whole list into a
 * bitmask, sends it in a marketInstall command, and saves the tapped flag. The adapter's callbacks
 * and the download and install listeners all change the same ApplicationModel objects held in
 * mList.
 */
package com.prinorix.feature.device.appmarket;

import com.lanritro.persimwear.api.ApplicationManager;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.mine.ApplicationModel;
import com.prinorix.common.temp.DownloadHelp;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.work.DialUtil;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.adapter.ApplicationMarketAdapter;
import com.prinorix.feature.device.bean.DeviceApplicationModel;
import com.prinorix.feature.device.databinding.ActivityApplicationmarketBinding;

import java.util.ArrayList;
import java.util.List;

public class ApplicationMarketActivity extends BaseActivity<BaseViewModel, ActivityApplicationmarketBinding> implements ApplicationMarketAdapter.OnApplicationClickCallBack {


    private ApplicationMarketAdapter adapter;
    private static final String TAG = "ApplicationMarketActivity";

    private DeviceApplicationModel deviceApplicationModel;
    /**
     * The list holds the ApplicationModel objects that the adapter shows and that the click,
     * download and install callbacks change in place.
     */
    private List<ApplicationModel> mList = new ArrayList<>();


    @Override
    protected void initData() {
        // The caller must supply this extra, because the loop below uses it without a null check.
        deviceApplicationModel = (DeviceApplicationModel) getIntent().getSerializableExtra("deviceApplicationModel");

        // Copies the entries into a separate list, but the elements are the same model objects as
        // in the extra.
        for (int i = 0; i < deviceApplicationModel.getApplicationModelList().size(); i++) {
            mList.add(deviceApplicationModel.getApplicationModelList().get(i));
        }
        // The adapter gets no data here; onResume hands it mList with refreshed flags.
        adapter = new ApplicationMarketAdapter(this);
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each app's flag every time the screen comes back, for example after
        // ApplicationTypeActivity. A stored 1 means installed. Id 9 falls back to 1, so with
        // nothing saved it counts as installed. Ids outside this switch keep their current flag.
        for (int i = 0; i < mList.size(); i++) {
            switch (mList.get(i).getId()) {
                case 1:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt("market_application1"));
                    break;
                case 2:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt("market_application2"));
                    break;
                case 3:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt("market_application3"));
                    break;
                case 4:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt("market_application4"));
                    break;
                case 5:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt("market_application5"));
                    break;
                case 6:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt("market_application6"));
                    break;
                case 9:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt(context, "market_application9", 1));
                    break;
                case 10:
                    mList.get(i).setInstall(1 == PreferencesUtils.getInt("market_application10"));
                    break;
            }
        }
        adapter.setList(mList);
    }


    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
    }

    @Override
    public void onInstallClick(int position, ApplicationModel mApplicationModel) {
        // The flag flips before anything else, so both the loading message and the bitmask below
        // reflect the requested new state.
        mApplicationModel.setInstall(!mApplicationModel.isInstall());
        LoadingDialog.showLoading(this, mApplicationModel.isInstall() ? getString(R.string.yg_21_0831_02) : StringUtils.getString(R.string.yg_21_0831_03));
        // An appId marks a downloadable package; without one, the app is switched on the watch by
        // the bitmask command.
        if (mApplicationModel.getAppId() != null) {
            downloadRttApp(mApplicationModel);
        } else {
            // This path waits for no reply from the watch: the dialog closes and the list redraws
            // after a fixed 3000 ms.
            mBinding.mRecyclerView.postDelayed(() -> {
                LoadingDialog.dismissLoading();
                adapter.notifyDataSetChanged();
            }, 3000);
            int application1 = 0;
            int application2 = 0;
            int application3 = 0;
            int application4 = 0;
            int application5 = 0;
            int application6 = 0;
            int application10 = 0;
            int application9 = 0;
            // Each known id owns one bit: 1→1, 2→2, 3→4, 4→8, 5→16, 6→32, 10→64, 9→128. For
            // example, ids 1, 3 and 9 installed give 1|4|128 = 133. Ids missing from the list add
            // 0. If an id appears twice, the later entry wins.
            for (int i = 0; i < mList.size(); i++) {
                switch (mList.get(i).getId()) {
                    case 1:
                        application1 = mList.get(i).isInstall() ? 1 : 0;
                        break;
                    case 2:
                        application2 = mList.get(i).isInstall() ? 2 : 0;
                        break;
                    case 3:
                        application3 = mList.get(i).isInstall() ? 4 : 0;
                        break;
                    case 4:
                        application4 = mList.get(i).isInstall() ? 8 : 0;
                        break;
                    case 5:
                        application5 = mList.get(i).isInstall() ? 16 : 0;
                        break;
                    case 6:
                        application6 = mList.get(i).isInstall() ? 32 : 0;
                        break;
                    case 9:
                        application9 = mList.get(i).isInstall() ? 128 : 0;
                        break;
                    case 10:
                        application10 = mList.get(i).isInstall() ? 64 : 0;
                        break;
                }
            }
            // The mask carries the whole installed set, not just the tapped app, together with the
            // fixed first argument 2.
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().marketInstall(2, application1 |
                    application2 | application3 | application4 | application5 | application6 | application10 | application9));
            // Only the tapped app's flag is stored, under the same key that onResume reads back.
            PreferencesUtils.putInt("market_application" + mApplicationModel.getId(), mApplicationModel.isInstall() ? 1 : 0);
        }
    }

    @Override
    public void onItemClick(int position, ApplicationModel mApplicationModel) {
        ApplicationTypeActivity.open(ApplicationMarketActivity.this, mApplicationModel);
    }


    private void downloadRttApp(ApplicationModel applicationModel) {
        LogUtils.i(TAG, "开始下载-应用" + applicationModel.getApplicationName() + "开始下载-包名" + applicationModel.getAppId());
        // The package is saved in the OTA cache under its appId, and installRttApp rebuilds
        // exactly that path, so the two must stay in step.
        new DownloadHelp(new DownloadHelp.OnDownloadListener() {

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess() {
                // While an OTA install or a dial transfer is running, the install is refused: the
                // flag goes back to false and the dialog closes.
                if (ServiceManager.getOtaService().isInstalling() || DialUtil.getInstance().isStart()) {
                    ToastUtils.showToast(getString(R.string.tip75));
                    applicationModel.setInstall(false);
                    LoadingDialog.dismissLoading();
                } else {
                    installRttApp(applicationModel);
                }
            }

            @Override
            public void onDownloadFail() {
                ToastUtils.showToast(StringUtils.getString(R.string.deviceupdata_xiazaishibai));
                applicationModel.setInstall(false);
                LoadingDialog.dismissLoading();
            }
        }).download(applicationModel.getDownloadUrl(), applicationModel.getAppId(), AppPath.getAppOTACache());
    }

    private void installRttApp(ApplicationModel applicationModel) {
        // The source is the file downloadRttApp wrote; the target on the device is named by the
        // appId under /sdcard/.
        String filePath = AppPath.getAppOTACache() + applicationModel.getAppId();
        String targetPath = "/sdcard/" + applicationModel.getAppId();
        // Switches high-frequency data mode on before the transfer. The onFailed, onInstallSuccess
        // and onInstallFailed branches each send the matching off command.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(true));
        ApplicationManager.appInstall(filePath, targetPath, false, (file, callType, data) -> {
            // The value only becomes false on install failure, where it is passed on so that call
            // also turns the mode off.
            boolean isComplete = true;
            switch (callType) {
                // Progress and in-between states only log; the loading dialog stays up until a
                // failure or success branch closes it.
                case "onProcess": // 正在传输文件
                    LogUtils.i(TAG, "正在传输文件");
                    break;
                case "onSuccess": // 文件传输成功
                    LogUtils.i(TAG, "文件传输成功");
                    break;
                case "onFailed": // 文件传输失败
                    LogUtils.i(TAG, "文件传输失败");
                    applicationModel.setInstall(false);
                    LoadingDialog.dismissLoading();
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                    break;
                case "onInstalling": // 正在安装应用
                    LogUtils.i(TAG, "正在安装应用");
                    break;
                case "onInstallSuccess":
                    LogUtils.i(TAG, "应用安装成功");
                    // Saving 1 under the key that onResume reads keeps the installed state after
                    // the screen reloads. post() runs the redraw on the view's UI thread.
                    applicationModel.setInstall(true);
                    PreferencesUtils.putInt("market_application" + applicationModel.getId(), 1);
                    LoadingDialog.dismissLoading();
                    if (mBinding.mRecyclerView != null) {
                        mBinding.mRecyclerView.post(() -> adapter.notifyDataSetChanged());
                    }
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                    break;
                case "onInstallFailed": // 应用安装失败
                    LogUtils.i(TAG, "应用安装失败");
                    applicationModel.setInstall(false);
                    LoadingDialog.dismissLoading();
                    isComplete = false;
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(isComplete));
                    break;
            }
            // The callback returns true for every callType, the unmatched ones included.
            return true;
        });
    }
}
