/*
 * Drives the connect screen for one device. It reads the device's mac, bleName and isScan flag
 * from the fragment arguments. It then asks the device service to connect, scanning first when
 * isScan is true, and shows an animated in-progress view. A state listener swaps that view to
 * success on STATE_CONNECTED, or to failure on STATE_CONNECT_FAIL or STATE_NO_CONNECTION. From
 * failure, Retry reconnects to the same mac and shows the in-progress view again; from success,
 * the button opens DeviceNotifyActivity and closes the host activity. onDestroy unregisters the
 * listener, cancels the connection and stops the animation.
 */
package com.prinorix.feature.device.connect

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.storage.NotifyViewManager
import com.prinorix.commponent.Navigator
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.device.DeviceState
import com.prinorix.commponent.module.device.DeviceStateListener
import com.prinorix.feature.device.DeviceNotifyActivity
import com.prinorix.feature.device.R
import com.prinorix.feature.device.databinding.FragmentDeviceConnectBinding
import com.prinorix.feature.device.dialog.ConnectTipDialog

class DeviceConnectFragment : BaseFragment<BaseViewModel, FragmentDeviceConnectBinding>() {

    /**
     * Read lazily on first use. requireArguments throws if the fragment was created without
     * arguments, and a missing key yields null, which is passed on unchanged to the device service
     * and the name text.
     */
    private val mac: String? by lazy { requireArguments().getString("mac") }
    private val bleName: String? by lazy { requireArguments().getString("bleName") }
    /**
     * getBoolean returns false when the key is absent, so loadData then takes the direct
     * connectDevice path.
     */
    private val isScan: Boolean by lazy { requireArguments().getBoolean("isScan") }

    private var animation: AnimationDrawable? = null

    override fun initData() {
        // The listener has to be registered before loadData issues the connect call, or a state
        // change that arrives early would not reach the views.
        ServiceManager.getDeviceService().registerStateChangeListener(stateListener)
    }

    override fun initViews() {
        mBinding.deviceConnectSuccess.setOnClickListener {
            // isFirst is set to true for DeviceNotifyActivity, and the host activity is finished
            // right after, so Back does not return to this screen.
            Navigator.start(requireContext(), DeviceNotifyActivity::class.java, Bundle().apply {
                putBoolean("isFirst", true)
            })
            NotifyViewManager.resetDeviceTip()
            requireActivity().finish()
        }

        mBinding.deviceConnectCancel.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.deviceConnectRetry.setOnClickListener {
            // Retry always uses a direct connect to the same mac, even when the first attempt
            // scanned first.
            ServiceManager.getDeviceService().connectDevice(mac)
            showConnectView()
        }
        mBinding.deviceConnectFailTip.setOnClickListener {
            ConnectTipDialog(mContext).show()
        }
    }

    override fun loadData() {
        if (isScan) {
            ServiceManager.getDeviceService().scanAndConnectDevice(mac)
        } else {
            ServiceManager.getDeviceService().connectDevice(mac)
        }
        showConnectView()
    }

    private fun showConnectView() {
        mBinding.deviceConnectStateImg.setBackgroundResource(R.drawable.animation_device_connect)
        // Each call reloads the drawable resource and keeps the new AnimationDrawable so onDestroy
        // can stop it. The cast throws if that resource is not an animation drawable.
        animation = mBinding.deviceConnectStateImg.background as AnimationDrawable
        animation?.start()

        mBinding.deviceConnectState.text = mContext.getString(R.string.device_connect_ing)
        mBinding.deviceConnectStateDesc.text = mContext.getString(R.string.device_connect_ing_desc)
        mBinding.deviceConnectStateDesc.visibility = View.VISIBLE
        mBinding.deviceConnectBleName.visibility = View.VISIBLE
        mBinding.deviceConnectBleName.text =
            String.format(mContext.getString(R.string.device_connect_ble_name), bleName)
        mBinding.deviceConnectFailTip.visibility = View.GONE
        mBinding.deviceConnectFailBtnLayout.visibility = View.GONE
    }

    private fun showConnectSuccess() {
        mBinding.deviceConnectStateImg.setBackgroundResource(R.drawable.ic_device_connect_success)

        mBinding.deviceConnectState.text = mContext.getString(R.string.device_connect_success)
        mBinding.deviceConnectStateDesc.text =
            mContext.getString(R.string.device_connect_success_desc)
        mBinding.deviceConnectBleName.visibility = View.GONE
        mBinding.deviceConnectFailBtnLayout.visibility = View.GONE
        mBinding.deviceConnectFailTip.visibility = View.GONE
        mBinding.deviceConnectSuccess.visibility = View.VISIBLE
    }

    private fun showConnectFail() {
        mBinding.deviceConnectStateImg.setBackgroundResource(R.drawable.ic_device_connect_fail)

        mBinding.deviceConnectState.text = mContext.getString(R.string.device_connect_fail)
        mBinding.deviceConnectStateDesc.visibility = View.GONE
        mBinding.deviceConnectBleName.visibility = View.GONE
        mBinding.deviceConnectSuccess.visibility = View.GONE

        mBinding.deviceConnectFailTip.visibility = View.VISIBLE
        mBinding.deviceConnectFailBtnLayout.visibility = View.VISIBLE
    }

    /**
     * Any other state value is ignored, so the current view stays as it is. Both failure states
     * lead to the same failure view.
     */
    private val stateListener = object : DeviceStateListener {
        override fun onStateChange(state: DeviceState) {
            if (state.state == DeviceState.STATE_CONNECTED) {
                showConnectSuccess()
            } else if (state.state == DeviceState.STATE_CONNECT_FAIL) {
                showConnectFail()
            }else if (state.state == DeviceState.STATE_NO_CONNECTION) {
                showConnectFail()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops state callbacks from reaching this fragment's binding.
        // cancelConnect then runs in every case, including after a successful connection.
        ServiceManager.getDeviceService().unregisterStateChangeListener(stateListener)
        ServiceManager.getDeviceService().cancelConnect()
        animation?.stop()
        animation = null
    }
}
