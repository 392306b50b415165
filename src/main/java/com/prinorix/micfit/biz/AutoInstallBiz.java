/*
 * Gets a dial file onto a device, downloading it first when it is not yet on disk. enqueueDial
 * records the dial in currentDialModel. It refuses while the OTA service is installing or DialUtil
 * reports this dial's id as started, and otherwise either starts a FileDownloader task or calls
 * install directly. The download listener posts progress, success and failure as DownLoadEvent on
 * the default EventBus. On completion it puts its dial back into currentDialModel and calls
 * install under the same instance lock that enqueueDial holds. install chooses the route from
 * packageType 1 to 4, and setDialType is a separate helper that picks the status text shown for a
 * dial.
 */
package com.prinorix.micfit.biz;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.event.DownLoadEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.device.work.DialUtil;
import com.prinorix.feature.device.update.DeviceUpdateActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.remote.MyApp;

import org.greenrobot.eventbus.EventBus;

/**
 * 自动安装表盘
 */
public class AutoInstallBiz {
    private static final String TAG = "AutoInstallBiz";
    /**
     * Created lazily by getInstance; the class lock on that method keeps two first callers from
     * building two instances.
     */
    private static AutoInstallBiz instance;
    /**
     * The dial that install acts on. enqueueDial and a finished download set it, and only the
     * packageType 2 branch of install clears it.
     */
    private DialModel currentDialModel;

    // 根据表盘状态设置显示的类型文字
    public static void setDialType(DialModel dialModel) {
        // Type 2 is labelled only by VIP status: a VIP sees VIP免费 and anyone else sees 请支付,
        // whether or not the dial is installed or downloaded.
        if (dialModel.getType() == 2) {
            if (UserDao.isVip()) {
                dialModel.setDialType("VIP免费");
            } else {
                dialModel.setDialType("请支付");
            }
        } else {
            // For other types an installed dial (isStep 1) wins over everything. Otherwise a file
            // already at getFilePath gives 请安装, and only a VIP without the file sees VIP免费, so a
            // non-VIP gets 请安装 in both file cases.
            if (dialModel.getIsStep() == 1) {
                dialModel.setDialType("已安装");
            } else {
                if (FileUtils.isFileExists(dialModel.getFilePath())) {
                    // 文件已下载
                    dialModel.setDialType("请安装");

                } else {
                    if (UserDao.isVip()) {
                        dialModel.setDialType("VIP免费");
                    } else {
                        dialModel.setDialType("请安装");
                    }
                }
            }
        }
    }

    public static synchronized AutoInstallBiz getInstance() {
        if (instance == null) {
            instance = new AutoInstallBiz();
        }
        return instance;
    }

    /**
     * Synchronized on the instance, as is the install call in the download listener, so the two
     * never change currentDialModel at the same time.
     */
    public synchronized void enqueueDial(DialModel dialModel) {
        if (dialModel == null) {
            LogUtils.w(TAG, "enqueueDial    dialModel == null");
            return;
        }
        // Set before the busy check, so even a request that is turned away with the toast replaces
        // the dial that install would act on.
        currentDialModel = dialModel;
        boolean isOtaInstalling = ServiceManager.getOtaService().isInstalling();
        // The DialUtil check is keyed by this dial's id.
        boolean isStartDia = DialUtil.getInstance().isStart(dialModel.getId());
        if (isOtaInstalling || isStartDia) {
            LogUtils.w(TAG, "currentDialModel :" + currentDialModel + "isOtaInstalling  :" + isOtaInstalling + "isStartDia  :" + isStartDia);
            LogUtils.w(TAG, "enqueueDial    正在安装中，请稍后重试");
            ToastUtils.showToast(StringUtils.getString(R.string.tip_21_1119_01));
            return;
        }
        // No file on disk means a download whose completion later calls install; an existing file
        // is installed at once without any check of its content.
        if (!FileUtils.isFileExists(currentDialModel.getFilePath())) {
            LogUtils.i(TAG, "doit    downLoad");
            downLoad();
        } else {
            LogUtils.i(TAG, "doit    install");
            install();
        }
    }

