/*
 * Starts the app's shared services and fetches remote settings in stages through this singleton.
 * onAgreeStart runs once per process: it starts the device service if needed, sets refresh layout
 * defaults and the observer converter, then moves SDK setup into a background IO coroutine.
 * configInit, also on IO, stores remote switches and the ad flag in preferences, with each request
 * in its own try so one failure does not stop the next. It then calls getNotifyOther, which skips
 * its request when today's day start is already cached. userInit hands user loading to the login
 * repository.
 */
package com.prinorix.micfit

import android.app.Activity
import android.app.Application
import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.google.gson.Gson
import com.liulishuo.filedownloader.FileDownloader
import com.lanritro.persimwear.PersimWear
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.prinorix.common.PreferencesUtils
import com.prinorix.common.base.BaseApplication
import com.prinorix.common.network.BaseObserver
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.storage.AppConfigManager
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.storage.IntegralTaskDao
import com.prinorix.common.sdk.UmConfig
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.micfit.remote.MyApp
import com.prinorix.micfit.remote.TipConverter
import com.prinorix.micfit.view.user.login.viewmodel.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

object AppLauncher {
    /**
     * Set on the first onAgreeStart call and never reset, so every later call returns at once.
     */
    private var isInit = false
    private var timestamp = 0L
    /**
     * Class name that startDeviceService checks with ServiceUtils.isServiceRunning before starting
     * the service.
     */
    const val DEVICE_SERVICE_NAME = "com.prinorix.module.device.work.DeviceService"

    fun onAgreeStart(activity: Activity) {
        if (isInit) return
        isInit = true

        // Runs on the calling thread, before the background setup below is launched.
        startDeviceService()
        val appConfig = AppConfigManager.getConfig()
        val context = MyApp.getContext()
        initSmartRefreshLayout()
        BaseObserver.setConverter(TipConverter())

        PreferencesUtils.putBoolean(
            context,
            "Is_Phone_State",
            false
        )
        // The steps below run in order on an IO thread after onAgreeStart has returned;
        // GlobalScope ties them to no activity lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            //初始化每日任务
            IntegralTaskDao.initEventDayTask()
            // The privacy flag comes from the config read above, on the calling thread.
            UmConfig.initUmConfig(context, appConfig.isAgreePrivacy)
            // AMap needs privacy show and agree set before any of its search services or location
            // clients is created.
            ServiceSettings.updatePrivacyShow(context, true, true);
            ServiceSettings.updatePrivacyAgree(context, true);
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            PersimWear.init(context)
            //播放器设置
            VideoViewManager.setConfig(
                VideoViewConfig.newBuilder()
                    .setPlayerFactory(IjkPlayerFactory.create()).build()
            )
            //下载器初始化
            FileDownloader.setupOnApplicationOnCreate(context as Application)
        }
    }

    fun configInit() {
        GlobalScope.launch(Dispatchers.IO) {
            val apiSystem = RetrofitManager.instance.apiSystem()
            try {
                val switchesInfo = apiSystem.getSwitchesInfo("https://ad.example/switches.json")
                LogUtils.i(TAG, "getSwitchesInfo data: $switchesInfo")
                // If annual_reports is null, the !! throws, the catch logs it, and the two switch
                // values below are not stored either.
                SPUtils.getInstance()
                    .put("android_tracking_number", switchesInfo.annual_reports!!.android_tracking_number)
                SPUtils.getInstance().put("android_find_switches", switchesInfo.android_find)
                SPUtils.getInstance().put("android_youtube_switches", switchesInfo.android_youtube)
            } catch (e: Exception) {
                LogUtils.e(TAG, "getSwitchesInfo error: ${e.message}")
            }
            // A separate try, so the ad request still runs when the switch request failed.
            try {
                val adResult = apiSystem.adsControl("1", "1")
                LogUtils.i(TAG, "adsControl result: $adResult")
                // Stores true only when data is exactly "1"; for example "0" or null stores false,
                // and an unsuccessful result leaves the previous value untouched.
                if (adResult.isSuccess) {
                    PreferencesUtils.putBoolean(
                        BaseApplication.getContext(),
                        "isShowAd",
                        "1" == adResult.data
                    )
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "adsControl error: ${e.message}")
            }
            // Runs last, in the same coroutine, after both requests have finished or failed.
            getNotifyOther()
        }
    }

    /**
     * A suspend function, so it must be called from a coroutine, as configInit does.
     */
    suspend fun getNotifyOther() {
        val cacheTime = CacheManager.getLong("notify_other_package_name_time")
        val dayStartTime = DateUtil.getDayStartTime()
        // The day mark is written only after a successful, non-empty response, so a failed or
        // empty fetch is retried on the next call that day.
        if (cacheTime == dayStartTime) {
            LogUtils.i(TAG, "getNotifyOther in time")
            return
        }
        try {
            val result = RetrofitManager.instance.apiSystem().getPushOtherList()
            LogUtils.i(TAG, "getNotifyOther result: $result")
            if (result.isSuccess && CollectionUtils.isNotEmpty(result.data)) {
                // For a response with packages a.b and c.d, the cached JSON string is
                // ["a.b","c.d"].
                val list = mutableListOf<String>()
                for (op in result.data) {
                    list.add(op.packageName)
                }
                val json = Gson().toJson(list)
                CacheManager.saveString("notify_other_package_name_list", json)
                // Saved after the list, so the day mark is never set without a stored list.
                CacheManager.saveLong("notify_other_package_name_time", dayStartTime)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getNotifyOther error: ${e.message}")
        }
    }

    fun userInit() {
        LoginRepository.getInstance().initUserInfo()
    }

    private fun startDeviceService() {
        // Skips init when a service with this class name is already running.
        if (ServiceUtils.isServiceRunning(DEVICE_SERVICE_NAME)) {
            return
        }
        LogUtils.i(TAG, "startDeviceService")
        ServiceManager.getDeviceService().init()
    }

    /**
     * 此处只定义Project的全局Header和Footer，如需为Module独立指定，可以单独在Module中再实现
     */
    private fun initSmartRefreshLayout() {
        // These header texts are static fields, set before the creators are registered so headers
        // built afterwards pick them up.
        ClassicsHeader.REFRESH_HEADER_PULLING =
            MyApp.getContext().getString(R.string.tip65)
        ClassicsHeader.REFRESH_HEADER_RELEASE =
            MyApp.getContext().getString(R.string.tip64)
        // The creators run for each SmartRefreshLayout that has no header or footer of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            ClassicsHeader(context)
                .setEnableLastTime(false) //是否开启下拉刷新记录刷新时间，开启后下拉的时候可以看到“上次更新 昨天12:05”
                .setProgressResource(R.drawable.animation_loading) //加载动画
                .setDrawableSize(30f) //图片的大小
                .setArrowResource(R.mipmap.ic_arrow_down)
        }
        // footer创建
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(
                context
            )
        }
    }

    /**
     * Log tag used by every LogUtils call in this object.
     */
    const val TAG = "AppLauncher"
}
