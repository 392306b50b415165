/*
 * Drives the home screen: it restores or fetches the menu bar, builds the list of health cards,
 * loads step data, and refreshes single cards with data from HomeProxy. Results reach the UI only
 * through the LiveData fields. notifyDataLiveData carries (position, entity) pairs, so only the
 * cards that changed are redrawn. getHealthData reads the list that initCardData posted, so that
 * list must have been delivered first. The menu cache is tied to the current day and app language,
 * and the heart warning download is tied to the user id, both through CacheManager keys.
 */
package com.prinorix.micfit.view.home.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorix.common.SingleLiveEvent
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.log.LogUtils
import com.prinorix.common.network.RetrofitManager
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.other.HomeMenuEntity
import com.prinorix.common.storage.CacheManager
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.storage.HomeCardManager
import com.prinorix.common.storage.MenstrualManager
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.MenstrualEntity
import com.prinorix.common.utils.DateUtil
import com.prinorix.commponent.module.data.HealthData
import com.prinorix.commponent.module.health.MenstrualUtils
import com.prinorix.micfit.R
import com.prinorix.micfit.view.home.card.HealthMultiItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomePageViewModel : BaseViewModel() {
    var menuLiveData: MutableLiveData<List<HomeMenuEntity>> = MutableLiveData()
    var dataLiveData: MutableLiveData<List<HealthMultiItemEntity>> = MutableLiveData()
    var stepLiveData: MutableLiveData<List<HealthData>> = MutableLiveData()
    var deviceRefreshData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Each pair holds an index into the list currently in dataLiveData and the entity that
     * replaces the item at that index.
     */
    var notifyDataLiveData: SingleLiveEvent<List<Pair<Int, HealthMultiItemEntity>>> = SingleLiveEvent()
    private val homeProxy: HomeProxy = HomeProxy()

    companion object {
        private const val CACHE_MENU_TIME_KEY = "CACHE_MENU_TIME_KEY"
        private const val CACHE_LANGUAGE_KEY = "CACHE_LANGUAGE_KEY"
        private const val CACHE_MENU_KEY = "CACHE_MENU_KEY"

        // The key is prefixed with UserDao.getUid() where it is used, so the downloaded flag is
        // stored separately for each user.
        private const val CACHE_HEART_WARN_DATA_KEY = "CACHE_HEART_WARN_DATA_KEY"
    }

    fun initData(context: Context) {
        loadMenu(context)
    }

    /**
     * initCardData posts the card list at once, while getStepList and loadHeartWarnData each start
     * their own IO coroutine and finish in no fixed order.
     */
    fun load() {
        initCardData()
        getStepList()
        loadHeartWarnData()
    }

    /**
     * A cache hit posts the cached menu and skips the network. On a miss, the default menu is
     * shown first, and the server list replaces it and is cached when the request's result
     * callback runs.
     */
    fun loadMenu(context: Context) {
        // 加载缓存，如果缓存的当日数据，就不再加载菜单栏
        val cache = loadCacheMenu()
        if (CollectionUtils.isNotEmpty(cache)) {
            menuLiveData.postValue(cache)
            return
        }
        // 显示本地数据
        setDefMenu(context)
        launchOnlyResult({
            RetrofitManager.getInstance().apiHomePage().getMenuBarList(2)
        }, {
            saveCacheMenu(it)
            menuLiveData.postValue(it)
        })
    }

    private fun setDefMenu(context: Context) {
        val list: MutableList<HomeMenuEntity> = mutableListOf()
        val healthReportTitle = context.getString(R.string.qinyou_jiankangbaogao)
        list.add(createDefMenu(healthReportTitle, "28",R.drawable.ic_healthreport))
        val healthMonitoring = context.getString(R.string.tip_21_1130_01)
        list.add(createDefMenu(healthMonitoring, "13",R.drawable.ic_healthwarning))
        val riseRecord = context.getString(R.string.main_yundong)
        list.add(createDefMenu(riseRecord, "14",R.drawable.ic_sportrecord))
        // setValue is used here instead of postValue, so loadMenu must be called on the main
        // thread when the cache misses.
        menuLiveData.value = list
    }

    /**
     * 创建默认菜单
     * @param jumpParam 跳转参数，用于跳转页面时的参数
     * @param defImg 图片资源ID，用于显示菜单的图片
     */
    private fun createDefMenu(name:String,jumpParam:String,defImg:Int):HomeMenuEntity{
        // The image URL is left empty and defImg supplies a local drawable instead.
        return HomeMenuEntity(
            imgUrl = "",              // 图片地址，这里设置为空，因为使用的是本地图片
            jumpH5 = "",              // 跳转的H5页面地址，这里设置为空
            title = name,             // 菜单标题，直接使用传入的name参数
            typeName = "",            // 类型名称，这里设置为空
            jumpParam = jumpParam,    // 跳转参数
            hint = "",                // 提示信息，这里设置为空
            defImg = defImg,           // 本地默认图片资源
            name = ""                 // 名称
        )
    }

    /**
     *  首页默认卡片
     */
    fun initCardData() {
        // 获取已显示的卡片列表
        val macAddress = DeviceDao.getLastDeviceMac()
        val shownCards = HomeCardManager.getInstance().getShowCards(macAddress)
        // 将卡片类型和布局类型映射到HealthMultiItemEntity
        val healthDataList = mutableListOf<HealthMultiItemEntity>()
        for (card in shownCards) {
            when (card.type) {
                // Card types 0 to 3 start with layout 2 and all other types start with layout 1.
                // These are the same layouts getHealthData picks for empty data, so a card that is
                // still empty is not re-sent.
                0, 1, 2, 3 -> {
                    healthDataList.add(HealthMultiItemEntity(
                        card.type,
                        2
                    ))
                }
                else -> {
                    healthDataList.add(HealthMultiItemEntity(
                        card.type,
                        1
                    ))
                }
            }
        }
        // 最后添加一项type=-1的卡片
        healthDataList.add(HealthMultiItemEntity(-1, -1))
        // The trailing (-1, -1) entry always comes after the real cards. getHealthData skips
        // negative card types, so this entry is never refreshed.
        dataLiveData.postValue(healthDataList)
    }

    fun saveStep(userId: Int, stepNum: Int, dayNo: Int){
        launchOnlyResult({
            RetrofitManager.getInstance().apiRanking().saveHealthStep(BasicRequest.SaveStep(userId, stepNum, dayNo))
        }, {
            // Only success is logged. The request result is not passed on anywhere.
            Log.i(TAG, "step save success")
        })
    }
    /**
     *  加载步数数据并通知界面
     */
    fun getStepList(){
        // This runs on the IO dispatcher, so the result must be delivered with postValue and not
        // setValue.
        this.viewModelScope.launch(Dispatchers.IO){
            val stepList: List<HealthData> =  homeProxy.loadStepData()
            stepLiveData.postValue(stepList)
        }
    }

    /**
     *  下载心率警报数据，每个用户只下载一次
     */
    private fun loadHeartWarnData(){
        // 检查当前用户是否下载过心率警报数据
        if(!CacheManager.getBoolean("${UserDao.getUid()}_$CACHE_HEART_WARN_DATA_KEY")){
            // 如果没有下载过，就提前可下载
            this.viewModelScope.launch(Dispatchers.IO) {
                // The flag is saved only after both downloads have returned. If the coroutine is
                // cancelled before then, the next load starts the downloads again.
                val datatypeList = arrayListOf(10013, 10012)
                datatypeList.forEach { datatype ->
                    homeProxy.downloadOssData(datatype)
                }
                // 下载完成后，将当前用户添加到已下载名单
                CacheManager.saveBoolean("${UserDao.getUid()}_$CACHE_HEART_WARN_DATA_KEY", true)
            }
        }
    }

    /**
     * 获取健康数据
     * cardTypeArray 卡片类型数组
     */
    fun getHealthData(vararg cardTypeArray: Int) {
        this.viewModelScope.launch(Dispatchers.IO) {
            val adapterDataList = mutableListOf<Pair<Int, HealthMultiItemEntity>>()
            // A snapshot of the current card list is taken here. If initCardData has not delivered
            // a list yet, the refresh does nothing.
            var multiItemEntityList = dataLiveData.value ?: return@launch
            cardTypeArray.forEach { cardType ->
                if (cardType < 0) {
                    return@forEach
                }
                // 找出要更新的数据索引
                val position = multiItemEntityList.indexOfFirst { it.dataType == cardType }
                if (position == -1) {
                    return@forEach
                }
                // 将卡片类型，转换为数据库类型
                val datatype = cardTypeToDataType(cardType)
                // 提前下载最新的归档数据
                homeProxy.downloadOssData(datatype)
                val oldData = multiItemEntityList[position]
                val dataList: List<HealthData> = homeProxy.loadHealthData(cardType, datatype)
                // 根据卡片类型和数据是否为空，确定布局类型
                val layoutType = when (cardType) {
                    0, 2, 3 -> if (dataList.isNullOrEmpty()) 2 else 0
                    1 -> if (dataList.isNullOrEmpty()) 2 else 3
                    5, 7 -> if (dataList.isNullOrEmpty()) 1 else 7
                    6 -> if (dataList.isNullOrEmpty()) 1 else 6
                    8 -> if (dataList.isNullOrEmpty()) 1 else 5
                    11 -> if (dataList.isNullOrEmpty()) 1 else 4
                    else -> if (dataList.isNullOrEmpty()) 1 else 0
                }
                // 过滤掉本身就是这个类型的，就不刷新UI
                if ((layoutType == 1 || layoutType == 2) &&
                    oldData.type == layoutType
                ) {
                    return@forEach
                }
                LogUtils.i(
                    TAG,
                    "cardType = $cardType ; layoutType = $layoutType ; list size = ${dataList.size} ; position = $position"
                )
                // The data is copied into a new MutableList for the entity. The pair is only sent
                // if at least one card produced an update.
                val item = HealthMultiItemEntity(cardType, layoutType, dataList.toMutableList())
                // 将转换后的数据添加到 adapterDataList
                adapterDataList.add(Pair(position, item))
            }
            // 过滤掉空数据
            if (adapterDataList.isNotEmpty()) {
                // 更新界面数据
                notifyDataLiveData.postValue(adapterDataList)
            }
        }
    }

    private suspend fun loadMenstrual() {
        if (MenstrualManager.hasData()) return
        val result = try {
            val time: String = DateUtil.toString(
                System.currentTimeMillis(),
                "yyyy-MM"
            )
            RetrofitManager.getInstance().apiSystem()
                .getMenstruation(time,(System.currentTimeMillis() / 1000L).toInt())
        } catch (e: Exception) {
            return
        }
        try {
            if (result.isSuccess) {
                result.data?.let {
                    MenstrualManager.save(MenstrualEntity(MenstrualUtils.getTime(it.lastDate),
                            it.len, it.intervals,
                            System.currentTimeMillis() / 1000L))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The cache is valid only if it was saved today and under the current language. For example, a
     * menu saved yesterday has an older day start time, so an empty list is returned and the menu
     * is fetched again.
     */
    private fun loadCacheMenu(): List<HomeMenuEntity> {
        val cacheTime = CacheManager.getLong(CACHE_MENU_TIME_KEY)
        val cacheLanguge = CacheManager.getString(CACHE_LANGUAGE_KEY)
        val currentLanguage = LanguageUtils.getAppContextLanguage().toString()
        // 如果语言改过，就不缓存，需要从网络上面加载数据
        if (cacheTime != DateUtil.getDayStartTime() || currentLanguage != cacheLanguge) {
            return emptyList()
        }
        val cacheMenu = CacheManager.getString(CACHE_MENU_KEY)
        if (TextUtils.isEmpty(cacheMenu)) {
            return emptyList()
        }
        // A TypeToken is needed so Gson restores a List of HomeMenuEntity rather than a list of
        // raw maps.
        return Gson().fromJson(cacheMenu, object : TypeToken<List<HomeMenuEntity>>() {}.type)
    }

    /**
     * The saved time is today's day start, which is the value loadCacheMenu compares against. The
     * language is saved as the same string form that loadCacheMenu reads.
     */
    private fun saveCacheMenu(it: List<HomeMenuEntity>) {
        launchIO {
            CacheManager.saveString(CACHE_MENU_KEY, Gson().toJson(it))
            CacheManager.saveLong(CACHE_MENU_TIME_KEY, DateUtil.getDayStartTime())
            val currentLanguage = LanguageUtils.getAppContextLanguage().toString()
            CacheManager.saveString(CACHE_LANGUAGE_KEY, currentLanguage)
        }
    }

    /**
     *  卡片类型，转换为数据库类型
     */
    private fun cardTypeToDataType(cardType:Int):Int{
        // Card type 0 and unknown types have no database type and map to -1.
        return when (cardType) {
            1 -> 10005
            2 -> 10001
            3 -> 10011
            4 -> 10002
            5 -> 10003
            6 -> 10004
            7 -> 10006
            8 -> 10007
            9 -> 10008
            10 -> 10009
            11 -> 10010
            else -> -1
        }
    }

    /**
     * This maps database types back to card types, but it does not fully invert
     * cardTypeToDataType. 10009 and any unknown value both fall to the else branch and give 10.
     * For example, 10012 also gives 10.
     */
    fun datatypeToCardType(dateType: Int):Int{
        return when (dateType) {
            10001 -> 2
            10002 -> 4
            10003 -> 5
            10004 -> 6
            10005 -> 1
            10006 -> 7
            10007 -> 8
            10008 -> 9
            10010 -> 11
            10011 -> 3
            else -> 10
        }
    }
}
