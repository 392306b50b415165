/*
 * Hosts a WebView page described by an H5Config, which cannot travel inside an Intent. start
 * stores the config in a static map under a fresh id and passes only that id. onCreate looks the
 * config up to set the title bar, inject each JsApi and load the page. onDestroy drops the entry
 * once the page really finishes. start stores the config before navigating, so the entry exists by
 * the time onCreate reads it.
 */
package com.prinorix.commponent.module.h5

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * 显示 H5Config 的页面：标题栏显示 title，加载 url（为空时加载 content），并注入 config 的 JsApi
 */
class H5Activity : AppCompatActivity() {

    companion object {
        private const val KEY_CONFIG_ID = "h5_config_id"
        /**
         * Ids start at 1, so the default 0 read from an Intent without the extra never finds a
         * config.
         */
        private val nextId = AtomicInteger()

        // H5Config holds JsApi objects, which cannot go into an Intent, so each page's config
        // is kept here under the id in its Intent until the page finishes.
        private val configs = HashMap<Int, H5Config>()

        fun start(context: Context, config: H5Config) {
            val id = nextId.incrementAndGet()
            configs[id] = config
            Navigator.start(context, H5Activity::class.java, Bundle().apply { putInt(KEY_CONFIG_ID, id) })
        }
    }

    private lateinit var mWebView: WebView

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MyTitleBar pads itself by the status bar height, as in BaseActivity's screens.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        setContentView(R.layout.activity_h5)
        // With no entry, as after the process restarts with an empty map, there is nothing to
        // show, so the page closes.
        val config = configs[intent.getIntExtra(KEY_CONFIG_ID, 0)]
        if (config == null) {
            finish()
            return
        }

        val topBar = findViewById<MyTitleBar>(R.id.mTopBar)
        topBar.setTitle(config.title)
        topBar.visibility = if (config.showTitle) View.VISIBLE else View.GONE
        topBar.setCallBack { finish() }

        mWebView = findViewById(R.id.mWebView)
        mWebView.settings.javaScriptEnabled = true
        mWebView.webViewClient = WebViewClient()
        for (api in config.apis) {
            // attach runs before injection, so mContext is already set when any page script can
            // call the api.
            api.attach(this)
            mWebView.addJavascriptInterface(api, api.getName())
        }
        if (config.url.isNotEmpty()) {
            mWebView.loadUrl(config.url)
        } else {
            mWebView.loadDataWithBaseURL(null, config.content, "text/html", "utf-8", null)
        }
    }

    override fun onDestroy() {
        // A recreate for a configuration change keeps the same Intent and needs the config again,
        // so the entry is removed only when finishing.
        if (isFinishing) {
            configs.remove(intent.getIntExtra(KEY_CONFIG_ID, 0))
        }
        if (::mWebView.isInitialized) {
            mWebView.destroy()
        }
        super.onDestroy()
    }
}
