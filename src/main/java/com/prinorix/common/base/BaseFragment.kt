/*
 * Builds a fragment's binding and view model from its two type arguments by reflection, then runs
 * the subclass hooks in a fixed order. onAttach sets mContext, onCreate sets TAG, onCreateView
 * inflates mBinding, and onViewCreated creates mViewModel, registers it on the fragment lifecycle,
 * shows its toast events and then calls addObserve, initData, initViews and loadData. lazyLoadData
 * waits for the first onResume.
 */
package com.prinorix.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.log.LogUtils

import java.lang.reflect.ParameterizedType

/**
 * @Description  BaseFragment, wired like BaseActivity: the binding and the view model come from
 * the type arguments.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var TAG: String
        protected set

    lateinit var mViewModel: VM
        protected set

    /**
     * Set in onCreateView and again each time the view is recreated; mViewModel is not yet set at
     * that point, so code using it must wait for onViewCreated.
     */
    lateinit var mBinding: VB
        protected set

    lateinit var mContext: Context

    /**
     * Kept per instance, so coming back from the back stack with a new view reruns loadData but
     * not lazyLoadData.
     */
    private var isFirstLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = this.javaClass.simpleName
        LogUtils.i(TAG, "页面激活:$TAG")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = createViewBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        lifecycle.addObserver(mViewModel)
        mViewModel.defUI.toastEvent.observe(viewLifecycleOwner) { str ->
            ToastUtils.showShort(str)
        }
        // Same hook order as BaseActivity: observers are attached before data is loaded.
        addObserve()
        initData()
        initViews()
        loadData()
    }

    /**
     * lazyLoadData runs once, on the first resume, that is when the fragment is first shown.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        LogUtils.i(TAG, "页面销毁:$TAG")
        super.onDestroy()
    }

    private fun createViewModel(): VM {
        // If the first type argument is not a Class, for example a type variable, BaseViewModel is
        // used instead.
        val clazz = type.actualTypeArguments[0] as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
        // Keyed to the fragment's own viewModelStore, so the same instance comes back when the
        // view is recreated within this fragment.
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[clazz]
    }

    private fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val clazz = type.actualTypeArguments[1] as Class<*>
        val inflate = clazz.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // Calls the static inflate(inflater, container, false) that view binding generates; false
        // leaves attaching the root to the fragment manager.
        return inflate.invoke(null, inflater, container, false) as VB
    }

    /**
     * Looks at most one level up, as in BaseActivity.
     */
    private val type: ParameterizedType
        get() = (if (javaClass.genericSuperclass is ParameterizedType) javaClass.genericSuperclass else javaClass.superclass.genericSuperclass) as ParameterizedType

    open fun initViews() {}
    open fun initData() {}
    open fun loadData() {}
    open fun addObserve() {}
    open fun lazyLoadData() {}
}
