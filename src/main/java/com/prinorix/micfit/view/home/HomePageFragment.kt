/*
 * Runs the home screen: a two-column grid of health cards, a step summary panel and a menu strip,
 * all filled from HomePageViewModel LiveData. A pull-down refresh, the first lazy load or a device
 * connection calls syncData. When a device is connected, syncData sends a time sync, a weather
 * order and a setSyncDataHr order over the device service. Write results come back as EventBus
 * events that chain the sleep sync and a TimeOutBiz timer. GetBleDataOver then stores the sync
 * timestamp and sets deviceRefreshData, which reloads data and starts uploads. Listeners
 * registered in initViews are released in onDestroy.
 */
package com.prinorix.micfit.view.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.HealthChangeManager
import com.prinorix.common.PreferencesUtils
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.event.MainNavigationEvent
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.entity.other.HomeMenuEntity
import com.prinorix.common.storage.DeviceInfoDao
import com.prinorix.common.storage.HomeCardManager
import com.prinorix.common.storage.NotifyViewManager
import com.prinorix.common.storage.UserDao
import com.prinorix.common.temp.event.BleWriteResultEvent
import com.prinorix.common.temp.event.GetBleDataOver
import com.prinorix.common.temp.model.DeviceKeyInfo
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.work.TimeOutBiz
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.commonui.view.CommonNotifyView
import com.prinorix.commonui.viewHolder.SpaceItemDecoration
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.data.HiDataManager
import com.prinorix.commponent.module.device.DeviceManagerService
import com.prinorix.commponent.module.device.DeviceState
import com.prinorix.commponent.module.device.DeviceStateListener
import com.prinorix.commponent.module.device.work.GetDeviceDataBiz
import com.prinorix.commponent.module.health.HealthWarningListener
import com.prinorix.commponent.module.health.StepHelp
import com.prinorix.feature.device.KeepAliveUtils
import com.prinorix.feature.health.bean.StepSourceBean
import com.prinorix.feature.health.bloodGlucose.BloodGlucoseActivity
import com.prinorix.feature.health.bloodOxygen.BloodOxygenActivity
import com.prinorix.feature.health.bloodPressure.BloodPressureActivity
import com.prinorix.feature.health.breathe.BreatheActivity
import com.prinorix.feature.health.fatigue.FatigueActivity
import com.prinorix.feature.health.heart.HeartActivity
import com.prinorix.feature.health.immunity.ImmunityActivity
import com.prinorix.feature.health.sleep.SleepActivity
import com.prinorix.feature.health.step.StepActivity
import com.prinorix.feature.health.temperature.TemperatureActivity
import com.prinorix.feature.health.valid.ValidActivity
import com.prinorix.feature.health.weight.WeightActivity
import com.prinorix.feature.health.weight.WeightAddActivity
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.FragmentHomePageBinding
import com.prinorix.micfit.util.UnitConvertUtils
import com.prinorix.micfit.view.MainNavigationManager
import com.prinorix.micfit.view.MainUIActivity
import com.prinorix.micfit.view.adapter.MenuAdapter
import com.prinorix.micfit.view.dialog.StepSourceTipDialog
import com.prinorix.micfit.view.home.card.HealthDataAdapter
import com.prinorix.micfit.view.home.card.HealthMultiItemEntity
import com.prinorix.micfit.view.home.viewmodel.HomePageViewModel
import com.prinorix.micfit.view.sport.motionRecord.MotionRecordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.Locale

class HomePageFragment : BaseFragment<HomePageViewModel, FragmentHomePageBinding>() {

    /**
     * Card grid adapter. dataLiveData replaces its whole list and notifyDataLiveData updates
     * single items. Click handlers read itemAdapter.data by the clicked position.
     */
    private var itemAdapter = HealthDataAdapter()
    /**
     * Start of the sync window, read per device MAC in syncData.
     */
    var lastTime:Long = 0
    /**
     * Captured when syncData starts and written back as the new last-refresh timestamp in
     * onTimeOutEvent, so the next sync starts from the moment this one began.
     */
    var currentTime:Long = 0

