/*
 * Runs the device tab: a list of saved devices, today's step, calorie and distance totals, feature
 * and dial grids, and actions to update, factory-reset or unpair the connected device. Every
 * screen change goes through the same pair of calls, refreshViewStatus and setDevice, which
 * rebuild the views from DeviceDao and the service's connected device. Connection-state changes,
 * bind results, onResume, deletions and the server device list all trigger that pair. EventBus
 * handlers, registered in initData and removed in onDestroy, react on the main thread to write
 * results, update notices and battery updates. mService is assigned in initData and used by most
 * other methods, so initData must run before them.
 */
package com.prinorix.micfit.view.device.home;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinorix.common.base.BaseCallback;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.permissions.PermissionGroup;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.HomeCardManager;
import com.prinorix.common.storage.NotifyViewManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.temp.event.BleDeviceBatteryEvent;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.common.utils.BleUtils;
import com.prinorix.common.utils.ClsUtils;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.NotificationsUtils;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.commonui.dialog.CommonBottomTipDialog;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commonui.view.CommonNotifyView;
import com.prinorix.commonui.viewHolder.GridSpacingItemDecoration;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.data.HealthConfig;
import com.prinorix.commponent.module.data.HealthData;
import com.prinorix.commponent.module.data.HiDataManager;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.device.DeviceManagerService;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;
import com.prinorix.commponent.module.health.StepHelp;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.device.DeviceInfoActivity;
import com.prinorix.feature.device.PhoneSystemSettingActivity;
import com.prinorix.feature.device.dialog.KeepAliveDialog;
import com.prinorix.feature.device.dialog.UpBleDeviceDialog;
import com.prinorix.feature.device.dialog.WearTipDialog;
import com.prinorix.feature.device.update.DeviceUpdateActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.FragmentDeviceHomeBinding;
import com.prinorix.micfit.model.event.UpDeviceEvent;
import com.prinorix.micfit.util.UnitConvertUtils;
import com.prinorix.micfit.view.MainUIActivity;
import com.prinorix.micfit.view.device.DeviceBindHelper;
import com.prinorix.micfit.view.device.home.adapter.DeviceFeaturesAdapter;
import com.prinorix.micfit.view.device.home.adapter.DeviceHomeDialAdapter;
import com.prinorix.micfit.view.device.home.adapter.MineDeviceAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:   设备
 */

