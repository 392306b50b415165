/*
 * Turns page ids and ad models into navigation, and applies navigation events inside MainActivity.
 * The companion functions work from any Context. They start a stand-alone activity, show a dialog,
 * or post a select-tab event to the shared mainNavigationLiveData. The init block observes that
 * same LiveData with the holder as lifecycle owner and switches tabs, starts intents or drives the
 * device and sport fragments. A tab event posted from anywhere therefore takes effect only while a
 * MainNavigationManager observes it. Because postValue is used, delivery happens later on the main
 * thread, and only the latest pending value is dispatched.
 */
package com.prinorix.micfit.view

import android.content.Context
import android.content.Intent
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.event.MainNavigationClassify
import com.prinorix.common.event.MainNavigationEvent
import com.prinorix.common.network.entity.AdModel
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.commponent.module.manager.AdvManger
import com.prinorix.feature.health.bloodGlucose.BloodGlucoseActivity
import com.prinorix.feature.health.bloodOxygen.BloodOxygenActivity
import com.prinorix.feature.health.bloodPressure.BloodPressureActivity
import com.prinorix.feature.health.breathe.BreatheActivity
import com.prinorix.feature.health.fatigue.FatigueActivity
import com.prinorix.feature.health.heart.HeartActivity
import com.prinorix.feature.health.immunity.ImmunityActivity
import com.prinorix.feature.health.sleep.SleepActivity
import com.prinorix.feature.health.temperature.TemperatureActivity
import com.prinorix.feature.health.valid.ValidActivity
import com.prinorix.feature.health.weight.WeightActivity
import com.prinorix.feature.user.info.SetMotionActivity
import com.prinorix.micfit.healthReport.HealthReportDialog
import com.prinorix.micfit.view.device.dial.DialHotActivity
import com.prinorix.micfit.view.health.healthWarning.HealthWarningServiceOpenActivity
import com.prinorix.micfit.view.sport.motionRecord.MotionRecordActivity
import com.prinorix.micfit.view.sport.statisticalRecords.StatisticalRecordsActivity
import com.prinorix.micfit.view.user.IntegrationActivity
import com.prinorix.micfit.view.user.user.BecomeVIPActivity

/**
 * holder is both the lifecycle owner for the observer and the target of every page switch and
 * fragment call.
 */
