/*
 * Shows the firmware version state for one device and starts an update, either through a subclass
 * download or through a file the user picks. initData reads the new-version info, the device and
 * its device info from the launching Intent. initViews draws either the up-to-date layout or the
 * update-available layout, and loadData asks BleNet for version info when none was passed in. The
 * update button calls the subclass's downloadFile, and progress comes back through
 * setDownloadProgressUI and setOTAProgressUI. A picked file path goes to one of three OTA service
 * calls, chosen by DeviceDao.isSupport.
 */
package com.prinorix.feature.device.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.other.DeviceUpdataModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.Tools;
import com.prinorix.common.temp.model.DeviceKeyInfo;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.ResponseErrorUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityDeviceUpdateBinding;

public abstract class DeviceUpdateUIActivity extends BaseActivity<BaseViewModel, ActivityDeviceUpdateBinding> {

    private static final String TAG = "DeviceUpdateUIActivity";

    // OTA升级中为true
    protected static boolean isOTA = false;
    // 新版本信息
    public DeviceUpdataModel deviceUpdataModel = null;
    // 设备信息
    public DeviceModel deviceModel;
    // 对应device info
    private DeviceInfoModel deviceInfoModel;

    @Override
    protected void initData() {
        // Any extra may be absent, which leaves its field null, but deviceModel and
        // deviceInfoModel are read directly by the view methods, so the launching Intent must
        // carry them under these exact keys.
        deviceUpdataModel = (DeviceUpdataModel) getIntent().getSerializableExtra("deviceUpdataModel");
        deviceModel = (DeviceModel) getIntent().getSerializableExtra("deviceModel");
        deviceInfoModel = (DeviceInfoModel) getIntent().getSerializableExtra("deviceInfoModel");
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setStatusBarColor(getResources().getColor(R.color.white));
        mBinding.titleBar.setTitle(StringUtils.getString(R.string.deviceupdata_shebeibanbenshengji));
        mBinding.tvStatus.setText(StringUtils.getString(R.string.deviceupdata_zhengzaixiazai));
        mBinding.tv1.setText(StringUtils.getString(R.string.device_zhuyishixiang));
        mBinding.tv2.setText(StringUtils.getString(R.string.device_banbenxinxi));
        mBinding.tv3.setText(StringUtils.getString(R.string.device_xinzengjiyouhua));
        // initUpdateView picks the layout from what initData found, so a model passed in the
        // Intent shows the update layout at once.
        initUpdateView();
        initListener();
    }

    @Override
    protected void loadData() {
        // When version info came with the Intent, no network call is made: the update layout is
        // redrawn and the method returns.
        if (deviceUpdataModel != null) {
            needUpdateView();
            return;
        }
        new BleNet().getDeviceUpdate(deviceInfoModel, new BleNet.OnGetDeviceUpdataCallBack() {
            @Override
            public void onFail(int code, String message) {
                // Code 10008 switches to the up-to-date layout, -1 shows a fixed tip, and any
                // other code is turned into a message by ResponseErrorUtils using the server's
                // text.
                if (code == 10008) {
                    noneUpdateView();
                } else if (code == -1) {
                    ToastUtils.showToast(getString(R.string.tip_1026_1));
                } else {
                    ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(code, message));
                }
            }

            @Override
            public void onSuccess(DeviceUpdataModel model) {
                // Keeping the model makes a later button press take the download branch instead of
                // calling loadData again.
                deviceUpdataModel = model;
                needUpdateView();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 11 is handled, and only the first grant result is checked.
        if (requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // Request code 0 links this picker to the case 0 branch of onActivityResult.
                startActivityForResult(intent, 0);
            } else {
                Toast.makeText(getApplicationContext(), "无法读取文件", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, is only logged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    Uri uri = data.getData();
                    String path = Tools.getFilePathFromURI(getApplicationContext(), uri);
                    // If Tools cannot turn the URI into a path, handling ends and no OTA starts.
                    if (path == null) {
                        break;
                    }

                    Log.i(TAG, path);
                    // The checks are ordered: a device that supports both types takes the 123
                    // path, because 119 is tested only in the else branch.
                    if (DeviceDao.isSupport(123)) {
                        //升级思澈新固件的type为123
                        LogUtils.i(TAG, "思澈新固件机器 来OTA升级");
                        ServiceManager.getOtaService().startSiChe(context, deviceModel.getMac(), path);
                    } else if (DeviceDao.isSupport(119)) {
                        //升级C18的type为119
                        LogUtils.i(TAG, "C18机器 来OTA升级");
                        // This path passes only the file path and an empty string, with no MAC or
                        // Bluetooth name.
                        ServiceManager.getOtaService().startC18(path, "");
                    } else {
                        //手动升级使用了deviceModel的蓝牙名和mac地址
                        ServiceManager.getOtaService().start(deviceModel.getMac(),
                                deviceModel.getBluetoothName(), path, "");
                    }
                    break;
            }
        } else {
            Log.e(TAG, "onActivityResult() error, resultCode: " + resultCode);
        }
    }

    protected void initListener() {
        // The title bar's back action behaves the same as the system back.
        mBinding.titleBar.setCallBack(() -> onBackPressed());
        mBinding.btnUpdata.setOnClickListener(v -> {
            // With no version info yet, the button retries the fetch instead of updating; if that
            // succeeds, needUpdateView makes the button clickable again.
            if (deviceUpdataModel == null) {
                //尝试获取一下升级信息
                loadData();
            } else {
                // 升级前电量检测
                if (DeviceDao.isSupport(123)) {
                    // Battery is read from preferences under a key built from the MAC and defaults
                    // to 0 when never stored, so a missing value blocks the update. For example,
                    // 49 shows the low-battery toast and returns, while 50 passes.
                    int battery = PreferencesUtils.getInt(getContext(),
                            DeviceKeyInfo.getBatteryKey(deviceModel.getMac()), 0);
                    if (battery < 50) {
                        ToastUtils.showToast(getString(R.string.siche_ota_low_battery));
                        return;
                    }
                }
                // Greying and disabling the button before downloadFile keeps a second tap from
                // starting another download; in this class only needUpdateView makes it clickable
                // again.
                mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_dddddd_r12);
                mBinding.btnUpdata.setText(StringUtils.getString(R.string.device_gengxin));
                mBinding.btnUpdata.setClickable(false);
                downloadFile(deviceUpdataModel);
            }
        });
    }

    /**
     * Called only from the button branch where deviceUpdataModel is non-null, so implementations
     * receive a set model.
     */
    protected abstract void downloadFile(DeviceUpdataModel model);

    public void initUpdateView() {
        // The null check decides the layout; needUpdateView could not run with a null model
        // because it reads its fields.
        if (deviceUpdataModel == null) {
            noneUpdateView();
        } else {
            needUpdateView();
        }
    }

    /**
     * 无需更新UI
     */
    private void noneUpdateView() {
        mBinding.llProgress.setVisibility(View.GONE);
        mBinding.ivDeviceImage.setVisibility(View.VISIBLE);
        // The up-to-date layout shows the installed version from deviceInfoModel and leaves the
        // button grey and not clickable.
        ImageUtil.load(this, deviceModel.getUrl(), mBinding.ivDeviceImage);
        mBinding.mCircleScaleProgressBar.setProgress(0);
        mBinding.llValue.setOrientation(LinearLayout.VERTICAL);
        mBinding.line.setVisibility(View.INVISIBLE);
        mBinding.tvTip.setText(StringUtils.getString(R.string.device_dangqianyishizuixinbanben));
        mBinding.tvValue.setText(deviceInfoModel.getOtaVersionCode());
        mBinding.llMessage.setVisibility(View.INVISIBLE);
        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_dddddd_r12);
        mBinding.btnUpdata.setText(StringUtils.getString(R.string.device_gengxin));
        mBinding.btnUpdata.setClickable(false);
        mBinding.llCurrentVersion.setVisibility(View.GONE);
    }

