/*
 * Reacts to device replies with first value 229 during the image transfer driven by
 * NucleicAcidHandler, either resuming it or closing it down.
 */
package com.prinorix.module.device.work.analyzer

import android.app.Service
import com.prinorix.common.log.LogUtils
import com.prinorix.commonui.dialog.LoadingDialog
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.ble.BleOrderAnalyzer
import com.prinorix.commponent.module.ble.BleOrderManager
import com.prinorix.module.device.work.nucleicAcid.NucleicAcidHandler

class NucleicAcidCodeAnalyzer : BleOrderAnalyzer {

    companion object {
        const val TAG = "NucleicAcidCodeAnalyzer"
    }

    override fun onMount(service: Service) {}

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas[0] == 229) {
            analyzeData(bytes)
            return
        }
    }

    /**
     * The block number is big-endian in bytes 2 and 3, so 0x01, 0x02 gives 258, and byte 4 is the
     * reply code. Code 0 sends from that block only while the handler's status is 0.
     */
    private fun analyzeData(bytes: ByteArray) {
        val curNum = (bytes[2].toInt() and 0xff) * 256 + (bytes[3].toInt() and 0xff)
        LogUtils.i(TAG, "设备回复信息 = ${bytes[4]}  当前块号 = $curNum")
        when (bytes[4].toInt()) {
            0 -> {
                LogUtils.d(TAG, "继续发。")
                if (NucleicAcidHandler.getInstance().status == 0) {
                    NucleicAcidHandler.getInstance().sendImageD5(curNum)
                }
            }
            // End and error are handled alike: speed is switched back to 0, the split-write size
            // is set to 20 and the loading dialog is closed.
            1 -> {
                LogUtils.i(TAG, "发送结束了。");
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(0))
                ServiceManager.getDeviceService().setSplitWriteNum(20)
                LoadingDialog.dismissLoading()
            }
            2 -> {
                LogUtils.d(TAG, "发送错误了。")
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(0))
                ServiceManager.getDeviceService().setSplitWriteNum(20)
                LoadingDialog.dismissLoading()
            }
        }
    }
}
