/*
 * Builds one process-wide set of Retrofit clients, each bound to a base URL from Host or to a
 * fixed ranking address, and hands out service proxies created from them. The singleton's init
 * block fills the companion's lateinit Retrofit fields, and the lazy service properties read those
 * fields only on their first use. Each Retrofit gets its own OkHttpClient, which first moves the
 * request URL to wherever atBackend points and then adds headers, logging, optional error handling
 * and login-expiry handling. Several interfaces, such as AccountService, UserService and
 * DeviceService, share the retrofitWake base URL, while WearFitService and HealthService are
 * created against several different bases.
 */
package com.prinorix.common.network

import com.hjq.gson.factory.GsonFactory
import com.prinorix.common.network.api.AccountService
import com.prinorix.common.network.api.CourseService
import com.prinorix.common.network.api.DeviceService
import com.prinorix.common.network.api.FriendService
import com.prinorix.common.network.api.GuardService
import com.prinorix.common.network.api.HeadsetService
import com.prinorix.common.network.api.HealthService
import com.prinorix.common.network.api.SystemService
import com.prinorix.common.network.api.UserService
import com.prinorix.common.network.api.WearFitService
import com.prinorix.common.network.interceptor.InterceptorUtil
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("ktlint:standard:property-naming")
class RetrofitManager {

    companion object {
        /**
         * These fields live in the companion but are assigned only by the instance init block, so
         * reading one before the first RetrofitManager is built throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var retrofitWake: Retrofit
        private lateinit var retrofitTrain: Retrofit
        private lateinit var retrofitEvent: Retrofit
        private lateinit var retrofitHomePage: Retrofit
        private lateinit var weatherretrofitWake: Retrofit
        private lateinit var retrofitReport: Retrofit
        private lateinit var retrofitAlpBind: Retrofit
        private lateinit var retrofitWakePay: Retrofit
        private lateinit var retrofitHealthData: Retrofit
        private lateinit var retrofitRanking: Retrofit

        /**
         * Returns the same object as the instance property; the JVM creates SingletonHolder on
         * first access, so construction runs once even when several threads call this together.
         */
        fun getInstance(): RetrofitManager {
            return SingletonHolder.instance
        }

        /**
         * The system property backend.url (e.g. http://127.0.0.1:8080), when set, sends url to
         * that address instead, keeping its path; unset, url stays as it is.
         */
        @JvmStatic
        fun atBackend(url: String): String = System.getProperty("backend.url")?.toHttpUrl()
            ?.let { url.toHttpUrl().newBuilder().scheme(it.scheme).host(it.host).port(it.port).build().toString() } ?: url

        // Kotlin callers read the singleton both as getInstance() and as the property instance.
        val instance: RetrofitManager
            /**
             * Without this JvmName the property getter would compile to getInstance(), which has
             * the same JVM signature as the function above and would not compile.
             */
            @JvmName("instance") get() = SingletonHolder.instance
    }

    /**
     * Holder idiom: RetrofitManager() and therefore the init block run only when instance is first
     * read.
     */
    private object SingletonHolder {
        val instance = RetrofitManager()
    }

    /**
     * Each builder calls getOkHttpClient separately, so the ten Retrofit objects do not share an
     * OkHttpClient or its settings object.
     */
    init {
        // Only the first five builders use this shared Gson; the rest call
        // GsonConverterFactory.create() with no argument and parse with a default Gson.
        val gson = GsonFactory.getSingletonGson()
        retrofitWake = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getServiceUrl()) //设置获取数据上载的url
            .addConverterFactory(GsonConverterFactory.create(gson)) //设置json转换器工厂
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //设置RXjava2转化器工厂, 使接口访问返回的是RxJavaCall类型
            .build()

        retrofitTrain = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getCourseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //设置RXjava2转化器工厂
            .build()

        // Passing false leaves out the error-handling interceptor for event calls; headers,
        // logging and login handling still apply.
        retrofitEvent = Retrofit.Builder()
            .client(getOkHttpClient(false))
            .baseUrl(Host.getEventUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        retrofitHomePage = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getHomePageBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Passing true here is the same as the default; it only makes the error interceptor
        // explicit.
        weatherretrofitWake = Retrofit.Builder()
            .client(getOkHttpClient(true))
            .baseUrl(Host.getWeatherUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // From here on, responses are converted by a default Gson, so adapters configured on the
        // GsonFactory singleton do not apply to report, bind, pay, health-data or ranking calls.
        retrofitReport = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getHealthReport())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        retrofitAlpBind = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getAlpBindUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        retrofitWakePay = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(Host.getWakePayUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Health data, like events, is built without the error-handling interceptor.
        retrofitHealthData = Retrofit.Builder()
            .client(getOkHttpClient(false))
            .baseUrl(Host.getHealthDataUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // This base URL is fixed rather than taken from Host, but the atBackend interceptor still
        // redirects it at request time when backend.url is set.
        retrofitRanking = Retrofit.Builder()
            .client(getOkHttpClient(true))
            .baseUrl("https://ranking.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create(),
            )
            .build()
    }

    /**
     * Interceptors run in the order they are added, so the URL rewrite happens first and the
     * header, logger, error and login interceptors all see the redirected address.
     */
    private fun getOkHttpClient(needErrorUp: Boolean = true): OkHttpClient {
        // Every request goes where the backend.url setting points (atBackend).
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(atBackend(request.url.toString())).build())
            }
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(InterceptorUtil.getHeadWakeInterceptor()) //添加请求头部默认信息
            .addInterceptor(InterceptorUtil.getLoggerInterceptor()) //日志信息拦截
            .apply { if (needErrorUp) addInterceptor(InterceptorUtil.getHandleErrorInterceptor()) } //异常信息处理拦截器
            .addInterceptor(InterceptorUtil.getLoginErrorInterceptor()) //登录失效处理拦截器
            .build()
    }

