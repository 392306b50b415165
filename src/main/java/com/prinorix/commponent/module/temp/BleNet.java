/*
 * Wraps the device, dial market, order, firmware and payment HTTP calls behind plain methods. Each
 * method builds its request parameters and hands the reply to an observer or callback supplied by
 * the caller. Device and dial calls go through the device service captured at construction, and
 * all calls use the shared NetworkScheduler transform; firmware, order and payment calls fetch a
 * service from RetrofitManager on each call. Dial queries mostly share a pattern: the current
 * device's mother Bluetooth name replaces the passed name when present, the app language is
 * attached, and a cached major version is read from preferences with 6 as the fallback. Firmware
 * checks pick one of two endpoints by a device feature flag, and payment calls record the pending
 * dial order in PayModel before reporting success.
 */
package com.prinorix.commponent.module.temp;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseApplication;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.api.DeviceService;
import com.prinorix.common.network.entity.BasicRequest;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.PayModel;
import com.prinorix.common.network.entity.device.AddDevice;
import com.prinorix.common.network.entity.device.DialMarketShowListModel;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.network.entity.device.DialStyleModel;
import com.prinorix.common.network.entity.device.InstallDial;
import com.prinorix.common.network.entity.mine.ApplicationModel;
import com.prinorix.common.network.entity.other.DeviceUpdataModel;
import com.prinorix.common.network.entity.other.MyOrderModel;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.utils.SystemUtils;
import com.prinorix.common.utils.UmengEventUtils;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.commponent.module.bi.PageEventConstants;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BleNet {

    private static final String TAG = "BleNet";

    /**
     * Device API proxy obtained once in the constructor; addDevice, untieDevice and the dial
     * queries use it, while updateSiche asks RetrofitManager for the device API again.
     */
    private DeviceService service;

    public BleNet() {
        this.service = RetrofitManager.Companion.getInstance().apiDevice();
    }

    /**
     * 添加设备
     *
     * @param deviceName    设备名称
     * @param bluetoothName 设备蓝牙名称
     * @param deviceCode    设备码
     * @param mac           设备MAC
     * @param equipmentId    设备ID
     */
    public void addDevice(String deviceName, String bluetoothName, String deviceCode,
                          String mac, String equipmentId, OnAddDeviceCallBack callBackAction) {
        // AddDevice takes name, code, language, Bluetooth name, equipment id and MAC in that
        // order, which differs from this method's parameter order. The language is the language
        // part of the system locale, as in every other language argument in this class.
        AddDevice addDevice = new AddDevice(deviceName, deviceCode,
                SystemUtils.getLanguage().getLanguage(),
                bluetoothName, equipmentId, mac);
        // The outcome is reported through OnAddDeviceCallBack rather than an observer, so this
        // method can add its own step on success.
        service.addDevice(addDevice).compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new BaseObserver<DeviceModel>() {
                    @Override
                    public void onSuccess(DeviceModel model) {
                        // The integral task is reported first, so it is recorded before the
                        // caller's callback runs.
                        IntegralTaskBiz.integralTaskDone(2);
                        callBackAction.onSuccess(model);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The server's code and message are dropped; the caller always gets code
                        // 10001 with an empty message, whatever the cause.
                        callBackAction.onFail(10001, "");
                    }
                });
    }

    /**
     * 解除设备绑定
     *
     * @param mac            设备mac地址
     * @param bluetoothName  设备蓝牙名称
     * @param code           设备code
     * @param equipmentId    设备ID
     * @param callBackAction 回调函数
     */
    public void untieDevice(String mac, String bluetoothName, String code, String equipmentId,
                            BaseObserver<String> callBackAction) {

        // A null or empty equipment id is sent as an empty string, so the request never carries
        // null for it; the arguments go in the order equipment id, MAC, code, Bluetooth name.
        service.deleteDevice(TextUtils.isEmpty(equipmentId) ? "" : equipmentId, mac, code, bluetoothName).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 获取用户设备列表
     */
    public void getUserDeviceList(BaseObserver<List<DeviceModel>> callBackAction) {
        // Only the language is sent, and the observer receives the list as returned, with no
        // filtering here.
        service.getDeviceList(SystemUtils.getLanguage().getLanguage()).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    // 获取类别下表盘列表
    public void getDialList(String categoryId, String equipmentCode, String bluetooth, String macAddress,
                            int pageNum, int pageSize, BaseObserver<List<DialModel>> callBackAction) {

        // When a current device exists and has a mother Bluetooth name, that name replaces the
        // bluetooth argument for the query; otherwise the passed name is used.
        DeviceModel currentDevice = DeviceDao.getCurrentDevice();
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getMotherBluetoothName())) {
            bluetooth = currentDevice.getMotherBluetoothName();
        }
        LogUtils.d(String.format("getDialShow: bluetoothName = %s", bluetooth));
        // The major version is cached per MAC under "<mac>_majorVersion" and defaults to 6 when
        // absent. Example: a stored 8 is sent as "8"; a stored 0 or negative value, or no entry at
        // all, yields "6".
        int majorVersion = PreferencesUtils.getInt(
                BaseApplication.getContext(), macAddress + "_majorVersion", 6);
        // Arguments go by position as code, language, Bluetooth name, MAC, page number, page size,
        // a fixed "1", category, major version and the current time in whole seconds; for example
        // 12345678 ms becomes "12345".
        service.getDialList(String.valueOf(equipmentCode), SystemUtils.getLanguage().getLanguage(), bluetooth, macAddress,
                String.valueOf(pageNum), String.valueOf(pageSize), "1",
                categoryId, majorVersion <= 0 ? "6" : String.valueOf(majorVersion),
                String.valueOf(System.currentTimeMillis() / 1000)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }



    // 获取表盘市场列表
    public void getDialMarketShowList(String macAddress,String bluetooth,String equipmentCode,
                                      BaseObserver<DialMarketShowListModel> callBackAction) {
        // Unlike getDialList, no mother Bluetooth name substitution is done here, so the passed
        // name is sent as is.
        Log.d(TAG, String.format("getDialMarketShowList: bluetoothName = %s", bluetooth));
        // Here the cached major version is looked up under the equipment code, not the MAC, with
        // the same default of 6 and the same fallback to "6" for non-positive values.
        int majorVersion = PreferencesUtils.getInt(
                BaseApplication.getContext(), equipmentCode + "_majorVersion", 6);
        // Argument order differs from getDialList: MAC first, then language, Bluetooth name, code,
        // the fixed "1", the timestamp in seconds, and the major version last.
        service.getDialMarkerList(macAddress, SystemUtils.getLanguage().getLanguage(), bluetooth,
                equipmentCode, "1",
                String.valueOf(System.currentTimeMillis() / 1000), majorVersion <= 0 ? "6" : String.valueOf(majorVersion)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    // 获取购买表盘列表
    public void getBuyDialList(String macAddress, String bluetooth, String equipmentCode,
                               BaseObserver<List<DialModel>> callBackAction) {
        // Same mother Bluetooth name substitution as in getDialList.
        DeviceModel currentDevice = DeviceDao.getCurrentDevice();
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getMotherBluetoothName())) {
            bluetooth = currentDevice.getMotherBluetoothName();
        }
        Log.d(TAG, String.format("getBuyDialList: bluetoothName = %s", bluetooth));
        // Keyed by equipment code like getDialMarketShowList; no timestamp is sent with this
        // query.
        int majorVersion = PreferencesUtils.getInt(
                BaseApplication.getContext(), equipmentCode + "_majorVersion", 6);
        service.getBuyDialList(macAddress, SystemUtils.getLanguage().getLanguage(), bluetooth,
                equipmentCode, "1",
                majorVersion <= 0 ? "6" : String.valueOf(majorVersion)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    // 获取下载表盘列表
    public void getDownloadDial(String macAddress, String bluetooth, String equipmentCode,
                                BaseObserver<List<DialModel>> callBackAction) {
        // Mirrors getBuyDialList step for step, calling the download list endpoint instead.
        DeviceModel currentDevice = DeviceDao.getCurrentDevice();
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getMotherBluetoothName())) {
            bluetooth = currentDevice.getMotherBluetoothName();
        }
        Log.d(TAG, String.format("getDownloadDial: bluetoothName = %s", bluetooth));
        int majorVersion = PreferencesUtils.getInt(
                BaseApplication.getContext(), equipmentCode + "_majorVersion", 6);
        service.getDownloadDialList(macAddress, SystemUtils.getLanguage().getLanguage(), bluetooth,
                equipmentCode, "1",
                majorVersion <= 0 ? "6" : String.valueOf(majorVersion)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    // 手环定制
    public void getCustomizeDialList(String macAddress, String bluetooth, String equipmentCode,
                               BaseObserver<List<DialStyleModel>> callBackAction) {
        // Only the Bluetooth name substitution applies here; no major version is read, and the
        // fixed "1" comes before the Bluetooth name in the argument list.
        DeviceModel currentDevice = DeviceDao.getCurrentDevice();
        if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getMotherBluetoothName())) {
            bluetooth = currentDevice.getMotherBluetoothName();
        }
        Log.d(TAG, String.format("getDownloadDial: bluetoothName = %s", bluetooth));
        service.getCustomizeDialList(macAddress, SystemUtils.getLanguage().getLanguage(), "1", bluetooth,
                equipmentCode).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 根据表盘Id获取表盘详情
     */
    public void getDialdescById(String bluetooth, String macAddress,
                                BaseObserver<DialModel> callBackAction) {
        // The request carries MAC, Bluetooth name, the fixed "1", language and the current time in
        // seconds, in that order.
        service.getDialDescById(macAddress, bluetooth, "1", SystemUtils.getLanguage().getLanguage(),
                String.valueOf(System.currentTimeMillis() / 1000)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 获取设备可更换的表盘
     */
    public void getDialShow(DeviceModel deviceModel, BaseObserver<List<DialModel>> callBackAction) {
        // All device fields come from the passed model rather than DeviceDao, so deviceModel must
        // be non-null; its mother Bluetooth name, when set, replaces its own Bluetooth name.
        String code = deviceModel.getCode();
        String macAddress = deviceModel.getMac();
        String bluetooth = deviceModel.getBluetoothName();
        if (!TextUtils.isEmpty(deviceModel.getMotherBluetoothName())) {
            bluetooth = deviceModel.getMotherBluetoothName();
        }
        LogUtils.d(String.format("getDialShow: bluetoothName = %s", bluetooth));
        String language = SystemUtils.getLanguage().getLanguage();
        // The cache key here is the device MAC, matching getDialList.
        int majorVersion = PreferencesUtils.getInt(
                BaseApplication.getContext(), macAddress + "_majorVersion", 6);
        // The MAC read above serves only as the cache key; the request itself sends language,
        // code, the fixed "1", Bluetooth name and major version.
        service.getDialShow(language, code, "1", bluetooth, majorVersion <= 0 ? "6" : String.valueOf(majorVersion)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 获取应用市场列表
     */
    public void getApplicationMarketList(String macAddress, String bluetooth,
                                         BaseObserver<List<ApplicationModel>> callBackAction) {
        LogUtils.i(TAG, "getApplicationMarketList: bluetoothName = " + bluetooth);
        // Passed straight through: no language, version or name substitution is applied.
        service.getApplicationMarketList(macAddress, bluetooth).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 安装表盘
     */
    public void installDial(int id, int hardId, int uiId, String equipmentId, float size, int picType,
                            BaseObserver<String> callBackAction) {
        // The timestamp is taken in whole seconds at call time; size stays a float and the dial id
        // is the last constructor argument.
        InstallDial installDial = new InstallDial((System.currentTimeMillis() / 1000),
                hardId, uiId, equipmentId, size, picType, id);
        service.installDial(installDial).compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 订单列表
     */
    public void getUserOrderList(int usercenterAccessState, int status,
                                 int page, BaseObserver<BasicResponse.UserOrderPageVO> callBackAction) {
        // Access state, language, a timestamp in seconds, status filter and page number are
        // bundled into one request body for the user API.
        BasicRequest.UserOrder basicRequest = new BasicRequest.UserOrder(usercenterAccessState,
                SystemUtils.getLanguage().getLanguage(),
                (System.currentTimeMillis() / 1000), status,
                page);
        RetrofitManager.Companion.getInstance().apiUser().getUserOrderList(basicRequest).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 订单详情列表
     */
    public void getOrderDetailsList(long id, int usercenterAccessState,
                                    BaseObserver<MyOrderModel> callBackAction) {
        // Same request shape as the order list, with the order id in place of status and page.
        RetrofitManager.Companion.getInstance().apiUser().getOrderDetailsList(new BasicRequest.UserOrderDetail(
                usercenterAccessState, SystemUtils.getLanguage().getLanguage(),
                (System.currentTimeMillis() / 1000), id)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(callBackAction);
    }

    /**
     * 查看是否有新的升级包
     */
    private void updateFirmware(BasicRequest.NewUpdateFirmware newUpdateFirmware,
                                OnGetDeviceUpdataCallBack callBackAction) {
        // Uses a plain Retrofit Callback instead of the Rx scheduler chain, so all parsing and the
        // mapping to OnGetDeviceUpdataCallBack happen inside onResponse and onFailure below.
        LogUtils.d("updateFirmware = " + newUpdateFirmware.toString());
        RetrofitManager.Companion.getInstance().apiWake()
                .newUpdateFirmware(newUpdateFirmware, SystemUtils.getLanguage().
                getLanguage()).enqueue(new Callback<BasicResponse.DeviceUpdateData>() {
            @Override
            public void onResponse(Call<BasicResponse.DeviceUpdateData> call, Response<BasicResponse.DeviceUpdateData> response) {
                LogUtils.i("onResponse");
                try {
                    if (response.body() != null) {
                        // The code string is parsed before any comparison; a non-numeric code
                        // throws NumberFormatException, which the catch below turns into
                        // onFail(-1, "").
                        int code = Integer.valueOf(response.body().getCode());
                        String msg = response.body().getMsg();
                        // Only the exact string "200" counts as success and delivers the data;
                        // "10008" and any other code go to onFail with the parsed code and the
                        // server message.
                        if (response.body().getCode().equals("200")) {
                            LogUtils.i( "updateFirmware 接口返回成功");
                            DeviceUpdataModel deviceUpdataModel = response.body().getData();
                            LogUtils.d("deviceUpdataModel:" + deviceUpdataModel);
                            callBackAction.onSuccess(deviceUpdataModel);
                        } else if (response.body().getCode().equals("10008")) {
                            LogUtils.e( "updateFirmware 已是最新版本");
                            callBackAction.onFail(code, msg);
                        } else {
                            LogUtils.e( "updateFirmware 失败");
                            callBackAction.onFail(code, msg);
                        }
                    } else {
                        // A response without a body is reported as -1 with an empty message.
                        callBackAction.onFail(-1, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The caller's onSuccess runs inside this try, so an exception it throws also
                    // ends here and triggers onFail(-1, "").
                    callBackAction.onFail(-1, "");
                }
            }

            @Override
            public void onFailure(Call<BasicResponse.DeviceUpdateData> call, Throwable t) {
                LogUtils.i(TAG, "onFailure: " + t.getMessage());
                // Transport failures carry -1 too, so -1 alone doesn't tell a network error from a
                // malformed response.
                callBackAction.onFail(-1, "");
            }
        });
    }

    /**
     * 手环升级固件接口
     *
     * @param projectType   项目类型
     * @param otaVersion    OTA版本
     * @param bluetoothName 设备蓝牙名称
     */
    private void updateSiche(int projectType, String otaVersion, String bluetoothName,
                             OnGetDeviceUpdataCallBack callBackAction) {
        // The project type is sent as its decimal string, e.g. 3 becomes "3", together with the
        // OTA version and Bluetooth name; the language goes as a separate argument.
        RetrofitManager.Companion.getInstance().apiDevice().updateSiche(SystemUtils.getLanguage().getLanguage(),
                new BasicRequest.UpdateSiche(String.valueOf(projectType), otaVersion, bluetoothName)).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(new BaseObserver<DeviceUpdataModel>() {
            @Override
            public void onSuccess(DeviceUpdataModel deviceUpdataModel) {
                super.onSuccess(deviceUpdataModel);
                // deviceUpdataModel must be non-null here, because toString is called on it before
                // it is forwarded.
                LogUtils.i("updateSiche 接口返回成功" + deviceUpdataModel.toString());
                callBackAction.onSuccess(deviceUpdataModel);
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures pass the server code and message through unchanged after the base
                // handling.
                super.onFail(code, msg);
                callBackAction.onFail(code, msg);
            }
        });
    }

    /**
     * 获取固件升级接口
     *
     * @param deviceInfo 包含升级需要的属性
     */
    public void getDeviceUpdate(DeviceInfoModel deviceInfo, OnGetDeviceUpdataCallBack onGetDeviceUpdataCallBack) {
        // 设备支持功能 123 时走 updateSiche 接口，否则走通用固件升级接口
        if (DeviceDao.isSupport(123)) {
            // This branch needs a current device, since its Bluetooth name is read without a null
            // check; the band version code serves as the project type.
            updateSiche(deviceInfo.getBandVersionCode(),
                    deviceInfo.getOtaVersionCode(),
                    DeviceDao.getCurrentDevice().getBluetoothName(),
                    onGetDeviceUpdataCallBack);
        } else {
            // The generic request sends the band version code twice, as both project type and
            // code; for example band version 12 gives projectType "12" and code "12", with the OTA
            // version as the equipment version.
            BasicRequest.NewUpdateFirmware newUpdateFirmware = new BasicRequest.NewUpdateFirmware();
            newUpdateFirmware.setEquipmentCode(deviceInfo.getEquipmentCode());
            newUpdateFirmware.setEquipmentVersion(deviceInfo.getOtaVersionCode());
            newUpdateFirmware.setProjectType(String.valueOf(deviceInfo.getBandVersionCode()));
            newUpdateFirmware.setCode(String.valueOf(deviceInfo.getBandVersionCode()));
            updateFirmware(newUpdateFirmware, onGetDeviceUpdataCallBack);
        }
    }

    /**
     * 微信支付
     *
     * @param dialId 表盘
     */
    public void weChatAppPay(DialModel dialId, BaseObserver<PayReq> myCallBack) {
        // The server answers with a JSON string that is turned here into a WeChat PayReq; the
        // caller sees only the finished request or a failure.
        RetrofitManager.Companion.getInstance().apiWake().weChatAppPay(dialId.getId())
                .compose(NetworkScheduler.INSTANCE.compose()).
                subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        super.onSuccess(o);

                        try {
                            JSONObject json = new JSONObject(o);
                            PayReq req = new PayReq();
                            // Each getString field is required: a missing appid, partnerid,
                            // prepay_id, nonceStr, timeStamp or paySign throws JSONException and
                            // leads to onFail(0, message).
                            req.appId = json.getString("appid");
                            req.partnerId = json.getString("partnerid");
                            req.prepayId = json.getString("prepay_id");
                            req.nonceStr = json.getString("nonceStr");
                            req.timeStamp = json.getString("timeStamp");
                            // The package value is the fixed constant the WeChat SDK uses for app
                            // payments, not a server field.
                            req.packageValue = "Sign=WXPay";
                            req.sign = json.getString("paySign");
                            // orderNo is optional: optString gives an empty string when it is
                            // absent, and that empty value is still stored.
                            String orderNo = json.optString("orderNo");
                            // The pending dial purchase is stored in PayModel before
                            // myCallBack.onSuccess runs.
                            PayModel.getInstance().setDialPay("DIAL", dialId, orderNo);
                            myCallBack.onSuccess(req);
                            // The analytics events carry 1 in this method and 2 in aliPay, and
                            // they are sent after the caller has been notified.
                            UmengEventUtils.eventObjectUmeng(PageEventConstants.
                                    UMENG_GENERATE_ORDER_SUCCESSFULLY, 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            myCallBack.onFail(0, e.getMessage());
                            UmengEventUtils.eventObjectUmeng(PageEventConstants.
                                    UMENG_GENERATE_ORDER_FAILED, 1);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        myCallBack.onFail(code, msg);
                        UmengEventUtils.eventObjectUmeng(PageEventConstants.
                                UMENG_GENERATE_ORDER_FAILED, 1);
                    }
                });
    }

    /**
     * 支付宝支付
     *
     * @param dialId 表盘
     */
    public void aliPay(DialModel dialId, BaseObserver<String> myCallBack) {
        // Same flow as weChatAppPay, but the caller receives only the signed order string.
        RetrofitManager.Companion.getInstance().apiWake().aliAppPay(dialId.getId())
                .compose(NetworkScheduler.INSTANCE.compose()).
                subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        super.onSuccess(o);

                        try {
                            JSONObject json = new JSONObject(o);
                            // The signed order string comes from the "paySgin" field; unlike
                            // weChatAppPay, orderNo is required here, and a missing one fails the
                            // whole parse with onFail(0, message).
                            String alipayData = json.getString("paySgin");
                            String orderNo = json.getString("orderNo");
                            PayModel.getInstance().setDialPay("DIAL", dialId, orderNo);
                            myCallBack.onSuccess(alipayData);
                            UmengEventUtils.eventObjectUmeng(PageEventConstants.
                                    UMENG_GENERATE_ORDER_SUCCESSFULLY, 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            myCallBack.onFail(0, e.getMessage());
                            UmengEventUtils.eventObjectUmeng(PageEventConstants.
                                    UMENG_GENERATE_ORDER_FAILED, 2);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        myCallBack.onFail(code, msg);
                        UmengEventUtils.eventObjectUmeng(PageEventConstants.
                                UMENG_GENERATE_ORDER_FAILED, 2);
                    }
                });
    }

    /**
     * PayPal支付
     *
     * @param dialId 表盘
     */
    public void paypal(DialModel dialId, BaseObserver<BasicResponse.PaypalResponse> myCallBack) {
        RetrofitManager.Companion.getInstance().apiWake().paypalAppPay(dialId.getId())
                .compose(NetworkScheduler.INSTANCE.compose()).
                subscribe(new BaseObserver<BasicResponse.PaypalResponse>() {
                    @Override
                    public void onSuccess(BasicResponse.PaypalResponse o) {
                        // PayModel is updated through two overloads in a row, with and without the
                        // order number, before the caller is notified.
                        PayModel.getInstance().setDialPay("DIAL", dialId, o.getOrderNo());
                        PayModel.getInstance().setDialPay("DIAL", dialId);
                        // Unlike the other payment methods, super.onSuccess is not called; the
                        // caller gets a new PaypalResponse built from the pay link, token and
                        // order number.
                        myCallBack.onSuccess(new BasicResponse.PaypalResponse(o.getPayHref(), o.getToken(), o.getOrderNo()));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        myCallBack.onFail(code, msg);
                    }
                });
    }

    /**
     * 订单同步
     */
    public void syncOrder(String orderNo, BaseObserver<String> myCallBack) {
        // The order number is wrapped with a fixed "1", and the server's reply goes to the caller
        // unchanged.
        RetrofitManager.Companion.getInstance().apiWake().syncOrder(new BasicRequest.SyncOrder(orderNo, "1")).
                compose(NetworkScheduler.INSTANCE.compose()).subscribe(myCallBack);
    }

    /**
     * 固件升级返回
     */
    public interface OnGetDeviceUpdataCallBack {
        /**
         * Called from updateFirmware on a "200" reply and from updateSiche on success; onFail
         * receives the server code, or -1 for a missing body, a parse error or a transport
         * failure.
         */
        void onSuccess(DeviceUpdataModel deviceUpdataModel);

        void onFail(int code, String msg);
    }

    /**
     * 设备添加或绑定回调
     */
    public interface OnAddDeviceCallBack {
        /**
         * Used by addDevice, whose onFail always passes 10001 and an empty message.
         */
        void onSuccess(DeviceModel model);

        void onFail(int code, String msg);
    }
}