class MainNavigationManager(val holder: MainActivity) {
    companion object{
        /**
         * jumpType 0 opens model.url in the H5 container, titled with model.name. Any other
         * jumpType routes by pageId, and a null pageId does nothing.
         */
        fun advJump(context: Context, model: AdModel) {
            if (model.jumpType == 0) {
                ServiceManager.getH5Service().open(context, H5Config.Builder()
                    .setTitle(model.name)
                    .setUrl(model.url)
                    .build())
            } else {
                if (model.pageId != null) {
                    goPage(context, model.pageId!!)
                }
            }
        }

        /**
         * A pageId with no branch falls through the when with no effect. The Intent gets a class
         * only in the branches that start an activity. Ids 14 to 20 post select-tab events
         * instead, so they act only if MainActivity's observer is live. Id 28 shows a dialog.
         */
        fun goPage(context: Context,pageId:String) {
            val intent = Intent()
            when (pageId) {
                "2" -> {
                    intent.setClass(context, SleepActivity::class.java)
                    context.startActivity(intent)
                }
                "3" -> {
                    intent.setClass(context, HeartActivity::class.java)
                    context.startActivity(intent)
                }
                "4" -> {
                    intent.setClass(context, BloodPressureActivity::class.java)
                    context.startActivity(intent)
                }
                "5" -> {
                    intent.setClass(context, BloodGlucoseActivity::class.java)
                    context.startActivity(intent)
                }
                "6" -> {
                    intent.setClass(context, BloodOxygenActivity::class.java)
                    context.startActivity(intent)
                }
                "7" -> {
                    intent.setClass(context, WeightActivity::class.java)
                    context.startActivity(intent)
                }
                "8" -> {
                    intent.setClass(context, FatigueActivity::class.java)
                    context.startActivity(intent)
                }
                "9" -> {
                    intent.setClass(context, ValidActivity::class.java)
                    context.startActivity(intent)
                }
                "10" -> {
                    intent.setClass(context, ImmunityActivity::class.java)
                    context.startActivity(intent)
                }
                "11" -> {
                    intent.setClass(context, TemperatureActivity::class.java)
                    context.startActivity(intent)
                }
                "12" -> {
                    intent.setClass(context, BreatheActivity::class.java)
                    context.startActivity(intent)
                }
                "13" -> {
                    intent.setClass(context, HealthWarningServiceOpenActivity::class.java)
                    context.startActivity(intent)
                }
                "14" -> {
                    // Ids 14 to 17 all select tab 1, 18 selects tab 2 and 19 selects tab 3.
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData
                        .postValue(MainNavigationEvent.createSelectTab(1))
                }
                "15" -> {
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData
                        .postValue(MainNavigationEvent.createSelectTab(1))
                }
                "16" -> {
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData
                        .postValue(MainNavigationEvent.createSelectTab(1))
                }
                "17" -> {
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData
                        .postValue(MainNavigationEvent.createSelectTab(1))
                }
                "18" -> {
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData
                        .postValue(MainNavigationEvent.createSelectTab(2))
                }
                "19" -> {
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(MainNavigationEvent.createSelectTab(3))
                }
                "20" -> {
                    // Id 20 selects tab 4 and also calls AdvManger.loadData with the value 20.
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(MainNavigationEvent.createSelectTab(4))
                    AdvManger.getInstance().loadData(context,Integer.parseInt("20"))
                }
                "21" -> {
                    intent.setClass(context,DialHotActivity::class.java)
                    context.startActivity(intent)
                }
                "22" -> {
                }
                "23" -> {
                    intent.setClass(context,BecomeVIPActivity::class.java)
                    context.startActivity(intent)
                }
                "24" -> {
                    intent.setClass(context,IntegrationActivity::class.java)
                    context.startActivity(intent)
                }
                "25" -> {
                    intent.setClass(context,StatisticalRecordsActivity::class.java)
                    context.startActivity(intent)
                }
                "26" -> {
                    intent.setClass(context,MotionRecordActivity::class.java)
                    context.startActivity(intent)
                }
                "27"-> {
                    intent.setClass(context, SetMotionActivity::class.java)
                    context.startActivity(intent)
                }
                "28"-> {
                    // Shows a dialog on the given context instead of starting an activity.
                    HealthReportDialog.showHealthReportDialog(context)
                }
            }
        }
    }

    /**
     * Observation starts as soon as MainActivity constructs this manager. LiveData delivers only
     * while holder is at least started, and it removes the observer when holder is destroyed. A
     * new observer also receives the last value already stored.
     */
    init {
        GlobalLiveDataManager.getInstance().mainNavigationLiveData.observe(holder) { navigationEvent ->
                when (navigationEvent.eventType) {
                    // eventType 1 switches the main activity to the page index carried by the
                    // event.
                    1 -> {
                        holder.selectPage(navigationEvent.page)
                    }
                    2 -> {
                        // eventType 2 starts whatever Intent the event carries, from the activity.
                        holder.startActivity(navigationEvent.getIntent())
                    }
                    else -> if (navigationEvent.classify == MainNavigationClassify.CLASSIFY_DEVICE_CONNECTED) {
                        // A device-connected event is handled only when the device fragment exists
                        // and is attached. Otherwise it is dropped, and neither the tab switch nor
                        // the connection flow happens.
                        if (holder.deviceFragment != null && holder.deviceFragment.isAdded()) {
                            holder.selectPage(2)
                            holder.deviceFragment.beginConnectedProcess()
                        }
                    } else if (navigationEvent.classify == MainNavigationClassify.CLASSIFY_GO_SPORT) {
                        // Go-sport switches to tab 1, moves the sport fragment to its page 1 and
                        // starts a sport session.
                        holder.selectPage(1)
                        holder.sportFragment.checkPage(1)
                        holder.sportFragment.startSport()
                    } else if (navigationEvent.classify == MainNavigationClassify.CLASSIFY_GO_KEEP) {
                        // Go-keep switches to the same tab 1 but shows the sport fragment's page 0
                        // and starts nothing.
                        holder.selectPage(1)
                        holder.sportFragment.checkPage(0)
                    }

                }
            }

    }
}