public class DeviceHomeFragment
    extends BaseFragment<BaseViewModel, FragmentDeviceHomeBinding>
    implements MineDeviceAdapter.OnMineDeviceAdapterCallBack {

  private static final String TAG = "DeviceHomeFragment";

  /**
   * One listener shared by the seven clickable layouts registered in initViews; it is built with
   * this fragment so it can call back into it.
   */
  private final DeviceHomeClickListener mClickListener = new DeviceHomeClickListener(this);

  /**
   * Created in initViews; refreshViewStatus calls it unconditionally, so it must not run before
   * initViews.
   */
  private DeviceDialHelper mDialHelperHelper;

  /**
   * Bound to the main looper so the delayed steps posted from onBleWriteResultEvent touch views
   * and dialogs on the UI thread.
   */
  private final Handler mHandler = new Handler(Looper.getMainLooper());

  private DeviceFeatureHelper mFeatureHelper;

  private DeviceManagerService mService;

  private MineDeviceAdapter deviceAdapter;

  /**
   * Backing list handed to MineDeviceAdapter by reference, so setDevice clears and refills this
   * same instance and then notifies the adapter.
   */
  private final List<HomeDeviceItem> deviceList = new ArrayList<>();

  /**
   * Each state change re-renders the screen and list. Only on a connected state does it start
   * binding, check for a firmware update (skipped for temp devices), and store home cards from the
   * device's support list.
   */
  private final DeviceStateListener mStateListener = new DeviceStateListener() {
    @Override
    public void onStateChange(DeviceState deviceState) {
      refreshViewStatus();
      setDevice(DeviceDao.getDeviceList());
      if (deviceState.getState() == DeviceState.STATE_CONNECTED) {
        DeviceBindHelper.getInstance().startBind(mBindCallback);
        if (!DeviceDao.getCurrentDevice().isTemp()) {
          DeviceBindHelper.getInstance().checkUpBleDevice();
        }
        DeviceModel device = DeviceDao.getCurrentDevice();
        HomeCardManager.getInstance().connectSave(device.getMac(),
            HomeCardManager.convertSupportList(device.getSupportList()));
      }
    }
  };

  /**
   * Result of DeviceBindHelper.startBind. A successful bind re-renders the screen and checks for a
   * firmware update.
   */
  private final DeviceBindHelper.OnBindCallback mBindCallback = new DeviceBindHelper.OnBindCallback() {
    @Override
    public void onSuccess() {
      refreshViewStatus();
      setDevice(DeviceDao.getDeviceList());
      DeviceBindHelper.getInstance().checkUpBleDevice();
    }

    @Override
    public void onFail(String message) {
      // An empty failure message fails silently, with no toast.
      if (!TextUtils.isEmpty(message)) {
        ToastUtils.showToast(StringUtils.getString(R.string.license_is_not_msg, message));
      }
    }
  };

  @Override
  public void initData() {
    // Registration happens here and is undone in onDestroy; the @Subscribe methods below receive
    // nothing outside that window.
    EventBus.getDefault().register(this);

    mService = ServiceManager.getDeviceService();
    mService.registerStateChangeListener(mStateListener);
  }

  @Override
  public void initViews() {
    super.initViews();
    // Sizes the status-bar spacer to the real status bar height so content starts below it.
    UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, ViewGroup.LayoutParams.MATCH_PARENT,
        UIHelper.getStatusBarHeight());
    mBinding.ivMenu.setOnClickListener(v -> showPopMenu());
    mBinding.notifyView.setTitle(getString(R.string.device_notify_tip_title));
    mBinding.notifyView.setContent(getString(R.string.device_notify_tip_content));
    mBinding.notifyView.setBtnClickListener(new CommonNotifyView.BtnClickListener() {
      @Override
      public void onCloseClick() {
        NotifyViewManager.closeDeviceTip();
      }

      @Override
      public void onConfirmClick() {
        NotificationsUtils.requestNotifyListeners(mContext);
      }
    });

    DeviceFeaturesAdapter adapter = new DeviceFeaturesAdapter();
    // Two-column feature grid with 12dp gaps; the item animator is disabled so refreshes redraw
    // without change animations.
    mBinding.rvFeatures.setLayoutManager(new GridLayoutManager(mContext, 2));
    mBinding.rvFeatures.setItemAnimator(null);
    mBinding.rvFeatures.setAdapter(adapter);
    mBinding.rvFeatures.addItemDecoration(
        new GridSpacingItemDecoration(2, UIHelper.dp2px(12), UIHelper.dp2px(12)));
    mFeatureHelper = new DeviceFeatureHelper(this, adapter);

    deviceAdapter = new MineDeviceAdapter(mContext, deviceList, this);
    mBinding.rvDevice.setLayoutManager(new LinearLayoutManager(mContext));
    mBinding.rvDevice.setAdapter(deviceAdapter);

    DeviceHomeDialAdapter dialAdapter = new DeviceHomeDialAdapter();
    // Three-column dial grid with 20dp horizontal and no vertical spacing.
    mBinding.rvDial.setLayoutManager(new GridLayoutManager(mContext, 3));
    mBinding.rvDial.addItemDecoration(new GridSpacingItemDecoration(3, UIHelper.dp2px(20), 0));
    mBinding.rvDial.setAdapter(dialAdapter);
    mDialHelperHelper = new DeviceDialHelper(this, dialAdapter);
    mBinding.totalDialLayout.setOnClickListener(mClickListener);
    mBinding.deviceKeepAliveLayout.setOnClickListener(mClickListener);
    mBinding.deviceGuideLayout.setOnClickListener(mClickListener);
    mBinding.deviceUpdateLayout.setOnClickListener(mClickListener);
    mBinding.deviceResetLayout.setOnClickListener(mClickListener);
    mBinding.deviceInfoLayout.setOnClickListener(mClickListener);
    mBinding.tvDelDevice.setOnClickListener(mClickListener);
    // Passes the tapped row's MAC under the "mac" key to DeviceInfoActivity.
    deviceAdapter.setOnItemClickListener((adapter1, view, position) -> {
      Bundle bundle = new Bundle();
      bundle.putString("mac", deviceList.get(position).getMac());
      Navigator.start(mContext, DeviceInfoActivity.class, bundle);
    });
  }

  @Override
  public void loadData() {
    super.loadData();
    // Renders the local cache first; getUserDeviceList then fetches the server list and calls
    // setDevice again when it returns.
    refreshViewStatus();
    setDevice(DeviceDao.getDeviceList());
    getUserDeviceList();
  }

  public void showPopMenu() {
    FragmentActivity activity = getActivity();
    if (activity instanceof MainUIActivity) {
      ((MainUIActivity) activity).showMenuDialog();
    }
  }

  /**
   * Proceeds only when the connected device also exists in DeviceDao. The update screen opens only
   * after file permission is granted; denial shows the permission tip.
   */
  public void updateDevice() {
    DeviceModel device = getDeviceModel();
    if (device == null) {
      return;
    }
    PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {

      @Override
      public void onGranted() {
        DeviceUpdateActivity.open(getActivity(), device.getMac());
      }

      @Override
      public void onDenied() {
        CommonTipDialog.showPermissionsTip(mContext, null);
      }
    });
  }

  /**
   * The confirm dialog may stay open while the link drops, so the connection is checked again
   * inside the callback before the clear-data order is sent. Follow-up handling arrives through
   * onBleWriteResultEvent.
   */
  public void resetDevice() {
    if (getDeviceModel() == null) {
      return;
    }
    String[] str = new String[] {
        getString(R.string.dialog_quxiao),
        getString(R.string.dialog_queding),
    };
    CommonBottomTipDialog commonBottomTipDialog = new CommonBottomTipDialog(mContext,
        getString(R.string.dialog_tip4), getString(R.string.dialog_huifuchuchangshezhi), str);
    commonBottomTipDialog.setCallBack(() -> {
      if (!mService.isConnected()) {
        ToastUtils.showToast(StringUtils.getString(R.string.tip49));
        return;
      }

      mService.sendData(BleOrderManager.getWatchService().setClearData());
    });
    commonBottomTipDialog.show();
  }

  public void deleteDevice() {
    // The device is captured before the dialog opens, so confirming unpairs that device even if
    // the connection changes meanwhile.
    DeviceModel device = getDeviceModel();
    if (device == null) {
      return;
    }
    String[] str = new String[] {
        getString(R.string.dialog_quxiao),
        getString(R.string.dialog_queding),
    };
    CommonBottomTipDialog commonBottomTipDialog = new CommonBottomTipDialog(mContext,
        getString(R.string.dialog_jiechupeidui), getString(R.string.dialog_tip5), str);
    commonBottomTipDialog.setCallBack(() -> untieDevice(device));
    commonBottomTipDialog.show();
  }

  /**
   * A null connected device hides the user-data block, delete button and info row, and dims update
   * and reset to 0.4 alpha. The update red dot is only hidden here; it is shown by
   * onUpDeviceEvent.
   */
  public void refreshViewStatus() {
    BleDevice device = mService.getConnectedDevice();
    mBinding.llUserData.setVisibility(device != null ? View.VISIBLE : View.GONE);
    mBinding.tvDelDevice.setVisibility(device != null ? View.VISIBLE : View.GONE);
    mBinding.deviceInfoLayout.setVisibility(device != null ? View.VISIBLE : View.GONE);
    mBinding.deviceInfoDivider.setVisibility(device == null ? View.GONE : View.VISIBLE);
    if (device == null) {
      mBinding.deviceUpdateRedDot.setVisibility(View.GONE);
    }
    refreshStepData();
    mFeatureHelper.setFeaturesList();
    mDialHelperHelper.refreshDialList();
    mFeatureHelper.getApplicationMarketList();
    mBinding.deviceUpdateLayout.setAlpha(device != null ? 1.0f : 0.4f);
    mBinding.deviceResetLayout.setAlpha(device == null ? 0.4f : 1.0f);
  }

  /**
   * Does nothing without a connected device. Otherwise it queries health data from today's start
   * to end in descending order and fills the three counters asynchronously.
   */
  public void refreshStepData() {
    BleDevice device = mService.getConnectedDevice();
    if (device == null) return;
    HiDataManager.INSTANCE.queryData(new HealthConfig.Builder(10000)
        .setStartTime(DateUtil.getDayStartTime())
        .setEndTime(DateUtil.getDayEndTime())
        .setIsDesc(true)
        .build(), new BaseCallback<List<HealthData>>() {
      @Override
      public void callback(int i, List<HealthData> healths) {
        // An empty or null result shows zeros, with distance formatted to two decimals to match
        // the normal path.
        if (CollectionUtils.isEmpty(healths)) {
          mBinding.tvStep.setText("0");
          mBinding.tvKcal.setText("0");
          mBinding.tvDistance.setText("0.00");
          return;
        }
        Triple<Integer,Integer,Float> triple = StepHelp.INSTANCE.getStepAllData(healths);
        mBinding.tvStep.setText(String.valueOf(triple.getFirst()));
        mBinding.tvKcal.setText(String.valueOf(triple.getSecond()));
        // The distance passes through Km2Mile and is then truncated, not rounded, to two places:
        // 3.14159 shows "3.14" and 2.999 shows "2.99".
        BigDecimal b = BigDecimal.valueOf(UnitConvertUtils.getInstance().Km2Mile(triple.getThird()));
        b = b.setScale(2, RoundingMode.DOWN);
        mBinding.tvDistance.setText(b.toString());
      }
    });
  }

  /**
   * Adapter callback; rows whose MAC is no longer in DeviceDao are ignored.
   */
  @Override
  public void removeDevice(HomeDeviceItem deviceItem) {
    DeviceModel device = DeviceDao.getDevice(deviceItem.getMac());
    if (device != null) {
      untieDevice(device);
    }
  }

  /**
   * Temp devices are removed only locally. Other devices are unbound on the server first, and
   * local removal, disconnect, Bluetooth cleanup and card removal happen only in onSuccess.
   */
  public void untieDevice(DeviceModel model) {
    if (model.isTemp()) {
      DeviceDao.removeDevice(model.getMac());
      mService.disconnectDevice(model.getMac());
      clearBle(model.getMac());
      HomeCardManager.getInstance().remove(model.getMac());
      onDeleteDevice();
      mBinding.notifyView.setVisibility(View.GONE);
      ToastUtils.showToast(StringUtils.getString(R.string.tip19));
      return;
    }
    BleNet bleNet = new BleNet();
    bleNet.untieDevice(model.getBluetoothName(), model.getMac(), model.getCode(),
        model.getVersion(), new BaseObserver<String>() {
          @Override
          public void onFail(int code, String message) {
            // 30104 is handled the same as a successful unbind
            if (code == 30104) {
              onSuccess("");
            } else {
              // Any other failure only shows the server message and leaves the device saved and
              // connected.
              ToastUtils.showToast(message);
            }
          }

          @Override
          public void onSuccess(String msg) {
            DeviceDao.removeDevice(model.getMac());
            mService.disconnectDevice(model.getMac());
            clearBle(model.getMac());
            HomeCardManager.getInstance().remove(model.getMac());
            onDeleteDevice();
            mBinding.notifyView.setVisibility(View.GONE);
            ToastUtils.showToast(StringUtils.getString(R.string.tip19));
          }
        });
  }

  /**
   * Makes the first remaining device the last-used one, or clears the stored MAC when none remain,
   * before re-rendering.
   */
  public void onDeleteDevice() {
    List<DeviceModel> deviceList = DeviceDao.getDeviceList();
    if (CollectionUtils.isEmpty(deviceList)) {
      DeviceDao.clearLastMac();
    } else {
      DeviceDao.saveLastDeviceMac(deviceList.get(0).getMac());
    }
    setDevice(deviceList);
    refreshViewStatus();
  }

  /**
   * Refreshes the Bluetooth cache and then removes the bond. Any exception is printed and
   * swallowed, and an exception from refreshBle also skips removeBond.
   */
  public void clearBle(String mac) {
    BluetoothDevice device = BleUtils.getBluetoothDevice(mac);
    try {
      mService.refreshBle(device);
      LogUtils.d(TAG, "蓝牙缓存清理成功--");
      ClsUtils.removeBond(device.getClass(), device);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Matches the event's order name against three exact strings; any other name is ignored. A type
   * of 2 selects the first branch in the two cases that check it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBleWriteResultEvent(BleWriteResultEvent event) {
    String deviceOrder = event.getDeviceOrder();
    switch (deviceOrder) {
      case "手环恢复出厂设置":
        LoadingDialog.dismissLoading();
        break;
      case "清除数据":
        // Type 2 only shows a toast. Any other type shows a loading dialog and, 6000 ms later,
        // sends the reset-band order if still connected, otherwise just closes the loading dialog.
        if (event.getType() == 2) {
          ToastUtils.showToast(StringUtils.getString(R.string.tip47));
        } else {
          LoadingDialog.showLoading(mContext, StringUtils.getString(R.string.tip48));
          mHandler.postDelayed(() -> {
            if (!mService.isConnected()) {
              LoadingDialog.dismissLoading();
              return;
            }
            mService.sendData(BleOrderManager.getWatchService().setResetBand());
          }, 6000);
        }
        break;
      case "查找手环":
        // Type 2 ends the find-device page event and closes loading at once; any other type does
        // the same after 5000 ms.
        if (event.getType() == 2) {
          PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_FIND_DEVICE);
          LoadingDialog.dismissLoading();
        } else {
          mHandler.postDelayed(() -> {
            PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_FIND_DEVICE);
            LoadingDialog.dismissLoading();
          }, 5000);
        }
        break;
    }
  }

  /**
   * An empty MAC clears the red dot. The update dialog and red dot appear only when the event's
   * MAC equals the connected device's saved MAC; any mismatch clears the dot.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpDeviceEvent(UpDeviceEvent event) {
    LogUtils.i(TAG, "onUpDeviceEvent");
    if (TextUtils.isEmpty(event.getMac())) {
      mBinding.deviceUpdateRedDot.setVisibility(View.GONE);
      return;
    }
    DeviceModel device = getDeviceModel();
    if (device != null && device.getMac().equals(event.getMac())) {
      UpBleDeviceDialog.showUpBleDeviceDialog(mContext, event.getMac(), event.getDeviceModel());
      mBinding.deviceUpdateRedDot.setVisibility(View.VISIBLE);
    } else {
      mBinding.deviceUpdateRedDot.setVisibility(View.GONE);
    }
  }

  public void beginConnectedProcess() {
    showWearTipDialog();
  }

  /**
   * Starts a chain: the wear-tip dialog's action opens the keep-alive dialog, whose action opens
   * the phone system settings screen.
   */
  private void showWearTipDialog() {
    WearTipDialog wearTipDialog = new WearTipDialog(mContext, v -> showKeepAliveDialog());
    wearTipDialog.show();
  }

  private void showKeepAliveDialog() {
    // Records the keep-alive tip as shown before the dialog appears, so it counts even if the user
    // dismisses it.
    NotifyViewManager.setKeepAliveTip(true);
    KeepAliveDialog keepAliveDialog = new KeepAliveDialog(mContext, v -> {
      Navigator.start(mContext, PhoneSystemSettingActivity.class);
    });
    keepAliveDialog.show();
  }

  /**
   * Every resume retries binding, refreshes the feature notifications and notify tip, re-renders
   * the screen and list, and starts the device page event.
   */
  @Override
  public void onResume() {
    super.onResume();
    DeviceBindHelper.getInstance().startBind(mBindCallback);
    mFeatureHelper.refreshNotify();
    showNotifyTip();
    refreshViewStatus();
    setDevice(DeviceDao.getDeviceList());
    PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE);
  }

  /**
   * Hiding and showing the fragment pairs page end and start events, alongside the start sent from
   * onResume.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE);
    } else {
      PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE);
    }
  }

  /**
   * The tip appears only when a last device MAC is stored, notification-listener access is off,
   * and NotifyViewManager allows it. Each showing records the time. If NotifyViewManager refuses,
   * the current visibility is left unchanged.
   */
  private void showNotifyTip() {
    String mac = DeviceDao.getLastDeviceMac();
    if (TextUtils.isEmpty(mac)) {
      mBinding.notifyView.setVisibility(View.GONE);
      return;
    }
    boolean notificationListenersEnabled =
        NotificationsUtils.isNotificationListenersEnabled(mContext);
    if (notificationListenersEnabled) {
      mBinding.notifyView.setVisibility(View.GONE);
      return;
    }
    boolean canShowDeiceTip = NotifyViewManager.canShowDeiceTip();
    if (canShowDeiceTip) {
      NotifyViewManager.refreshDeviceTipLastTime();
      mBinding.notifyView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Failures are ignored and leave local data as it is.
   */
  private void getUserDeviceList() {
    BleNet bleNet = new BleNet();
    bleNet.getUserDeviceList(new BaseObserver<List<DeviceModel>>() {
      @Override
      public void onSuccess(List<DeviceModel> s) {
        // A non-empty server list is merged into DeviceDao, and its first device becomes the
        // last-used one only when none is stored yet. setDevice runs even when the list is empty.
        if (!s.isEmpty()) {
          DeviceDao.addDevice(s);
          if (TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) {
            DeviceDao.saveLastDeviceMac(s.get(0).getMac());
          }
          IntegralTaskBiz.integralTaskDone(2);
        }
        setDevice(DeviceDao.getDeviceList());
      }

      @Override
      public void onFail(int code, String message) {
      }
    });
  }
  /**
   * Logged-out users are sent to the login route instead of the add-device flow.
   */
  @Override
  public void onClickDevice(HomeDeviceItem itemData) {
    if (!UserDao.hasLogin()) {
      Navigator.start(mContext, "/loginPage/login");
      return;
    }
    addDevice();
  }

  @Override
  public void onClickConnect(HomeDeviceItem itemData) {
    // Checks run in order: BLE support, already connected to this MAC, BLE permissions, adapter
    // enabled. Only then is a connection started.
    if (!BleUtils.isSupportBle()) {
      ToastUtils.showToast(getString(R.string.tip14));
      return;
    }
    if (mService.isConnected(itemData.getMac())) {
      return;
    }

    PermissionsManager.queryPermission(new PermissionsManager.Callback() {
      @Override
      public void onGranted() {
        if (!BleUtils.isBlueEnable()) {
          // After asking to enable Bluetooth it always returns, so the user has to tap connect
          // again; the toast shows only when the enable request itself fails.
          if (!BleUtils.openBle(mContext)) {
            ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip));
          }
          return;
        }
        mService.connectDevice(itemData.getMac());
      }

      @Override
      public void onDenied() {
        CommonTipDialog.showPermissionsTip(mContext, null);
      }
    }, PermissionGroup.BLE_PERMISSIONS);
  }

  /**
   * Rebuilds the adapter rows. The connecting MAC, or the last-used MAC when none is connecting,
   * is moved to the front. A null or empty input leaves a single add-device row.
   */
  protected void setDevice(List<DeviceModel> list) {
    deviceList.clear();
    if (list != null) {
      String connectingMac = mService.getConnectingMac();
      sortList(TextUtils.isEmpty(connectingMac) ? DeviceDao.getLastDeviceMac() : connectingMac, list);
      for (DeviceModel temp : list) {
        deviceList.add(HomeDeviceItem.createDevice(temp.getMac(),
            temp.getName(),
            temp.getUrl()));
      }
    }
    if (deviceList.isEmpty()) {
      deviceList.add(HomeDeviceItem.createAdd());
    }
    deviceAdapter.notifyDataSetChanged();
  }

  /**
   * Swaps rather than moves, so the order of the other devices changes too: [A,B,C] with MAC C
   * becomes [C,B,A]. The list passed in is reordered in place.
   */
  private void sortList(String mac, List<DeviceModel> list) {
    if (TextUtils.isEmpty(mac)) return;
    DeviceModel find = null;
    for (DeviceModel model : list) {
      if (mac.equals(model.getMac())) {
        find = model;
        break;
      }
    }
    if (find != null) {
      int index = list.indexOf(find);
      Collections.swap(list, index, 0);
    }
  }

  /**
   * Adding a device is delegated to MainUIActivity and does nothing under any other host activity.
   */
  public void addDevice() {
    FragmentActivity activity = getActivity();
    if (activity instanceof MainUIActivity) {
      ((MainUIActivity)activity).addDevice();
    }
  }

  /**
   * Returns null when no device is connected or when the connected MAC has no DeviceDao record.
   */
  public DeviceModel getDeviceModel() {
    BleDevice device = mService.getConnectedDevice();
    if (device == null) {
      return null;
    }
    return DeviceDao.getDevice(device.getMac());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBleDeviceBatteryEvent(BleDeviceBatteryEvent event) {
    // Refreshes only the first row with item type 0 whose MAC matches the event, instead of
    // redrawing the whole list.
    int count = deviceList.size();
    for (int i = 0; i < count; i++) {
      HomeDeviceItem item = deviceList.get(i);
      if (item.getItemType() == 0
          && item.getMac().equals(event.getMac())) {
        deviceAdapter.notifyItemChanged(i);
        return;
      }
    }
  }

  /**
   * Releases both registrations made in initData so the destroyed fragment stops receiving
   * callbacks.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    mService.unregisterStateChangeListener(mStateListener);
    EventBus.getDefault().unregister(this);
  }

}