    /**
     * 需要更新UI
     */
    private void needUpdateView() {
        mBinding.llProgress.setVisibility(View.GONE);
        ImageUtil.load(this, deviceModel.getUrl(), mBinding.ivDeviceImage);
        mBinding.ivDeviceImage.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(0);
        mBinding.llValue.setOrientation(LinearLayout.HORIZONTAL);
        mBinding.tvTip.setText(StringUtils.getString(R.string.deviceupdata_faxianxinbanben));
        // The new version appears here and again in the file message below, while the installed
        // version goes to tvCurrentVersion.
        mBinding.tvValue.setText(deviceUpdataModel.getNextVersion());
        mBinding.line.setVisibility(View.VISIBLE);
        mBinding.llMessage.setVisibility(View.VISIBLE);
        mBinding.tvNote.setText(deviceUpdataModel.getNoteMsg());
        // The four sizes are added before one Kb2Mb call. The release time is multiplied by 1000L,
        // which makes the product a long: 1,700,000,000 seconds becomes 1,700,000,000,000 ms,
        // which would overflow int arithmetic.
        String fileMessage = StringUtils.getString(R.string.device_banbenhao) + deviceUpdataModel.getNextVersion() + "\n"
                + StringUtils.getString(R.string.device_wenjiandaxiao) +
                CommonUtil.Kb2Mb(deviceUpdataModel.getFileSize() + deviceUpdataModel.getUserDataSize()
                        + deviceUpdataModel.getConfgFileSize() + deviceUpdataModel.getPatchFileSize()) + "\n"
                + StringUtils.getString(R.string.device_fabushijian) +
                DateUtil.toString(deviceUpdataModel.getReleaseTime() * 1000L, "yyyy.MM.dd");
        mBinding.tvFileMessage.setText(fileMessage);
        mBinding.tvNewMessage.setText(deviceUpdataModel.getUpdateMsg());
        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_00bbff_r12);
        mBinding.btnUpdata.setClickable(true);
        mBinding.btnUpdata.setText(StringUtils.getString(R.string.device_gengxin));
        mBinding.llCurrentVersion.setVisibility(View.VISIBLE);
        mBinding.tvCurrentVersion.setText(deviceInfoModel.getOtaVersionCode());
    }

    /**
     * 下载进度
     */
    public void setDownloadProgressUI(int progress) {
        // The device image is swapped for the progress ring, and the number is shown as given, so
        // 37 becomes "37%"; no range is enforced here.
        mBinding.ivDeviceImage.setVisibility(View.INVISIBLE);
        mBinding.llProgress.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(progress);
        mBinding.tvProgress.setText(progress + "%");
        mBinding.tvStatus.setText(StringUtils.getString(R.string.deviceupdata_zhengzaixiazai));
    }

    /**
     * OTA进度
     */
    public void setOTAProgressUI(int progress) {
        // Same display as download progress but with a different status text, so a subclass marks
        // the move from download to OTA by calling this method instead.
        mBinding.ivDeviceImage.setVisibility(View.INVISIBLE);
        mBinding.llProgress.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(progress);
        mBinding.tvProgress.setText(progress + "%");
        mBinding.tvStatus.setText(StringUtils.getString(R.string.tip_1123_1));
    }

}
