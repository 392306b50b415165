/*
 * Gives the report page script a small set of methods under the name "android", through which it
 * can close the page, jump to a main tab, open the health-warning screens or share the report.
 * mContext and mConfig come from the JsApi base. Most actions post a MainNavigationEvent to the
 * global LiveData and then close the hosting Activity.
 */
package com.prinorix.micfit.healthReport;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.event.MainNavigationClassify;
import com.prinorix.common.event.MainNavigationEvent;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.storage.HealthWarningDao;
import com.prinorix.common.utils.ShareUtils;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.JsApi;
import com.prinorix.micfit.R;
import com.prinorix.micfit.view.health.healthWarning.HealthWarningServiceOpenActivity;
import com.prinorix.micfit.view.health.healthWarning.HealthWarningServiceUnOpenActivity;

public class HealthReportJsApi extends JsApi {

    private static final String TAG = "HealthReportJsApi";

    /**
     * Closes the page only when the context is an Activity; any other context is left alone.
     */
    private void finish() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public String getName() {
        return "android";
    }

    @JavascriptInterface
    public void healthReport_back() {
        LogUtils.i(TAG, "返回返回返回");
        finish();
    }

    @JavascriptInterface
    public void healthReport_toFinishFitness() {
        LogUtils.i(TAG, "去完成健身计划");
        MainNavigationEvent event = MainNavigationEvent.createEvent(MainNavigationClassify.CLASSIFY_GO_KEEP);
        GlobalLiveDataManager.Companion.getInstance().getMainNavigationLiveData().postValue(event);
        finish();
    }

    @JavascriptInterface
    public void healthReport_jumpHealthWarning() {
        LogUtils.i(TAG, "佩戴手表，数据及时预警");
        int openState = HealthWarningDao.openState();
        // An open state of 0 leads to the not-yet-opened screen and any other value to the opened
        // one. The state also travels in the bundle as "openType". This method does not close the
        // page.
        Class cls = openState == 0 ? HealthWarningServiceUnOpenActivity.class : HealthWarningServiceOpenActivity.class;
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openState);
        bundle.putString("health_report", "HealthReport");
        Navigator.INSTANCE.start(mContext, cls, bundle);
    }

    @JavascriptInterface
    public void healthReport_share(String imageUrl) {
        LogUtils.i(TAG, "点击分享按钮 :" + imageUrl);
        shareToThirdApp(imageUrl);
    }

    private void shareToThirdApp(String imageUrl) {
        String shareText = mContext.getString(R.string.healthportrait_share);
        // The current page URL, minus its token, is given share-specific parameters, with the
        // image value from the page as id.
        String shareUrl = withoutTokenParameter(mConfig.getUrl()) + "&type=share&id=" + imageUrl;
        ShareUtils.shareTextUrl(mContext, "", shareText + shareUrl);
    }

    private static String withoutTokenParameter(String url) {
        if (url == null) {
            return "";
        }
        // The lookbehind keeps the preceding "?" or "&" and removes "token=value" with one
        // trailing "&", e.g. "?token=abc&weight=60" becomes "?weight=60".
        return url.replaceAll("(?<=[?&])token=[^&#]*(&|$)", "");
    }

    @JavascriptInterface
    public void healthReport_BLERealTimeData() {
        LogUtils.i(TAG, "点击 实施佩戴手表监测数据");
        boolean connected = ServiceManager.getDeviceService().isConnected();
        // Disconnected devices lead to tab 3 and connected ones to tab 0, after which the page
        // closes.
        MainNavigationEvent event = !connected ? MainNavigationEvent.createSelectTab(3) : MainNavigationEvent.createSelectTab(0);
        GlobalLiveDataManager.Companion.getInstance().getMainNavigationLiveData().postValue(event);
        finish();
    }



}