    /**
     * These accessors return the lazily created proxy, so the first call for each one pays the
     * cost of Retrofit.create and later calls reuse that object.
     */
    fun apiWake(): WearFitService {
        return serviceWake
    }

    fun apiWakeTrain(): CourseService {
        return serviceTrain
    }

    /**
     * Same interface as apiWake but bound to the event base URL and its client without the error
     * interceptor.
     */
    fun apiWakeEvent(): WearFitService {
        return serviceEvent
    }

    fun apiAccount(): AccountService {
        return serviceAccount
    }

    fun apiUser(): UserService {
        return serviceUser
    }

    fun apiGuard(): GuardService {
        return serviceGuard
    }

    /**
     * HealthService here uses the health-data base; apiWakeReport and apiRanking return the same
     * interface against other bases.
     */
    fun apiHealth(): HealthService {
        return serviceHealth
    }

    fun apiFriend(): FriendService {
        return serviceFriend
    }

    fun apiDevice(): DeviceService {
        return serviceDevice
    }

    fun apiHeadset(): HeadsetService {
        return serviceHeadset
    }

    fun apiSystem(): SystemService {
        return serviceSystem
    }

    fun apiHomePage(): WearFitService {
        return serviceHomePage
    }

    fun apiWakeReport(): HealthService {
        return serviceReport
    }

    fun apiAlpBind(): WearFitService {
        return serviceAlpBind
    }

    fun apiWakePay(): WearFitService {
        return serviceWakePay
    }

    fun apiRanking(): HealthService {
        return serviceRanking
    }

    fun apiWakeWeather(): WearFitService {
        return serviceWeather
    }

    /**
     * Kotlin's default lazy is synchronized, so each proxy is created once even under concurrent
     * first access.
     */
    private val serviceWake: WearFitService by lazy {
        retrofitWake.create(WearFitService::class.java)
    }
    private val serviceTrain: CourseService by lazy {
        retrofitTrain.create(CourseService::class.java)
    }
    private val serviceEvent: WearFitService by lazy {
        retrofitEvent.create(WearFitService::class.java)
    }
    private val serviceHomePage: WearFitService by lazy {
        retrofitHomePage.create(WearFitService::class.java)
    }
    /**
     * From here down to serviceSystem, six interfaces reuse retrofitWake, so they share its base
     * URL and OkHttpClient.
     */
    private val serviceAccount: AccountService by lazy {
        retrofitWake.create(AccountService::class.java)
    }

    private val serviceGuard: GuardService by lazy {
        retrofitWake.create(GuardService::class.java)
    }

    private val serviceHealth: HealthService by lazy {
        retrofitHealthData.create(HealthService::class.java)
    }

    private val serviceFriend: FriendService by lazy {
        retrofitWake.create(FriendService::class.java)
    }

    private val serviceUser: UserService by lazy {
        retrofitWake.create(UserService::class.java)
    }

    private val serviceDevice: DeviceService by lazy {
        retrofitWake.create(DeviceService::class.java)
    }

    private val serviceHeadset: HeadsetService by lazy {
        retrofitWake.create(HeadsetService::class.java)
    }

    private val serviceSystem: SystemService by lazy {
        retrofitWake.create(SystemService::class.java)
    }

    /**
     * The report proxy uses retrofitReport, which applies the error interceptor, unlike
     * serviceHealth.
     */
    private val serviceReport: HealthService by lazy {
        retrofitReport.create(HealthService::class.java)
    }

    private val serviceAlpBind: WearFitService by lazy {
        retrofitAlpBind.create(WearFitService::class.java)
    }

    private val serviceWakePay: WearFitService by lazy {
        retrofitWakePay.create(WearFitService::class.java)
    }

    /**
     * Requests go to the fixed ranking base unless backend.url redirects them.
     */
    private val serviceRanking: HealthService by lazy {
        retrofitRanking.create(HealthService::class.java)
    }

    /**
     * Uses the weather Retrofit, whose name differs in pattern from the other fields.
     */
    private val serviceWeather: WearFitService by lazy {
        weatherretrofitWake.create(WearFitService::class.java)
    }
}
