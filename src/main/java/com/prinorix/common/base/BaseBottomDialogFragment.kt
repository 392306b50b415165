/*
 * Base bottom dialog that inflates its view from the ViewBinding given as its second generic
 * argument or, failing that, from layoutId, then creates its ViewModel in onViewCreated,
 * optionally in the host activity's store. onStart makes the dialog non-cancelable, full width,
 * bottom-aligned and transparent-backed. Subclass hooks run in order init (from onCreate),
 * initViews, addObserve, initData, and button clicks are reported through an optional
 * OnDialogListener set with setListener.
 */
package com.prinorix.common.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.prinorix.common.log.LogUtils

import java.lang.reflect.ParameterizedType

/**
 * @Description  底部弹出对话框的基类
 */
abstract class BaseBottomDialogFragment<VM : BaseViewModel, DB : ViewBinding> :
    DialogFragment() {

    private val TAG: String = javaClass.simpleName

    /**
     * 不使用 ViewBinding 时需重写此方法，返回布局id
     */
    open fun layoutId(): Int {
        // Zero means no layout, which initBinding rejects when no concrete ViewBinding argument is
        // given.
        return 0
    }

    //baseBinding
    protected lateinit var mBinding: DB

    //viewModel
    protected lateinit var mViewModel: VM

    protected var mDialogListener: OnDialogListener? = null

    /**
     * 设置是否与activity共享同一ViewModel，default false
     */
    open fun isShareVM(): Boolean {
        return false
    }

    protected open fun getDialogHeight(): Int {
        //默认大小为屏幕高度的2/3
        val metrics = resources.displayMetrics
        // Height minus a third, e.g. 2400 px gives 2400 − 800 = 1600; integer division drops any
        // remainder.
        return metrics.heightPixels - (metrics.heightPixels / 3).toInt()
    }

    /**
     * 对话框按钮点击回调
     */
    abstract class OnDialogListener {
        open fun onLeftClickListener() {}
        open fun onRightClickListener() {}
        open fun onCloseClickListener() {}
        open fun onConfirmClickListener(data: Any) {}
    }

    /**
     * 在 [.onViewCreated] 之前调用，可用来初始化 一些初始变量...
     */
    open fun init(savedInstanceState: Bundle?) {}

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(TAG, "激活fragment页面：" + this.javaClass.simpleName)
        init(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i(TAG, "销毁fragment页面：" + this.javaClass.simpleName)
    }

    /**
     * 设置dialog的一些固定属性：如，dialog的位置，大小
     */
    override fun onStart() {
        super.onStart()
        // Neither the back key nor an outside touch closes the dialog; the dialog and its window
        // exist by onStart, hence the non-null assertions.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        setWindow()
    }

    private fun setWindow() {
        val window = dialog!!.window
        //设置位置
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        // A color drawable of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mViewModel is only usable from here on, after the view has been created, not in init or
        // onCreateView.
        mViewModel = createViewModel()
        lifecycle.addObserver(mViewModel)
        initViews(savedInstanceState)
        addObserve()
        initData()
    }

    /**
     * 查看 xml 中有没有 view 要初始化
     */
    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initData() {}
    open fun addObserve() {}

    /**
     * 当没有ViewBinding时，需要重写layoutId方法
     */
    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        try {
            val type = javaClass.genericSuperclass
            // Only the direct superclass is inspected; if it is not parameterized the method falls
            // through to the generic error below.
            if (type is ParameterizedType) {
                val clazz = type.actualTypeArguments[1]
                val viewBinding: Class<ViewBinding> = ViewBinding::class.java
                // Requires a concrete ViewBinding subtype; ViewBinding itself or a non-binding
                // class falls back to layoutId.
                if (viewBinding.isAssignableFrom(clazz as Class<*>) && clazz !== ViewBinding::class.java) {
                    val method = (clazz as Class<*>).getDeclaredMethod(
                        "inflate",
                        LayoutInflater::class.java
                    )
                    mBinding = method.invoke(null, inflater) as DB
                    return mBinding.root
                } else {
                    //没有使用 ViewBinding 时，使用普通创建方式
                    val layoutId = layoutId()
                    require(layoutId != 0) { "If you don't use ViewBinding, you need to override method layoutId" }
                    // Inflated against container without attaching, so the layout root's params
                    // are resolved but it is not added twice.
                    return inflater.inflate(layoutId(), container, false)
                }
            }
        } catch (th: Throwable) {
            throw th
        }
        throw IllegalArgumentException("Generic error")
    }

    open override fun show(manager: FragmentManager, tag: String?) {
        // Showing an already added dialog is skipped and only logged, so repeated calls do not add
        // it again.
        if (!isAdded) {
            super.show(manager, tag)
        } else {
            LogUtils.d(TAG, " has add to FragmentManager")
        }
    }

    private fun createViewModel(): VM {
        val type =
            if (javaClass.genericSuperclass is ParameterizedType) javaClass.genericSuperclass else javaClass.superclass.genericSuperclass
        val clazz = (type as ParameterizedType).actualTypeArguments[0]
        val vmClass =
            clazz as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
        // With isShareVM true the activity's store is used, so the dialog receives the same VM
        // instance as the activity for that class.
        val viewModelStore = if (isShareVM()) requireActivity().viewModelStore else viewModelStore
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[vmClass]
    }

    open fun setListener(dialogListener: OnDialogListener) {
        mDialogListener = dialogListener
    }

}