    /**
     * Registers EventBus, device-state, card-change and health-change listeners before the adapter
     * is wired; onDestroy releases each of them. A pull-down on refreshLayout goes straight to
     * syncData.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)
        service.registerStateChangeListener(mStateListener)
        HomeCardManager.getInstance().registerListener(mCardChangeListener)
        registerHealthDataListener()
        initAdapter()
        initClickListener()
        mBinding.refreshLayout.setOnRefreshListener {
            syncData()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the keep-alive tip can reappear whenever NotifyViewManager's
        // gate allows it.
        refreshKeepAliveNotifyView()
    }

    /**
     * 显示保活权限提示
     */
    private fun refreshKeepAliveNotifyView() {
        // This method only ever makes the tip visible; when the gate says no, the view keeps
        // whatever visibility it already has.
        if (!NotifyViewManager.canShowKeepAliveTip()) {
            return
        }
        mBinding.notifyView.visibility = View.VISIBLE
        // Records the show time before the buttons are wired, so the gate counts this display on
        // later resumes.
        NotifyViewManager.refreshKeepAliveTipLastTime()
        mBinding.notifyView.setTitle(getString(R.string.keep_alive_setting_title))
        mBinding.notifyView.setContent(getString(R.string.keep_alive_setting_content))
        mBinding.notifyView.setBtnClickListener(object : CommonNotifyView.BtnClickListener() {
            override fun onCloseClick() {
                // Closing turns the tip off persistently; it is not merely hidden for this visit.
                NotifyViewManager.setKeepAliveTip(false)
            }

            override fun onConfirmClick() {
                // Confirming opens the keep-alive settings page but leaves the tip enabled.
                KeepAliveUtils.jumpPage(mContext)
            }
        })
    }

