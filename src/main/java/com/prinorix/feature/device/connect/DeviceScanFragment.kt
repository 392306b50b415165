/*
 * Lists nearby devices found by a scan and lets the user pick one to connect to. startScan clears
 * the list, shows the scanning state and asks DeviceScanViewModel to scan with scanCallback. Each
 * found device is added to deviceList, the list is re-sorted by rssi and handed to the adapter.
 * When the scan ends, the failure or finished view is shown depending on whether anything was
 * found. Tapping an item stops the scan and hands mac and bleName to the host
 * DeviceConnectActivity, unless DeviceDao already holds that mac. The QR button requests camera
 * permission, checks Bluetooth, stops the scan and opens a capture screen whose result goes to
 * QRHandler.
 */
package com.prinorix.feature.device.connect

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.permissions.PermissionGroup
import com.prinorix.common.permissions.PermissionsManager
import com.prinorix.common.storage.DeviceDao
import com.prinorix.common.utils.BleUtils
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.device.DeviceScanCallback
import com.prinorix.commponent.module.device.ScanDevice
import com.prinorix.commponent.module.temp.QRHandler
import com.prinorix.feature.device.R
import com.prinorix.feature.device.adapter.DeviceScanAdapter
import com.prinorix.feature.device.databinding.FragmentDeviceScanBinding
import com.prinorix.feature.device.dialog.ScanTipDialog
import com.prinorix.feature.device.viewModel.DeviceScanViewModel

class DeviceScanFragment : BaseFragment<DeviceScanViewModel, FragmentDeviceScanBinding>() {

    private val mAdapter by lazy {
        DeviceScanAdapter()
    }
    /**
     * Item clicks index this list by adapter position, so it has to hold the same entries, in the
     * same order, as the adapter shows.
     */
    private val deviceList = ArrayList<ScanDevice>()

    override fun initViews() {
        mBinding.rvScanDevice.layoutManager = LinearLayoutManager(context)
        mBinding.rvScanDevice.adapter = mAdapter

        val mDeviceScanAdapter = mAdapter
        mDeviceScanAdapter.setOnItemChildClickListener { _, _, position ->
            val device = deviceList[position]
            // A mac already stored in DeviceDao only gets a toast, and the scan keeps running.
            if (DeviceDao.getDevice(device.mac) != null) {
                ToastUtils.showToast(mContext.getString(R.string.tip_1111_1))
            } else {
                //停止扫描
                ServiceManager.getDeviceService().stopScanDevice()

                // activity can be null or a different host; in that case the scan has stopped but
                // no connection is started.
                val context = activity
                if (context is DeviceConnectActivity) {
                    context.startConnect(device.mac, device.bleName)
                }
            }
        }

        mBinding.tvScanTip.setOnClickListener {
            ScanTipDialog(mContext).show()
        }
        mBinding.tvRestart.setOnClickListener {
            startScan()
        }
        mBinding.tvQr.setOnClickListener {
            startScanQr()
        }
    }

    override fun loadData() {
        startScan()
    }

    private fun startScan() {
        deviceList.clear()
        // Clearing before every scan drops old results, so onScanEnd judges only what this scan
        // found.
        mAdapter.setList(deviceList)

        mBinding.tvScanTip.visibility = View.GONE
        mBinding.tvRestart.visibility = View.GONE

        mBinding.tvState.text = getString(R.string.device_scan_ing)
        mBinding.tvStateDesc.text = getString(R.string.device_scan_ing_desc)
        mBinding.scanView.start()

        mViewModel.scanDevice(scanCallback)
    }

    private fun refreshList(it: ScanDevice) {
        deviceList.add(it)

        // Sorts by rssi from highest to lowest: arrivals -70, -40, -55 end up as -40, -55, -70.
        // Equal values return 0 and the sort is stable, so ties keep arrival order. Nothing here
        // removes duplicates, and each onScanIng call adds one entry.
        deviceList.sortWith(Comparator { o1, o2 -> //降序
            return@Comparator if (o1.rssi > o2.rssi) -1 else if (o1.rssi < o2.rssi) 1 else 0
        })

        mAdapter.setList(deviceList)
    }

    private fun showScanFail() {
        mBinding.scanView.stop()
        mBinding.tvState.text = mContext.getString(R.string.device_scan_fail)
        mBinding.tvStateDesc.text = mContext.getString(R.string.device_scan_fail_desc)

        mBinding.tvScanTip.visibility = View.VISIBLE
        mBinding.tvRestart.visibility = View.VISIBLE
    }

    private fun showScanEnd() {
        mBinding.scanView.stop()
        mBinding.tvState.text = mContext.getString(R.string.device_scan_end)
        mBinding.tvStateDesc.text = mContext.getString(R.string.device_scan_end_desc)

        mBinding.tvScanTip.visibility = View.VISIBLE
        mBinding.tvRestart.visibility = View.VISIBLE
    }

    private val scanCallback = object : DeviceScanCallback {
        override fun onScanFail() {
            showScanFail()
        }

        override fun onScanIng(device: ScanDevice) {
            refreshList(device)
        }

        override fun onScanEnd() {
            // A scan that ends with no devices shows the failure view rather than the finished
            // one. Both views leave Restart and the tip visible.
            if (CollectionUtils.isEmpty(deviceList)) {
                showScanFail()
            } else {
                showScanEnd()
            }
        }
    }

    /**
     * Registered in a property initializer, so it runs at construction, which the Activity Result
     * API requires before the fragment is created. The result is passed to QRHandler whatever its
     * result code is.
     */
    private val scanLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        QRHandler.analysis(mContext, result)
    }

    private fun startScanQr() {
        val callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                // If Bluetooth is off, the scanner is not opened in this call. openBle is tried
                // and a toast shows only when it returns false, so the user has to tap again.
                if (!BleUtils.isBlueEnable()) {
                    if (!BleUtils.openBle(mContext)) {
                        ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip))
                    }
                } else {
                    ServiceManager.getDeviceService().stopScanDevice()

                    val intent = Intent()
                    // The activity is named by a string and resolved in mContext's package at
                    // launch time, so the compiler does not check it.
                    intent.setClassName(mContext, "com.prinorix.micfit.view.qr.MyCaptureActivity")
                    intent.putExtra("title", "")
                    scanLaunch.launch(intent)
                }
            }

            // Denial does nothing; the scan state is left unchanged.
            override fun onDenied() {}
        }

        val permissions = PermissionGroup.MultipleBuild()
            .append(PermissionGroup.CAMERA_PERMISSIONS)
            .build()

        PermissionsManager.queryPermission(callback, *permissions)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.scanView.stop()
    }
}
