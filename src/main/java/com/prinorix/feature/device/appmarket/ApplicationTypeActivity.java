/*
 * Shows the detail page for one watch-market application and lets the user install or remove it.
 * initData picks the texts, images and background from the passed ApplicationModel's id and stores
 * them in fields. initViews then copies those fields into the binding and wires the install button
 * through initListener. A tap flips the model's install flag first, then takes one of three paths:
 * uninstall by appId, download the package and push it to the watch through downloadRttApp and
 * then installRttApp, or, for models without an appId, store the flag in preferences and send a
 * bit mask of all stored flags over BLE. Each failure path puts the flag back to its state before
 * the tap and dismisses the shared loading dialog.
 */
package com.prinorix.feature.device.appmarket;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lanritro.persimwear.api.ApplicationManager;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.mine.ApplicationModel;
import com.prinorix.common.temp.DownloadHelp;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.work.DialUtil;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityApplicationtypeBinding;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class ApplicationTypeActivity extends BaseActivity<BaseViewModel, ActivityApplicationtypeBinding> {

    private final static String TAG = "ApplicationTypeActivity";

    /**
     * Drawable ids chosen by the initData branch and applied in initViews; imageResource3 is 0 in
     * the branches that hide image3.
     */
    private int backgroundResource, imageResource1, imageResource2, imageResource3;
    private ApplicationModel applicationModel;
    private int id;
    private String applicationName;
    /**
     * Download count from the model, shown in initViews with the tip88 string appended.
     */
    private int installNum;
    private String title;
    private String tip1, tip2;
    private String tip;

    /**
     * Packs the model as a Serializable under "applicationModel", the same key initData reads
     * back, so a caller must go through this method or use that key.
     */
    public static void open(Activity activity, ApplicationModel applicationModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("applicationModel", applicationModel);
        Navigator.start(activity, ApplicationTypeActivity.class, bundle);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false);
        // open puts no "id" extra, so when started through open this reads the fallback 0.
        id = getIntent().getIntExtra("id", 0);
        applicationModel = (ApplicationModel) getIntent().getSerializableExtra("applicationModel");
        installNum = applicationModel.getDownNum();
        LogUtils.i(TAG, "手表应用详情---" + applicationModel.getApplicationName() + "--" + applicationModel.getId());
        // Ids 1–6, 9 and 10 get built-in texts and drawables; any other id falls to the default
        // branch and takes its name, image URL and description from the model. The branch methods
        // write to mBinding directly, so they rely on the binding already being inflated when
        // initData runs.
        switch (applicationModel.getId()) {
            case 1:
                detailOne();
                break;
            case 2:
                detailTwo();
                break;
            case 3:
                detailThree();
                break;
            case 4:
                detailFour();
                break;
            case 5:
                detailFive();
                break;
            case 6:
                interactiveNovel();
                break;
            case 9:
                im();
                break;
            case 10:
                temperature();
                break;
            default:
                // This branch sets neither tip1, tip2 nor isVisibility3, so those
                // views end up blank and image3 stays hidden.
                title = applicationName = applicationModel.getApplicationName();
                ImageUtil.load(context,applicationModel.getImgUrl(),mBinding.ivApplicationImage);
                tip = applicationModel.getDescInfo();
                backgroundResource = R.drawable.bg_youandme;
                imageResource1 = R.drawable.icon_location_1;
                imageResource2 = R.drawable.icon_yam_2;
                imageResource3 = R.drawable.icon_location_3;
                break;
        }
    }


    @Override
    protected void initViews() {

        // Every value set here comes from fields filled in initData, so initData has to run before
        // this method or the views get nulls and 0 resource ids.
        mBinding.mTopBar.setTitle(title);

        mBinding.tvApplicationName.setText(applicationName);
        mBinding.tvTip.setText(tip);
        mBinding.tvInstallNum.setText(installNum + StringUtils.getString(R.string.tip88));
        // tv1 and tv3 hold fixed headings; tv2 and tv4 carry the per-application tip1 and tip2
        // below them.
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0819_13));
        mBinding.tv2.setText(tip1);
        mBinding.tv3.setText(StringUtils.getString(R.string.tip_21_0728_05));
        mBinding.tv4.setText(tip2);
        mBinding.llMain.setBackgroundResource(backgroundResource);
        mBinding.image1.setImageResource(imageResource1);
        mBinding.image2.setImageResource(imageResource2);
        mBinding.image3.setImageResource(imageResource3);
        mBinding.image3.setVisibility(isVisibility3 ? View.VISIBLE : View.GONE);
        // The button label follows the current install flag: yg_21_0831_01 when installed, tip56
        // when not. The same expression is repeated wherever the flag changes.
        mBinding.tvInstall.setText(StringUtils.getString(applicationModel.isInstall() ? R.string.yg_21_0831_01 : R.string.tip56));
        initListener();
    }

    /**
     * Set by each id branch and read in initViews; as a Java field it starts false, so branches
     * that never assign it leave image3 hidden.
     */
    boolean isVisibility3;

    protected void initListener() {

        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
            }
        });
        mBinding.tvInstall.setOnClickListener(v -> {
            // The flag is flipped before any work, so from here on isInstall() means the requested
            // target state, and each failure handler has to set it back.
            applicationModel.setInstall(!applicationModel.isInstall());
            LoadingDialog.showLoading(ApplicationTypeActivity.this, StringUtils.getString(applicationModel.isInstall() ? R.string.yg_21_0831_02 : R.string.yg_21_0831_03));
            // A non-null appId means a real package on the watch that is installed or removed
            // through ApplicationManager; without one, the state only lives in preferences and the
            // BLE mask.
            if (applicationModel.getAppId() != null) {
                if (applicationModel.isInstall()) {
                    downloadRttApp(applicationModel);
                } else { //卸载
                    ApplicationManager.appUninstall(applicationModel.getAppId()).then(object -> {
                        LogUtils.i(TAG, "卸载应用 成功" + applicationModel.getAppId());
                        LoadingDialog.dismissLoading();

                        // After a successful uninstall the flag is already false, so this shows
                        // tip56 and the next line stores 0.
                        mBinding.tvInstall.setText(StringUtils.getString(applicationModel.isInstall() ? R.string.yg_21_0831_01 : R.string.tip56));
                        PreferencesUtils.putInt("market_application" + applicationModel.getId(),
                                applicationModel.isInstall() ? 1 : 0);
                    }).error(e -> {
                        // Uninstall failed, so the flag goes back to installed; the button text is
                        // not refreshed here.
                        applicationModel.setInstall(true);
                        LoadingDialog.dismissLoading();
                        LogUtils.i(TAG, "卸载应用 失败" + e.toString());
                    });
                }
            } else {
                // No watch callback arrives on this path, so the loading dialog is closed and the
                // label refreshed after a fixed 3000 ms delay.
                mBinding.mTopBar.postDelayed(() -> {
                    LoadingDialog.dismissLoading();
                    mBinding.tvInstall.setText(StringUtils.getString(applicationModel.isInstall() ? R.string.yg_21_0831_01 : R.string.tip56));
                }, 3000);

                // Written before the mask is rebuilt so the read for this application's key below
                // already sees the new value.
                PreferencesUtils.putInt("market_application" + applicationModel.getId(),
                        applicationModel.isInstall() ? 1 : 0);
                // 每个已安装的应用在安装掩码中占一位
                int app1 = PreferencesUtils.getInt("market_application1") == 1 ? 1 << 0 : 0;
                int app2 = PreferencesUtils.getInt("market_application2") == 1 ? 1 << 1 : 0;
                int app3 = PreferencesUtils.getInt("market_application3") == 1 ? 1 << 2 : 0;
                int app4 = PreferencesUtils.getInt("market_application4") == 1 ? 1 << 3 : 0;
                int app5 = PreferencesUtils.getInt("market_application5") == 1 ? 1 << 4 : 0;
                int app6 = PreferencesUtils.getInt("market_application6") == 1 ? 1 << 5 : 0;
                int app10 = PreferencesUtils.getInt("market_application10") == 1 ? 1 << 6 : 0;
                // Unlike the other keys, id 9 is read through the overload that takes a context
                // and an extra argument of 1.
                int app9 = PreferencesUtils.getInt(context, "market_application9",1) == 1 ? 1 << 7 : 0;
                // The whole mask is sent, not just the changed application, so the watch gets the
                // stored state of all eight ids in one command.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().marketInstall(2,
                        app1 | app2 | app3 | app4 | app5 | app6|app10|app9));

            }
        });
    }

    /**
     * Content for id 1, the only fixed branch that shows a third image.
     */
    private void detailOne() {
        title = applicationName = StringUtils.getString(R.string.tip_21_0819_01);
        mBinding.ivApplicationImage.setImageResource(R.drawable.icon_application_yam2);
        tip = StringUtils.getString(R.string.tip_21_0819_04);
        tip1 = StringUtils.getString(R.string.tip_21_0819_07);
        tip2 = StringUtils.getString(R.string.tip_21_0819_08);
        backgroundResource = R.drawable.bg_youandme;
        imageResource1 = R.drawable.icon_location_1;
        imageResource2 = R.drawable.icon_yam_2;
        imageResource3 = R.drawable.icon_location_3;
        isVisibility3 = true;
    }

    /**
     * Content for id 2, with two images and image3 hidden.
     */
    private void detailTwo() {
        title = applicationName = StringUtils.getString(R.string.tip_21_0819_02);
        mBinding.ivApplicationImage.setImageResource(R.drawable.icon_application_bs);
        tip = StringUtils.getString(R.string.tip_21_0819_05);
        tip1 = StringUtils.getString(R.string.tip_21_0819_09);
        tip2 = StringUtils.getString(R.string.tip_21_0819_10);
        backgroundResource = R.drawable.bg_bs;
        imageResource1 = R.drawable.icon_bs_1;
        imageResource2 = R.drawable.icon_bs_2;
        imageResource3 = 0;
        isVisibility3 = false;
    }

    /**
     * Content for id 3, with the same two-image layout as id 2.
     */
    private void detailThree() {
        title = applicationName = StringUtils.getString(R.string.tip_21_0819_03);
        mBinding.ivApplicationImage.setImageResource(R.drawable.icon_application_breath);
        tip = StringUtils.getString(R.string.tip_21_0819_06);
        tip1 = StringUtils.getString(R.string.tip_21_0819_11);
        tip2 = StringUtils.getString(R.string.tip_21_0819_12);
        backgroundResource = R.drawable.bg_breath;
        imageResource1 = R.drawable.icon_breath_1;
        imageResource2 = R.drawable.icon_breath_2;
        imageResource3 = 0;
        isVisibility3 = false;
    }

    /**
     * 视频控制
     */
    private void detailFour() {
        // Content for id 4. tv3, tv4 and image2 are hidden, so only the first heading, tip1 and
        // image1 show; tip2 is set but never seen.
        title = applicationName = getString(R.string.video_control);
        mBinding.ivApplicationImage.setImageResource(R.drawable.icon_application_video_control);
        tip = getString(R.string.video_control_tips);
        // Joins three tip strings with newlines, leaving a trailing newline after the last one.
        tip1 = getString(R.string.video_control_tips1) + "\n" + getString(R.string.video_control_tips2) + "\n" + getString(R.string.video_control_tips3) + "\n";
        tip2 = getString(R.string.video_control);
        backgroundResource = R.drawable.bg_breath;
        imageResource1 = R.drawable.video_control_img;
        imageResource2 = R.drawable.icon_breath_2;
        imageResource3 = 0;
        isVisibility3 = false;
        mBinding.tv3.setVisibility(View.GONE);
        mBinding.tv4.setVisibility(View.GONE);
        mBinding.image2.setVisibility(View.GONE);
    }

    /**
     * 气象
     */
    private void detailFive() {
        // Content for id 5, with the same reduced layout as id 4: only tv1, tv2 and image1 remain
        // visible.
        title = applicationName = getString(R.string.meteorological);
       mBinding.ivApplicationImage.setImageResource(R.drawable.icon_application_meteorological);
        tip = getString(R.string.meteorological_tips);
        tip1 = getString(R.string.meteorological_tips1);
        tip2 = getString(R.string.meteorological);
        backgroundResource = R.drawable.bg_breath;
        imageResource1 = R.drawable.meteorological_img;
        imageResource2 = R.drawable.icon_breath_2;
        imageResource3 = 0;
        isVisibility3 = false;
        mBinding.tv3.setVisibility(View.GONE);
        mBinding.tv4.setVisibility(View.GONE);
        mBinding.image2.setVisibility(View.GONE);
    }

    /**
     * 交互小说
     */
    private void interactiveNovel() {
        // Content for id 6, with both tip blocks and two images visible.
        title = applicationName = getString(R.string.app_novel_name);
        mBinding.ivApplicationImage.setImageResource(R.drawable.icon_application_novel);
        tip = getString(R.string.app_novel_tip1);
        tip1 = getString(R.string.app_novel_tip2);
        tip2 = getString(R.string.app_novel_tip3);
        backgroundResource = R.drawable.bg_breath;
        imageResource1 = R.drawable.icon_novel_introduce_1;
        imageResource2 = R.drawable.icon_novel_introduce_2;
        imageResource3 = 0;
        isVisibility3 = false;
    }

    /**
     * IM
     */
    private void im() {
        // Content for id 9: the second tip block is hidden but all three images show.
        title = applicationName = getString(R.string.app_market_im_name);
        mBinding.ivApplicationImage.setImageResource(R.drawable.ic_application_im);
        tip = getString(R.string.app_market_im_info);
        tip1 = getString(R.string.app_market_im_desc);
        tip2 = "";
        backgroundResource = R.drawable.bg_breath;
        imageResource1 = R.drawable.ic_application_im_info1;
        imageResource2 = R.drawable.ic_application_im_info2;
        imageResource3 = R.drawable.ic_application_im_info3;
        isVisibility3 = true;
        mBinding.tv3.setVisibility(View.GONE);
        mBinding.tv4.setVisibility(View.GONE);
    }

    /**
     * 温度
     */
    private void temperature() {
        // Content for id 10: the second tip block is hidden and only two images show.
        title = applicationName = getString(R.string.app_market_temperature_name);
        mBinding.ivApplicationImage.setImageResource(R.drawable.ic_application_temperature);
        tip = getString(R.string.app_market_temperature_info);
        tip1 = getString(R.string.app_market_temperature_desc);
        tip2 = "";
        backgroundResource = R.drawable.bg_breath;
        imageResource1 = R.drawable.ic_application_temperature_info1;
        imageResource2 = R.drawable.ic_application_temperature_info2;
        imageResource3 = 0;
        isVisibility3 = false;
        mBinding.tv3.setVisibility(View.GONE);
        mBinding.tv4.setVisibility(View.GONE);
    }


    /**
     * 开始下载应用  并安装
     */
    private void downloadRttApp(ApplicationModel applicationModel) {
        LogUtils.i(TAG, "开始安装-应用" + applicationModel.getApplicationName());
        LogUtils.i(TAG, "开始安装-包名" + applicationModel.getAppId());

        // The appId is used as a file name under the OTA cache folder, so a null or empty id, or
        // one that resolves outside that folder, stops the install before any download.
        if (!isInsideFolder(AppPath.getAppOTACache(), applicationModel.getAppId())) {
            ToastUtils.showToast(StringUtils.getString(R.string.deviceupdata_xiazaishibai));
            applicationModel.setInstall(false);
            LoadingDialog.dismissLoading();
            return;
        }

        // Each outcome of the download either continues to installRttApp or sets the flag back to
        // false and dismisses the loading dialog, so the button never stays in the installing
        // state after a failure.
        new DownloadHelp(new DownloadHelp.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {//已经下载完成了
                //检查是否还在传输文件
                if (ServiceManager.getOtaService().isInstalling() || DialUtil.getInstance().isStart()) {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip75));
                    applicationModel.setInstall(false);
                    LoadingDialog.dismissLoading();
                } else {
                    installRttApp(applicationModel);
                }
            }

            @Override
            public void onDownloading(int i) {

            }

            @Override
            public void onDownloadFail() {
                ToastUtils.showToast(StringUtils.getString(R.string.deviceupdata_xiazaishibai));
                applicationModel.setInstall(false);
                LoadingDialog.dismissLoading();
            }
        }).download(applicationModel.getDownloadUrl(), applicationModel.getAppId(), AppPath.getAppOTACache());
    }

    private static boolean isInsideFolder(String base, String name) {
        // A null or empty name is rejected outright, so the caller never downloads to the bare
        // folder path.
        if (name == null || name.isEmpty()) {
            return false;
        }
        try {
            // Both paths are made canonical before comparing, which resolves ".." segments and
            // links. Example: base "/cache/ota" with name "app.bin" gives "/cache/ota/app.bin",
            // which starts with "/cache/ota/" and returns true; name "../x" gives "/cache/x" and
            // returns false. A null base is treated as the empty path.
            File dir = new File(base == null ? "" : base).getCanonicalFile();
            File target = new File(dir, name).getCanonicalFile();
            // The separator is appended so that a sibling such as "/cache/ota2/x" does not pass on
            // the shared "/cache/ota" prefix, and a name that resolves to the folder itself fails.
            return target.getPath().startsWith(dir.getPath() + File.separator);
        } catch (IOException e) {
            // Any failure to resolve a path counts as outside the folder.
            return false;
        }
    }


    /**
     * 安装 应用
     */
    private void installRttApp(ApplicationModel applicationModel) {
        //源路径：
        String path = AppPath.getAppOTACache() + applicationModel.getAppId();
        // The cache path and the "/sdcard/" target are built by plain concatenation with the
        // appId, with no separator added between them.
        String toPath = "/sdcard/" + applicationModel.getAppId();
        // The high-frequency mode is switched on before the transfer and switched off again on
        // onFailed, onInstallSuccess and onInstallFailed, the three events that end the operation.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(true));

        ApplicationManager.appInstall(path, toPath, false, new WearCallbackHelper.WearCallback() {
            @Override
            public boolean onEvent(String uuid, String eventName, JSONObject object) {
                // Events not named here, and the progress events, are only logged; the callback
                // returns true for every event.
                switch (eventName) {
                    case "onProcess":
                        LogUtils.i(TAG, "正在传输文件");
                        break;
                    case "onSuccess":
                        LogUtils.i(TAG, "文件传输成功");
                        break;
                    case "onFailed":
                        LogUtils.i(TAG, "文件传输失败");
                        applicationModel.setInstall(false);
                        LoadingDialog.dismissLoading();
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                        break;
                    case "onInstalling":
                        LogUtils.i(TAG, "正在安装应用");
                        break;
                    case "onInstallSuccess":
                        LogUtils.i(TAG, "应用安装成功");
                        // This sets the flag when the watch confirms the install; the
                        // preference is then set to 1.
                        applicationModel.setInstall(true);
                        mBinding.tvInstall.setText(StringUtils.getString(applicationModel.isInstall() ? R.string.yg_21_0831_01 : R.string.tip56));
                        // Stored directly as 1 instead of derived from the flag, matching the
                        // value the toggle path writes for an installed application.
                        PreferencesUtils.putInt("market_application" + applicationModel.getId(), 1);
                        LoadingDialog.dismissLoading();
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                        break;
                    case "onInstallFailed":
                        LogUtils.i(TAG, "应用安装失败");
                        applicationModel.setInstall(false);
                        LoadingDialog.dismissLoading();
                        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                        break;
                }
                return true;
            }
        });
    }
}
