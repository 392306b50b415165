/*
 * Static entry points for system-level requests: user regulations, update check, download QR code,
 * the RTT store lookup and forced logout. Each method builds an observable from RetrofitManager's
 * system API, applies NetworkScheduler's shared transformer and subscribes the caller's
 * BaseObserver, so it returns at once and results and errors reach the caller only through that
 * observer. Only getRttAppMarket does local work first, signing its query with the RTT constants.
 */
package com.prinorix.common.network.net;

import com.blankj.utilcode.util.AppUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.UpAppModel;
import com.prinorix.common.network.entity.other.RttApplicationMarketModel;
import com.prinorix.common.utils.SHAUtil;
import com.prinorix.common.utils.SystemUtils;

public class SysNet {

    /**
     * The id is both signed and sent as a query argument in getRttAppMarket, so the id sent and
     * the id signed are always the same value.
     */
    private static final String RTT_APP_ID = "YOUR_RTT_APP_ID";
    private static final String RTT_APP_KEY = "YOUR_RTT_APP_KEY";
    private static final String RTT_APP_MARKET_URL = "https://wearable-appstore.rt-thread.com/api/rtt/openapi/software/search";

    /**
     * 获取用户协议
     * @param userType
     * @param observer
     */
    public static void getRegulations(int userType, BaseObserver<String> observer) {
        // The app name is fixed, the language code is read per call, and the int userType is sent
        // as its decimal string, for example 2 becomes "2".
        RetrofitManager.Companion.getInstance().apiSystem().getRegulations("Wearfit Pro", SystemUtils.getLanguage().getLanguage(), String.valueOf(userType))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 检查更新
     *
     * @param observer
     */
    public static void checkApk(BaseObserver<UpAppModel> observer) {
        // The current version code is sent as a string together with the language; the final 1 is
        // passed unchanged.
        RetrofitManager.Companion.getInstance().apiSystem().checkApk(String.valueOf(AppUtils.getAppVersionCode()), SystemUtils.getLanguage().getLanguage(), 1)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取下载APP的二维码图片
     *
     * @param observer
     */
    public static void getDownloadQr(BaseObserver<String> observer) {
        RetrofitManager.Companion.getInstance().apiSystem().getDownloadQrCode(SystemUtils.getLanguage().getLanguage())
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取RTT Store应用App地址
     *
     * @param observer
     */
    public static void getRttAppMarket(String packageName, BaseObserver<RttApplicationMarketModel> observer) {
        // The signature input joins id, key and package with "|", so packageName "a.b" gives
        // RTT_APP_ID|RTT_APP_KEY|a.b; it is hashed with SHA-1 to Base64 and then passed through
        // getValueEncoded. Changing the separator or the field order changes the digest.
        String unSignature = String.format("%s|%s|%s", RTT_APP_ID, RTT_APP_KEY, packageName);
        String base64 = SHAUtil.encodeSha1ToBase64(unSignature);
        String encodeSignature = SHAUtil.getValueEncoded(base64);
        LogUtils.i("Jump", "signature---" + encodeSignature);
        RetrofitManager.Companion.getInstance().apiSystem().getRttAppMarket(RTT_APP_MARKET_URL, "1", "1",
                "20", RTT_APP_ID, packageName, encodeSignature)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 强制退出登录
     */
    public static void forceUserLogout(BaseObserver<String> observer) {
        RetrofitManager.Companion.getInstance().apiSystem().getForceUserLogout()
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }
}
