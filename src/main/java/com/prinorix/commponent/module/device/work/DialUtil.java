/*
 * Installs a watch face on the connected watch over one of three paths, and reports every stage by
 * posting OTAEvent with the current dialModel. The chunked path runs as an EventBus-driven state
 * machine: start enters high-speed mode, getMTU asks for the MTU, onMtuEvent splits the file, and
 * then each chunk is a header (pushBytes) followed by its data once the header write succeeds; the
 * watch's SendDialDataEvent picks the next index. Handler runnables act as timeouts for replies
 * that never arrive. goInstallC18Dial hands the file to DialManager and follows its callback
 * events, while goInstallRttDial hands it to SifliWatchfaceService and follows its local
 * broadcasts. All paths share isStart and dialModel.
 */
package com.prinorix.commponent.module.device.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lanritro.persimwear.api.DialManager;
import com.lanritro.persimwear.common.WearCallbackHelper;
import com.sifli.watchfacelibrary.SifliWatchfaceService;
import com.prinorix.common.Constants;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.temp.event.BleWriteResultEvent;
import com.prinorix.common.temp.event.MtuEvent;
import com.prinorix.common.temp.event.OTAEvent;
import com.prinorix.common.temp.event.SendDialDataEvent;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.R;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceState;
import com.prinorix.commponent.module.device.DeviceStateListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared instance from getInstance; destroy clears it, so the next getInstance builds a new object
 * and registers a new state listener.
 */
