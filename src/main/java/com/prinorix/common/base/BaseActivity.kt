/*
 * Base screen that builds its ViewModel and ViewBinding by reflection from the subclass's generic
 * arguments, then runs a fixed startup order in onCreate. The view model's defUI streams are
 * routed to showLoading, dismissLoading, toasts and handleEvent, which subclasses override.
 * Resources are returned with font scaling forced to 1, and selectFragment keeps one visible child
 * fragment by hiding the previous one.
 */
package com.prinorix.common.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.log.LogUtils
import com.prinorix.common.temp.Message

import java.lang.reflect.ParameterizedType

/**
 * @Description  BaseActivity
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var TAG: String
        protected set

    //ViewModel
    lateinit var mViewModel: VM
        protected set

    //ViewBinding
    lateinit var mBinding: VB
        protected set

    var mFragment: Fragment? = null

    /**
     * Holds the tag of the fragment last chosen by selectFragment, which is its index as text;
     * starts as "1".
     */
    var mFragmentTAG: String = 1.toString()

    lateinit var mFragmentManager: FragmentManager

    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = this.javaClass.simpleName
        LogUtils.i(TAG, "页面激活:$TAG")
        transparentStatusBar()
        setStatusBarColor(true)
        mFragmentManager = supportFragmentManager
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Binding and view model must exist before setContentView and before registerDefUIChange,
        // which reads mViewModel.
        mBinding = createViewBinding()
        mViewModel = createViewModel()
        setContentView(mBinding.root)
        context = this@BaseActivity
        lifecycle.addObserver(mViewModel)
        // Hook order: initViews(Bundle), addObserve, initData, then the no-argument initViews and
        // loadData, so the no-argument initViews runs after initData.
        registerDefUIChange()
        initViews(savedInstanceState)
        addObserve()
        initData()
        initViews()
        loadData()
    }

    private fun createViewModel(): VM {
        // Index 0 is the VM argument; if it is not a plain Class, such as a type variable,
        // BaseViewModel itself is used instead.
        val type = type.actualTypeArguments[0]
        val clazz =
            type as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[clazz]
    }

    private fun createViewBinding(): VB {
        try {
            val type = type.actualTypeArguments[1]
            // Calls the generated static inflate(LayoutInflater) of the VB class; no parent is
            // passed, so the root is not attached.
            val inflate = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
            return inflate.invoke(null, layoutInflater) as VB
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Uses the direct superclass's arguments, or one level higher when the subclass extends a
     * generic subclass of BaseActivity without declaring arguments itself.
     */
    private val type: ParameterizedType
        get() = (if (javaClass.genericSuperclass is ParameterizedType) javaClass.genericSuperclass else javaClass.superclass.genericSuperclass) as ParameterizedType


    fun setStatusBarColor(isBlack: Boolean) {
        //根据页面改变状态栏颜色
        BarUtils.setStatusBarLightMode(this, isBlack)
    }

    fun transparentStatusBar() {
        BarUtils.transparentStatusBar(this)
    }


    protected open fun initViews(savedInstanceState: Bundle?) {}
    protected open fun initViews() {}
    protected open fun loadData() {}
    protected open fun initData() {}

    /**
     * 注册UI 事件
     */
    private fun registerDefUIChange() {
        mViewModel.defUI.showDialog.observe(this) { unused ->
            showLoading()
        }
        mViewModel.defUI.dismissDialog.observe(this) { unused ->
            dismissLoading()
        }
        mViewModel.defUI.toastEvent.observe(this) { str ->
            ToastUtils.showShort(str)
        }
        mViewModel.defUI.msgEvent.observe(this) { message ->
            handleEvent(message)
        }
    }

    override fun onDestroy() {
        LogUtils.i(TAG, "页面销毁:$TAG")
        super.onDestroy()
    }

    open fun showLoading() {}
    open fun dismissLoading() {}
    open fun handleEvent(msg: Message) {}
    open fun addObserve() {}

    /**
     * Forces fontScale to 1 so system font size settings do not resize text; e.g. with density
     * 3.0, scaledDensity becomes 3.0 × 1 = 3.0.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()//systemResource
        val configuration = resources.configuration
        if (configuration.fontScale != 1f) {
            val displayMetrics = resources.displayMetrics
            configuration.fontScale = 1f
            val resources2: Resources =
                createConfigurationContext(configuration).resources
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
            return resources2
        }
        return resources
    }

    open fun selectFragment(id: Int, fragment: Fragment, index: Int) {
        // Reference check: selecting the fragment already current does nothing.
        if (mFragment !== fragment) {
            if (mFragment != null) {
                mFragmentManager.beginTransaction().hide(mFragment!!).commitAllowingStateLoss()
            }
            // An added fragment is only shown again; otherwise it is added into container id with
            // the index as its tag. State loss is allowed so a switch after onSaveInstanceState
            // does not throw.
            if (fragment.isAdded || fragment.isVisible || fragment.isRemoving) {
                mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            } else {
                mFragmentManager.beginTransaction().add(id, fragment, index.toString())
                    .commitAllowingStateLoss()
            }
            mFragment = fragment
            mFragmentTAG = index.toString()
        }
    }
}