    private void downLoad() {
        final DialModel dialModel = currentDialModel;
        String path = currentDialModel.getFilePath();
        LogUtils.i(TAG, "downLoad    path = " + path + "    url = " + currentDialModel.getFileUrl());
        // The listener keeps the dial held when the download starts. Events and the final install
        // follow that dial, not whatever enqueueDial set later.
        FileDownloader.getImpl().create(currentDialModel.getFileUrl())
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.i(TAG, "downLoad    等待，已经进入下载队列    url = " + task.getUrl());
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        LogUtils.i(TAG, "downLoad    已经连接上    url = " + task.getUrl() + "    " + task.getTargetFilePath());
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Whole percent, truncated by integer division: 1536 of 2048 bytes gives
                        // 153600 / 2048 = 75.
                        int progress = soFarBytes * 100 / totalBytes;
                        LogUtils.i(TAG, "downLoad    下载进度回调    url = " + task.getUrl() + "    progress = " + progress);
                        EventBus.getDefault().post(new DownLoadEvent("下载进度", dialModel, progress));
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        LogUtils.i(TAG, "downLoad    在完成前同步调用该方法，此时已经下载完成    url = " + task.getUrl());
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                        LogUtils.i(TAG, "downLoad    重试之前把将要重试是第几次回调回来    url = " + task.getUrl());
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtils.i(TAG, "downLoad    完成整个下载过程    url = " + task.getUrl());
                        EventBus.getDefault().post(new DownLoadEvent("下载成功", dialModel));
                        // Takes the same lock as enqueueDial and restores this download's dial,
                        // because a later enqueueDial may have moved currentDialModel to another
                        // dial while the download ran.
                        synchronized (AutoInstallBiz.this) {
                            currentDialModel = dialModel;
                            install();
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.i(TAG, "downLoad    暂停下载    url = " + task.getUrl());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtils.i(TAG, "downLoad    下载出现错误    url = " + task.getUrl() + "    " + e.getMessage());
                        // A failed download only posts the event; nothing is installed and
                        // currentDialModel is left as it was.
                        EventBus.getDefault().post(new DownLoadEvent("下载失败", dialModel));
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        LogUtils.i(TAG, "downLoad    警告    url = " + task.getUrl());
                    }
                }).start();
    }

    private void install() {
        // Null after a packageType 2 install has cleared the field, so a second call for that dial
        // does nothing.
        if (currentDialModel == null) {
            return;
        }
        String macAddress = currentDialModel.getMac();
        // Route 1 needs a stored DeviceModel for the dial's mac with a non-empty Bluetooth name.
        // If either is missing the call returns quietly, and any exception is only printed.
        if (currentDialModel.getPackageType() == 1) {
            // 通过OTA服务安装
            try {
                DeviceModel deviceModel = DeviceDao.getDevice(macAddress);
                if (deviceModel == null) {
                    return;
                }
                if (!TextUtils.isEmpty(deviceModel.getBluetoothName())) {
                    ServiceManager.getOtaService().start(macAddress, deviceModel.getBluetoothName(), currentDialModel.getFilePath(), currentDialModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (currentDialModel.getPackageType() == 2) {
            DialUtil.getInstance().start(macAddress, currentDialModel, currentDialModel.getFilePath(), new DialUtil.OnDialUtilCallBack() {
                @Override
                public void onEnterHighSpeedModeWait(int waitTime) {
                    LogUtils.i(TAG, "onEnterHighSpeedModeWait");
                }

                @Override
                public void gotoUpgrade() {
                    LogUtils.i(TAG, "install    需要去升级");
                    // Uses the macAddress local captured when install ran, so it still has the
                    // address after currentDialModel is cleared below.
                    DeviceUpdateActivity.open(ActivityUtils.getTopActivity(), macAddress);
                }
            });
            // Cleared straight after handing the dial to DialUtil; routes 3 and 4 leave the field
            // set, and any other packageType does nothing at all.
            currentDialModel = null;
        } else if (currentDialModel.getPackageType() == 3) {
            // C18安装表盘
            DialUtil.getInstance().goInstallC18Dial(currentDialModel);
        } else if (currentDialModel.getPackageType() == 4) {
            // RTT安装表盘
            DialUtil.getInstance().goInstallRttDial(MyApp.getContext(), currentDialModel);
        }
    }
}