public class DialUtil {
  private static final String TAG = "DialUtil";
  private static DialUtil instance;
  private OnDialUtilCallBack callBack;
  /**
   * Chunks from CommonUtil.sub1024; index is the chunk being sent and is overwritten by the index
   * the watch reports back.
   */
  private List<byte[]> data;
  /**
   * Zero means no MTU has arrived in the current run; mMtuRunnable relies on this.
   */
  private int mtu;
  private int index;
  /**
   * Set only by start and cleared on success, failure or destroy, so a disconnect fails only a
   * chunked transfer in progress, not the C18 or Rtt paths.
   */
  private String mac;
  /**
   * Only start checks this before running; the C18 and Rtt installs set it without checking.
   */
  private boolean isStart = false;
  private Handler handler;
  private String filePath;
  private DialModel dialModel;
  /**
   * Receives Sifli results for the Rtt path once registerLocalBroadCastReceiver has been called; a
   * state of 0 is success and any other value is failure.
   */
  BroadcastReceiver LocalBroadCastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      int response;
      int status;
      int progress;
      String action = intent.getAction();
      switch (action) {
        case "com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE":
          // A missing state extra gives -1, which goes down the failure branch.
          status = intent.getIntExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE",
                  -1);
          response = intent.getIntExtra(
                  "Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_RESPONSE", 0);
          LogUtils.i(TAG, "表盘 dfu log--: " + status + "对端结果 Response = " + response);
          if (status == 0) {
            LogUtils.i(TAG, "onEvent: 表盘安装成功");
            isStart = false;
            EventBus.getDefault().post(new OTAEvent(dialModel,"OTA成功"));
          } else {
              // Only these two response codes add a toast; every failure still posts "OTA失败".
              if (response == 33 || response == 37) {
                  ToastUtils.showLong(context.getString(R.string.siche_dial_install_tips));
              }
            LogUtils.i(TAG, "onEvent: 表盘安装失败" + response);
            isStart = false;
            EventBus.getDefault().post(new OTAEvent(dialModel,"OTA失败"));
          }
          break;
        case "com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS":
          progress = intent.getIntExtra(
                  "Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS",
                  -1);
          LogUtils.i(TAG, "表盘进度 log--: " + progress);
          // A missing progress extra is passed on as -1.
          onProgressChanged(progress);
          break;
        default:
          LogUtils.w(TAG, "啥也不是--: " + action);
          break;
      }
    }
  };
  private Runnable mHighSpeedModeRunnable;
  private Runnable mMtuRunnable;
  private Runnable mReqRunnable;
  private boolean isDialId = false;
  /**
   * Runs on every device state change; anything other than connected while a chunked transfer
   * holds a mac ends that transfer through onFail.
   */
  private final DeviceStateListener mStateListener = deviceState -> {
    if (deviceState.getState() != DeviceState.STATE_CONNECTED && !TextUtils.isEmpty(mac)) {
      LogUtils.i(TAG, "连接设备回调：连接断开");
      onFail("OTA失败：连接断开");
    }
  };

  public DialUtil() {
    ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
  }

  public static synchronized DialUtil getInstance() {
    if (instance == null) {
      instance = new DialUtil();
    }
    return instance;
  }

  /**
   * Refuses a second run while isStart is set. It subscribes to EventBus before sending any
   * command so that no reply is missed, and new Handler() binds to the calling thread's Looper, so
   * this must be called on a Looper thread.
   */
  public void start(String macStr, DialModel dialModelStr, String filePathStr, OnDialUtilCallBack callBackStr) {
    if (isStart) {
      LogUtils.w(TAG, "不允许OTA");
      return;
    }
    isStart = true;
    LogUtils.i(TAG, "开始OTA");
    EventBus.getDefault().register(this);
    callBack = callBackStr;
    this.dialModel = dialModelStr;
    filePath = filePathStr;
    mac = macStr;
    mtu = 0;
    handler = new Handler();
    // Runs after the wait chosen in enterHighSpeedMode; the callback's 0 ends the wait that type 1
    // began, and then the mode check runs again.
    mHighSpeedModeRunnable = new Runnable() {
      @Override
      public void run() {
        LogUtils.i(TAG, "高速模式倒计时完成");

        callBackStr.onEnterHighSpeedModeWait(0);
        enterHighSpeedMode();
      }
    };
    mMtuRunnable = new Runnable() {
      @Override
      public void run() {
        // Fails only if no MTU has been stored. mtu is reset in start, so only a value from this
        // run counts.
        if (mtu != 0) {
          LogUtils.i(TAG, "mtu没超时");
          return;
        }
        onFail("OTA失败：获取MTU超时");
      }
    };
    // Armed after each chunk's data is written; if the watch sends no SendDialDataEvent within 20
    // s, the header for the same index is sent again.
    mReqRunnable = new Runnable() {
      @Override
      public void run() {
        LogUtils.i(TAG, "发送序号超时    重新发送序号");
        pushBytes();
      }
    };
    enterHighSpeedMode();
  }

  /**
   * Chooses one of three cases. With no stored high-speed timestamp it sends switchSpeed(1) and
   * waits for the "BLE高速传输" write result to call this again. Under 1000 ms since the timestamp it
   * waits the remainder (300 ms elapsed gives a 700 ms delay). Otherwise it moves on to the MTU
   * request. Progress is reset to 0 on every entry.
   */
  private void enterHighSpeedMode() {
    onProgressChanged(0);
    if (Constants.mHighSpeedModeTimestamp == null) {
      LogUtils.i(TAG, "进入高速模式");
      ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(1));
      return;
    }

    long time = System.currentTimeMillis() - Constants.mHighSpeedModeTimestamp;
    if (time < 1000) {
      callBack.onEnterHighSpeedModeWait(1);
      LogUtils.i(TAG, "time = " + time);
      handler.postDelayed(mHighSpeedModeRunnable, 1000 - time);
      return;
    }
    getMTU();
  }

  /**
   * The reply comes as MtuEvent; if none arrives within 10 s, mMtuRunnable fails the run.
   */
  private void getMTU() {
    LogUtils.i(TAG, "getMTU~");
    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getMtu(0));
    handler.postDelayed(mMtuRunnable, 10 * 1000);
  }

  /**
   * In these write results, type 1 is success and type 2 is failure, and other types are ignored.
   * A header write that succeeds arms the 20 s reply timeout and then sends that chunk's data; a
   * header write that fails sends the header again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBleConnectResultEvent(BleWriteResultEvent bleWriteResultEvent) {
    switch (bleWriteResultEvent.getDeviceOrder()) {
      case "BLE高速传输":
        if (bleWriteResultEvent.getType() == 1) {
          LogUtils.i(TAG, "进入高速模式成功");
          enterHighSpeedMode();
        } else if (bleWriteResultEvent.getType() == 2) {
          onFail("OTA失败：进入高速模式失败");
        }
        break;
      case "发送表盘市场序号":
        if (bleWriteResultEvent.getType() == 1) {
          handler.postDelayed(mReqRunnable, 20 * 1000);
          LogUtils.i(TAG, "发送数据~");
          // Uses the same index as the header just written, cut by CommonUtil.subMtu to the MTU.
          ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendDialData(CommonUtil.subMtu(mtu, data.get(index))));
        } else if (bleWriteResultEvent.getType() == 2) {
          LogUtils.i(TAG, bleWriteResultEvent.getDeviceOrder() + "失败，重新写入");
          pushBytes();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Acknowledges with getMtu(1) and cancels the MTU timeout. The face's major version must not
   * exceed the watch's version code: major 3 against code 2 fails, and the callback is asked to
   * offer an upgrade.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMtuEvent(MtuEvent mtuEvent) {
    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getMtu(1));
    if (handler != null) {
      handler.removeCallbacks(mMtuRunnable);
    }
    // onFail leaves callBack set, so gotoUpgrade can still be reached after it.
    if (dialModel.getMajorVersion() > mtuEvent.getVersionCode()) {
      onFail("OTA失败：版本不符合要求~");
      callBack.gotoUpgrade();
      return;
    }
    EventBus.getDefault().post(new OTAEvent(dialModel,"开始OTA"));
    mtu = mtuEvent.getMtu();
    LogUtils.i(TAG, "mtu = " + mtu);
    // The split size is the MTU minus 3, so an MTU of 247 writes 244-byte pieces; onSuccess and
    // onFail set it back to 20.
    ServiceManager.getDeviceService().setSplitWriteNum(mtu - 3);
    sub1024();
  }

  /**
   * Reads and chunks the whole file before anything is sent; any exception here fails the run, and
   * sending starts at index 0.
   */
  private void sub1024() {
    try {
      LogUtils.i(TAG, "sub1024");
      data = CommonUtil.sub1024(filePath);
      index = 0;
      pushBytes();
    } catch (Exception e) {
      onFail("OTA失败：切割数据异常：" + e.getMessage());
    }
  }

  /**
   * Finishes once index passes the last chunk, which happens when the watch reports an index equal
   * to the chunk count. Otherwise it sends a header for the chunk with its length, index, CRC, a
   * last-chunk flag and the total size. With 3 chunks, only index 2 gets status 1.
   */
  private void pushBytes() {
    try {
      if (index >= data.size()) {
        onSuccess();
        return;
      }
      int datalength = data.get(index).length;
      int crc = CommonUtil.crcTable(data.get(index));
      int status;
      if ((index + 1) == data.size()) {
        status = 1;
      } else {
        status = 0;
      }
      LogUtils.i(TAG, "发送序号:index = " + index + "    长度 = " + datalength + "    crc = " + crc + "    status = " + status);
      onProgressChanged();
      ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendDialReq(datalength, index, crc, status, getFileSize()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sums the chunk lengths, so chunks of 1024, 1024 and 500 bytes give 2548; it is worked out
   * again for every header.
   */
  private int getFileSize() {
    int length = 0;
    for (byte[] list : data) {
      length = length + list.length;
    }
    return length;
  }

  /**
   * Cancels the reply timeout and takes the watch's index as the next one to send, so the watch
   * decides whether a chunk is repeated or skipped.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSendDialDataEvent(SendDialDataEvent sendDialDataEvent) {
    LogUtils.i(TAG, "固件响应    index = " + sendDialDataEvent.getIndex() + "    Status = " + sendDialDataEvent.getStatus() + "    length = " + sendDialDataEvent.getLength());
    handler.removeCallbacks(mReqRunnable);
    index = sendDialDataEvent.getIndex();
    pushBytes();
  }

  /**
   * Unsubscribes from EventBus and the device state listener and drops pending timeouts; isStart
   * and dialModel are left as they are.
   */
  public void destroy() {
    LogUtils.i(TAG, "DialUtil释放");
    EventBus.getDefault().unregister(this);
    ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    removeHandlerCallbacks();
    mac = null;
    callBack = null;
    instance = null;
  }

  /**
   * Shared teardown for success, failure and destroy; afterwards the runnables and handler are
   * null until the next start.
   */
  private void removeHandlerCallbacks() {
    LogUtils.i(TAG, "removeHandlerCallbacks");
    EventBus.getDefault().unregister(this);
    // handler is already cleared after a finished transfer or never created for other install paths
    if (handler != null) {
      handler.removeCallbacks(mHighSpeedModeRunnable);
      handler.removeCallbacks(mMtuRunnable);
      handler.removeCallbacks(mReqRunnable);
    }
    mHighSpeedModeRunnable = null;
    mMtuRunnable = null;
    mReqRunnable = null;
    handler = null;
  }

  /**
   * Progress counts the chunk whose header is going out: index 0 of 4 gives 25, and index 3 gives
   * 100 before the last chunk has been acknowledged.
   */
  private void onProgressChanged() {
    onProgressChanged((index + 1) * 100 / data.size());
  }

  private void onProgressChanged(int m) {
    LogUtils.i(TAG, "onProgressChanged = " + m);
    EventBus.getDefault().post(new OTAEvent(dialModel,"正在OTA",m));
  }

  /**
   * Restores the 20-byte split size and leaves high-speed mode before clearing the run state, and
   * posts success last.
   */
  private void onSuccess() {
    LogUtils.i(TAG, "OTA完成");
    ServiceManager.getDeviceService().setSplitWriteNum(20);
    removeHandlerCallbacks();
    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(0));
    isStart = false;
    mac = null;
    EventBus.getDefault().post(new OTAEvent(dialModel,"OTA成功"));
  }

  /**
   * Does the same teardown as onSuccess, with a failure message; the cause is only logged.
   */
  private void onFail(String m) {
    LogUtils.i(TAG, m);
    ServiceManager.getDeviceService().setSplitWriteNum(20);
    removeHandlerCallbacks();
    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(0));
    isStart = false;
    mac = null;
    EventBus.getDefault().post(new OTAEvent(dialModel,"OTA失败"));
  }

  public boolean isStart() {
    return isStart;
  }

  /**
   * With no model it reports the overall flag; otherwise it is true only while running for the
   * face with this id.
   */
  public boolean isStart(int id) {
    if (dialModel == null) {
      return isStart();
    } else {
      return dialModel.getId() == id && isStart();
    }
  }

  /**
   * onEnterHighSpeedModeWait gets 1 when a high-speed wait begins and 0 when it ends; gotoUpgrade
   * is called when the watch's version is too low.
   */
  public interface OnDialUtilCallBack {
    void onEnterHighSpeedModeWait(int type);

    void gotoUpgrade();
  }

  /**
   * C18表盘安装逻辑处理
   */
  public void goInstallC18Dial(DialModel dialModelStr) {
    dialModel = dialModelStr;
    isStart = true;
    // Runs asynchronously, so the install below does not wait for user faces to be uninstalled.
    synDialList();
    EventBus.getDefault().post(new OTAEvent(dialModel, "开始OTA"));
    String filePath = dialModelStr.getFilePath();//表盘文件地址

    // The virtual path is the real file path with "/tmp" in front.
    String virtualPath = "/tmp" + dialModelStr.getFilePath();//模拟地址

    String dialName = String.valueOf(dialModelStr.getId());//存于手表的表盘名
    //赋予手表表盘安装的高速模式特权
    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(true));
    // Progress, success and failure come back as named events; plain "onSuccess" only logs, and
    // the final result comes from "onInstallSuccess" or one of the failure events.
    DialManager.dialInstall(filePath, virtualPath, dialName, new WearCallbackHelper.WearCallback() {

              @Override
              public boolean onEvent(String scope, String event, JSONObject obj) {
                String message = "";
                try {
                  // message stays empty when the event object has no "path".
                  message = obj.getString("path");
                } catch (JSONException e) {
                  e.printStackTrace();
                }

                switch (event) {
                  case "onProcess"://表盘安装的进度
                    LogUtils.i(TAG, obj.toString());
                    int percent;
                    try {
                      int total = obj.getInt("total_size");
                      // A cur_size of 512 against a total_size of 2048 gives 25; if either key is
                      // missing, 0 is reported.
                      percent = obj.getInt("cur_size") * 100 / total;
                    } catch (JSONException e) {
                      e.printStackTrace();
                      percent = 0;
                    }

                    LogUtils.i(TAG, "onEvent: 正在传输文件" + message);
                    onProgressChanged(percent);
                    break;
                  case "onSuccess":
                    LogUtils.i(TAG, "onEvent: 文件传输成功" + message);
                    break;
                  case "onInstalling":
                    LogUtils.i(TAG, "onEvent: 正在安装表盘" + message);
                    break;
                  // Both failure events clear isStart and withdraw the high-frequency privilege,
                  // as success does.
                  case "onFailed":
                    LogUtils.i(TAG, "onEvent: 表盘安装失败" + obj);
                    isStart = false;
                    EventBus.getDefault().post(new OTAEvent(dialModel, "OTA失败"));
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                    break;

                  case "onInstallSuccess":
                    LogUtils.i(TAG, "onEvent: 表盘安装成功" + message);
                    isStart = false;
                    //关闭手表表盘安装的高速模式特权
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                    EventBus.getDefault().post(new OTAEvent(dialModel, "OTA成功"));
                    break;
                  case "onInstallFailed":
                    LogUtils.i(TAG, "onEvent: 表盘安装失败" + obj);
                    isStart = false;
                    EventBus.getDefault().post(new OTAEvent(dialModel, "OTA失败"));
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().postDataForHighFrequency(false));
                    break;
                }
                // Returns true for every event, including unlisted ones.
                return true;
              }
            }
    );
  }

  //卸载指定表盘
  public void dialUnInstall(String dialId) {
    // Only the outcome is kept, in isDialId; nothing else changes on success or failure.
    DialManager.dialUninstall(dialId).then(obj -> {
      isDialId = true;
      LogUtils.i(TAG, "表盘卸载成功---" + obj.toString());
    }).error(e -> {
      isDialId = false;
      LogUtils.i(TAG, "表盘卸载失败---" + e.toString());
    });
  }

  //获取同步表盘列表
  public void synDialList() {
    //获取手表表盘列表
    DialManager.syncDialInfo().then(obj -> {
      //返回的表盘列表数据
      LogUtils.i(TAG, "返回的表盘列表----" + obj.toString());
      try {
        JSONArray jsonArray = obj.getJSONArray("values");
        JSONObject jsonObject;
        for (int i = 0; i < jsonArray.length(); i++) {
          //表盘列表
          jsonObject = jsonArray.getJSONObject(i);
          // Only entries whose group is "user" are removed, each with its own asynchronous
          // uninstall call.
          if (jsonObject.get("group").equals("user")) {//只卸载自定义表盘
            String dialId = jsonObject.getString("id");
            //手表内存中存有的表盘唯一标识
            LogUtils.i(TAG, "jsonObject----" + jsonObject);
            //表盘id
            LogUtils.i(TAG, "dialId----" + dialId);
            dialUnInstall(dialId);
          }
        }
        //表盘列表长度
        LogUtils.i(TAG, "表盘长度----" + jsonArray.length());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }).error(e -> {
      LogUtils.e(TAG, "请求表盘列表失败----" + e.toString());
    });
  }

  /**
   * Rtt表盘安装逻辑处理
   *
   */
  public void goInstallRttDial(Context context, DialModel dialModelStr) {
    // The result arrives only through LocalBroadCastReceiver, so the receiver must be registered
    // before this is called or the outcome is lost.
    isStart = true;
    filePath = dialModelStr.getFilePath();//表盘文件地址
    dialModel = dialModelStr;
    LogUtils.i(TAG, "表盘安装路径--" + filePath);
    EventBus.getDefault().post(new OTAEvent(dialModel, "开始OTA"));
    SifliWatchfaceService.startActionWatchface(context, filePath, dialModel.getMac(),
            0);
  }

  /**
   * 注册rtt表盘广播接收者
   *
   */
  public void registerLocalBroadCastReceiver(Context context) {
    // Filters on exactly the two actions that the receiver's switch handles.
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE");
    filter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
    LogUtils.d(TAG, "注册--registerDfuLocalBroadCast");
    LocalBroadcastManager.getInstance(context).registerReceiver(LocalBroadCastReceiver, filter);
  }


  /**
   * 注销表盘广播接收者
   *
   */
  public void unRegisterLocalBroadCastReceiver(Context context) {
    LogUtils.i(TAG, "unRegisterLocalBroadCastReceiver - 注销广播");
    // Call with a context for the same app as at registration, so the same LocalBroadcastManager
    // drops the receiver.
    LocalBroadcastManager.getInstance(context).unregisterReceiver(LocalBroadCastReceiver);
  }
}