    private fun initAdapter() {
        // Two staggered vertical columns, with 6dp spacing converted to pixels.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvData.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f)))
        mBinding.rvData.setLayoutManager(manager)
        mBinding.rvData.setAdapter(itemAdapter)
        // With no item animator, notifyItemChanged calls from the unit observers redraw cards in
        // place without the default change animation.
        mBinding.rvData.setItemAnimator(null)
        itemAdapter.setOnItemClickListener { _, _, position ->
            val entity: HealthMultiItemEntity = itemAdapter.data.get(position)
            // Type -1 is the edit-card entry. Logged-out users go to the login route. Otherwise it
            // goes through editCardLaunch, whose RESULT_OK reloads the card set.
            if (entity.type == -1) {
                if (!UserDao.hasLogin()) {
                    Navigator.start(mContext, "/loginPage/login")
                    return@setOnItemClickListener
                }
                editCardLaunch.launch(Intent(activity, EditHomeCardActivity::class.java))
                return@setOnItemClickListener
            }
            val bundle = Bundle()
            // Passes the time of the card's first record as "lastTime". An empty list leaves the
            // key out, and the cast requires the elements to be HealthData.
            if (entity.entity!!.size > 0) {
                bundle.putLong("lastTime", (entity.entity.get(0) as HealthData).time)
            }
            // dataType picks the detail screen, and most branches also log a page event first.
            // Type 2 logs none here. Type 0 needs a login and gets no bundle. Any type outside 0
            // to 11 does nothing.
            when (entity.dataType) {
                0 -> {
                    if (!UserDao.hasLogin()) {
                        Navigator.start(mContext, "/loginPage/login")
                        return@setOnItemClickListener
                    }
                    Navigator.start(mContext, MotionRecordActivity::class.java)
                }

                1 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_SLEEP)
                    Navigator.start(mContext, SleepActivity::class.java, bundle)
                }

                2 -> Navigator.start(mContext, HeartActivity::class.java, bundle)
                3 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_WEIGHT)
                    Navigator.start(mContext, WeightActivity::class.java, bundle)
                }

                4 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_BLOOD)
                    Navigator.start(mContext, BloodPressureActivity::class.java, bundle)
                }

                5 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_OXYGEN)
                    Navigator.start(mContext, BloodOxygenActivity::class.java, bundle)
                }

                6 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_BLOOD_SUGAR)
                    Navigator.start(mContext, BloodGlucoseActivity::class.java, bundle)
                }

                7 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_PRESSURE)
                    Navigator.start(mContext, FatigueActivity::class.java, bundle)
                }

                8 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_TEMPERATURE)
                    Navigator.start(mContext, TemperatureActivity::class.java, bundle)
                }

                9 -> {
                    PageEventManager.get()
                        .onEventMessage(PageEventConstants.EVENT_HOME_RESPIRATORY_RATE)
                    Navigator.start(mContext, BreatheActivity::class.java, bundle)
                }

                10 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_IMMUNITY)
                    Navigator.start(mContext, ImmunityActivity::class.java, bundle)
                }

                11 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_METRE)
                    Navigator.start(mContext, ValidActivity::class.java, bundle)
                }
            }
        }
        // Child-view clicks inside a card route differently from whole-card clicks. Types 1 and 2
        // open their screens without the lastTime bundle, and types above 3 are ignored.
        itemAdapter.setOnItemChildClickListener { _, _, position ->
            val entity: HealthMultiItemEntity = itemAdapter.data.get(position)
            when (entity.dataType) {
                0 -> {
                    // Type 0 switches the main screen to tab 1 and the sport page to index 1
                    // through global LiveData instead of starting an activity.
                    GlobalLiveDataManager.getInstance().mainNavigationLiveData.postValue(
                        MainNavigationEvent.createSelectTab(1)
                    )
                    GlobalLiveDataManager.getInstance().sportIndexLiveData.postValue(1)
                }

                1 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_SLEEP)
                    Navigator.start(mContext, SleepActivity::class.java)
                }

                2 -> {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_HOME_HEART)
                    Navigator.start(mContext, HeartActivity::class.java)
                }

                3 -> Navigator.start(
                    mContext,
                    WeightAddActivity::class.java
                )
            }
        }
    }

    /**
     * Offline, it stops the spinner and loads local data only. Online, the spinner keeps running
     * until a write-result or GetBleDataOver event ends it.
     */
    private fun syncData() {
        LogUtils.i(TAG, "syncData start")
        if (!service.isConnected()) {
            mBinding.refreshLayout.finishRefresh()
            mViewModel.load()
            Log.i(TAG, "设备未连接")
            return
        }
        val mac = service.getCurrentDeviceMac()
        service.sendData(BleOrderManager.getWatchService().setTimeSync())
        GetDeviceDataBiz.weatherOrder(DeviceInfoDao.getDeviceInfoModel(mac))
        // The timestamp is stored per MAC. A stored 0 means no earlier sync, so the window starts
        // now: lastTime 0 with currentTime 1_700_000_000_000 sends 1_700_000_000_000.
        lastTime = PreferencesUtils.getLong(
            mContext, DeviceKeyInfo.getLastRefreshBandTimestampKey(
                mac
            ), 0
        )
        currentTime = System.currentTimeMillis()
        if (lastTime == 0L) {
            lastTime = currentTime
        }
        // This order's write result drives the next step in onBleWriteResultEvent.
        service.sendData(BleOrderManager.getWatchService().setSyncDataHr(lastTime))
    }

    /**
     * Matches order names by exact text. After the time-data order, type 2 ends the refresh, and
     * any other type starts the timeout for this MAC and requests sleep data from one day back.
     * After the sleep order, type 2 ends the refresh and cancels the timer, and any other type
     * calls setWake.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleWriteResultEvent(event: BleWriteResultEvent) {
        val orderName = event.deviceOrder
        if (orderName == "下拉同步时间数据2.0") {
            if (event.type == 2) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                // The timer is started before the sleep request is sent, so a reply cannot arrive
                // before the timer exists.
                TimeOutBiz.getInstance().start(service.getCurrentDeviceMac())
                service.sendData(
                    BleOrderManager.getWatchService().syncSleepData(
                        DateUtil.addDay(System.currentTimeMillis(), -1)
                    )
                )
            }
        } else if (orderName == "下拉同步睡眠数据") {
            if (event.type == 2) {
                mBinding.refreshLayout.finishRefresh()
                TimeOutBiz.getInstance().cancel()
            } else {
                TimeOutBiz.getInstance().setWake()
            }
        }
    }

    /**
     * Marks the end of a device sync. It persists currentTime under the MAC's key, stops the
     * spinner and sets deviceRefreshData, whose observer calls deviceEventRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeOutEvent(event: GetBleDataOver) {
        LogUtils.i(TAG, "设备回传, 数据已经接收完毕")
        // Returns early when the fragment is detached; the timestamp is then not saved, so the
        // next sync reuses the older start.
        if (isDetached) {
            return
        }
        val mac = service.getCurrentDeviceMac()
        PreferencesUtils.putLong(
            mContext, DeviceKeyInfo.getLastRefreshBandTimestampKey(
                mac
            ), currentTime
        )
        mBinding.refreshLayout.finishRefresh()
        // Assigning value is allowed because ThreadMode.MAIN delivers this handler on the main
        // thread.
        mViewModel.deviceRefreshData.value = true
    }

    override fun lazyLoadData() {
        // initData runs first, then autoRefresh fires the refresh listener and so syncData.
        mViewModel.initData(mContext)
        mBinding.refreshLayout.autoRefresh()
    }

    override fun addObserve() {
        mViewModel.menuLiveData.observe(this) { showMenuData(it) }
        // After the card list is replaced, health data is requested once for every card's
        // dataType, spread as varargs.
        mViewModel.dataLiveData.observe(this) { healthMultiItemEntities ->
            itemAdapter.setList(healthMultiItemEntities)
            val dataType = healthMultiItemEntities.map { it.dataType }.toTypedArray()
            mViewModel.getHealthData(*dataType.toIntArray())
        }
        mViewModel.stepLiveData.observe(this) {
            it?.let {
                showStepRecord(it)
            }
        }
        mViewModel.deviceRefreshData.observe(this) {
            deviceEventRefresh()
        }
        mViewModel.notifyDataLiveData.observe(this) {
            // Each pair is handed to itemAdapter.setData so only the affected items change.
            for (item in it) {
                itemAdapter.setData(item.first, item.second)
            }
        }
        // A unit change redraws the cards with dataType 3 and reloads both the step list and the
        // dataType 0 data.
        GlobalLiveDataManager.getInstance().unitLivedata.observe(this) {
            itemAdapter.data.apply {
                if (this.size > 0) {
                    forEachIndexed { i, entity ->
                        if (entity.dataType == 3) {
                            itemAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
            mViewModel.getStepList()
            mViewModel.getHealthData(0)
        }
        // A goal change only reloads steps; showStepRecord then reads the new goal from the user.
        GlobalLiveDataManager.getInstance().goalNumLivedata.observe(this) {
            mViewModel.getStepList()
        }
        GlobalLiveDataManager.getInstance().temperatureUnitLivedata.observe(this) {
            // A temperature unit change redraws only the dataType 8 cards.
            itemAdapter.data.forEachIndexed { index, entity ->
                if (entity.dataType == 8) {
                    itemAdapter.notifyItemChanged(index)
                }
            }
        }
        GlobalLiveDataManager.getInstance().motionRecordLiveData.observe(this) {
                mViewModel.getHealthData(0)
        }
    }

    /**
     * 步数数据
     */
    private fun showStepRecord(it: List<HealthData>) {
        // With no user, the goal falls back to 8000 and the uid to 0.
        val user = UserDao.getUser()
        var goalNum: Int
        var userId: Long
        if (user != null) {
            goalNum = user.goalNum
            userId = user.getUid().toLong()
        } else {
            goalNum = 8000
            userId = 0
        }
        // StepHelp returns steps, calories and distance as a triple.
        val stepAllData = StepHelp.getStepAllData(it)
        val stepCount = stepAllData.first
        val kalCount = stepAllData.second
        val distance = stepAllData.third
        // The ring count stays 0 for an empty list, even though stepCount is still used for the
        // text and saveStep.
        var eqCount = 0
        if (it.isNotEmpty()) {
            // The source icon shows only if some record has a device_name or comes from mac
            // "Phone".
            var list = it.filter { item ->
                (!TextUtils.isEmpty(item.getOtherValueString("device_name"))
                        || item.mac == "Phone")
            }
            mBinding.llSport.stepExplanationIv.setVisibility(if (list.isNotEmpty()) View.VISIBLE else View.GONE)
            eqCount = stepCount!!
        } else {
            mBinding.llSport.stepExplanationIv.setVisibility(View.GONE)
        }

        val mileDis = UnitConvertUtils.getInstance().Km2Mile(distance!!)
        // Locale.ENGLISH keeps a dot as the decimal separator, so 3.456 becomes "3.46".
        val df = String.format(Locale.ENGLISH, "%.2f", mileDis)
        // Goal 8000 with 5200 steps shows 2800 remaining. At 8000 steps or more, the reached and
        // standard texts are shown instead.
        val reamStep = goalNum - stepCount
        if (reamStep > 0) mBinding.llSport.tvSportDifferentStep.text = String.format(
            getString(R.string.sport_step_different),
            reamStep.toString()
        )
        else mBinding.llSport.tvSportDifferentStep.text =
            getString(R.string.tip_21_0113_2) + "  " + getString(
                R.string.standard
            )

        // Today as an eight-digit yyyyMMdd integer, used as the key passed to saveStep.
        val currentFormat: String =
            DateUtil.toString(Date(System.currentTimeMillis()), "yyyyMMdd")
        mViewModel.saveStep(userId.toInt(), stepCount!!, currentFormat.toInt())

        mBinding.llSport.viewStep.setCurrentCount(goalNum, eqCount)
        // The unit label follows getUnit(): 1 picks the kilometre string and anything else picks
        // miles.
        val unit = if (UnitConvertUtils.getInstance().getUnit() == 1) {
            R.string.unit_gongli
        } else {
            R.string.mile
        }
        mBinding.llSport.tvSportStepKacl.text =
            String.format(getString(R.string.sport_step_kacl), kalCount)
        mBinding.llSport.tvSportStepDistance.text =
            String.format(getString(R.string.sport_step_discance), df, getString(unit))
    }

    //================================健康监测点击事件====================================
    private fun initClickListener() {
        mBinding.ivMenuMore.setOnClickListener {
            showMenu()
        }
        mBinding.llSport.root.setOnClickListener {
            startActivity(Intent(activity, StepActivity::class.java))
        }
        // Groups the current step records by device_name and drops null or empty names. A group
        // counts as a phone source (1) when its name or its first record's mac is "Phone". The
        // dialog opens only if at least one source is left.
        mBinding.llSport.stepExplanationIv.setOnClickListener {
            val it:List<HealthData>? = mViewModel.stepLiveData.getValue()
            if (it != null) {
                val sourceBeans = ArrayList<StepSourceBean>()
                val tempDataMap: Map<String?, List<HealthData>> =
                    it.groupBy { healthData: HealthData ->
                        healthData.getOtherValueString(
                            "device_name"
                        )
                    }
                for ((key, value) in tempDataMap) {
                    if (key != null && !TextUtils.isEmpty(key)) {
                        val phone = (key == "Phone") || (value[0].mac == "Phone")
                        sourceBeans.add(
                            StepSourceBean(
                                if (phone) 1 else 0,
                                key
                            )
                        )
                    }
                }
                if (sourceBeans.isNotEmpty()) StepSourceTipDialog(
                    mContext,
                    sourceBeans
                ).show()

            }
        }
    }

    /**
     * Shows the menu only when the host activity is MainUIActivity; any other host makes the click
     * do nothing.
     */
    private fun showMenu() {
        val activity: Activity? = activity
        if (activity is MainUIActivity) {
            activity.showMenuDialog()
        }
    }

    private fun showMenuData(data: List<HomeMenuEntity>) {
        // Builds a new adapter on every emission. Clicks pass the item's jumpParam to
        // MainNavigationManager.
        val menuAdapter = MenuAdapter(data.toMutableList())
        menuAdapter.setOnItemClickListener { _, _, position ->
            MainNavigationManager.goPage(mContext, menuAdapter.getItem(position).jumpParam)
        }
        mBinding.rvMenu.adapter = menuAdapter
    }

    //===========================观察者模式=========================
    private val mCardChangeListener = HomeCardManager.ChangeListener {
        // A card configuration change reloads the card set, which comes back through dataLiveData.
        mViewModel.initCardData()
    }
    private val mStateListener: DeviceStateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState?) {
            // Only the connected state triggers autoRefresh, so each reconnection re-runs
            // syncData.
            if (state!!.getState() == DeviceState.STATE_CONNECTED) {
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }
    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created.
     */
    private val editCardLaunch =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.getResultCode() == Activity.RESULT_OK) {
                mViewModel.initCardData()
            }
        }

    private val dataChangeListener: HealthChangeManager.OnHealthChangeListener =
        HealthChangeManager.OnHealthChangeListener { type ->
            if (type == 10000) {
                mViewModel.getStepList()
            } else {
                mViewModel.getHealthData(mViewModel.datatypeToCardType(type))
            }
        }
    /**
     * Obtained when the fragment is constructed and shared by sync, event handlers and uploads.
     */
    private val service: DeviceManagerService = ServiceManager.getDeviceService()

    /**
     * Local data always reloads. The warning check and the uploads for the current MAC run on the
     * IO dispatcher, and only for logged-in users.
     */
    private fun deviceEventRefresh() {
        mViewModel.load()

        if (!UserDao.hasLogin()) {
            return
        }

        MainScope().launch(Dispatchers.IO) {
            HealthWarningListener.checkLastWarningDataWarning()
            var mac = service.getCurrentDeviceMac()
            HiDataManager.startUpload(mac)
            HiDataManager.execUploadDeviceSportData()
        }
    }

    /**
     * Releases the listeners registered in initViews. HomeCardManager's unregister takes no
     * listener argument.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        service.unregisterStateChangeListener(mStateListener)
        unregisterHealthDataListener()
        HomeCardManager.getInstance().unregisterListener()
    }

    private fun registerHealthDataListener() {
        // The same seven types are released in unregisterHealthDataListener, so the two lists must
        // stay in step.
        HealthChangeManager.getInstance().registerListener(10000, dataChangeListener)
        HealthChangeManager.getInstance().registerListener(10005, dataChangeListener)
        HealthChangeManager.getInstance()
            .registerListener(10002, dataChangeListener)
        HealthChangeManager.getInstance().registerListener(10004, dataChangeListener)
        HealthChangeManager.getInstance()
            .registerListener(10007, dataChangeListener)
        HealthChangeManager.getInstance()
            .registerListener(10011, dataChangeListener)
        HealthChangeManager.getInstance()
            .registerListener(30002, dataChangeListener)
    }

    /**
     * Must release the same seven types with the same listener instance as
     * registerHealthDataListener.
     */
    private fun unregisterHealthDataListener() {
        HealthChangeManager.getInstance().unregisterListener(10000, dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(10005, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(10002, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(10004, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(10007, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(10011, dataChangeListener)
        HealthChangeManager.getInstance()
            .unregisterListener(30002, dataChangeListener)
    }

}
