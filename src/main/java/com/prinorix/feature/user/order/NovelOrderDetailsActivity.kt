/*
 * Shows one payment order's details and lets the user re-sync an unfinished payment. initData
 * reads the order number from the launching intent, and loadData needs that number, so initData
 * must run first. loadData fetches the order, keeps it in orderData and renders it through
 * showOrderInfo. The sync button sends orderData's order number to the server and, on success,
 * runs loadData again so the view shows the refreshed status.
 */
package com.prinorix.feature.user.order

import android.view.View
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.base.BaseViewModel
import com.prinorix.common.network.BaseObserver
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.network.net.UserNet
import com.prinorix.common.utils.TimeUtils
import com.prinorix.common.utils.ToastUtils
import com.prinorix.commonui.MyTitleBar
import com.prinorix.commonui.utils.CommonUtil
import com.prinorix.commponent.Navigator
import com.prinorix.feature.user.R
import com.prinorix.feature.user.databinding.ActivityOrderdetailsBinding

class NovelOrderDetailsActivity : BaseActivity<BaseViewModel, ActivityOrderdetailsBinding>() {

    /**
     * Holds the last order fetched by loadData; it stays null until the first request succeeds,
     * and sync reads its order number.
     */
    private var orderData: BasicResponse.MyPayOrderData? = null
    private var orderNo: String? = null
    override fun initData() {
        orderNo = intent.getStringExtra("orderNo")
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finishAfterTransition()
            }

            override fun onClickMenu() {
                //查看帮助
                Navigator.start(context, "com.prinorix.micfit.view.app.help.EditHelpActivity")
            }
        })

        mBinding.tvSync.setOnClickListener {
            sync()
        }

    }

    override fun loadData() {
        UserNet().getPayOrderDetail(
            orderNo, object : BaseObserver<BasicResponse.MyPayOrderData>() {
                override fun onFail(code: Int, msg: String) {
                    ToastUtils.showToast(msg)
                }

                override fun onSuccess(data: BasicResponse.MyPayOrderData) {
                    orderData = data
                    showOrderInfo()
                }
            }
        )

    }

    fun showOrderInfo() {
        mBinding.tvOrderItem.text = orderData?.relationName
        // A payResult of 1 counts as completed and hides the sync button; any other value, or no
        // data, shows the pending status and the button.
        if (orderData != null && orderData!!.payResult == 1) {//已完成
            //21-0519-28
            mBinding.tvStatus.text = getString(R.string.tip_21_0519_28)
            mBinding.tvSync.visibility = View.GONE
        } else {
            //21-0630-liu-1
            mBinding.tvStatus.text = getString(R.string.tip_21_0630_liu_1)
            mBinding.tvSync.visibility = View.VISIBLE
        }
        // A Chinese locale gets the yuan sign and any other locale the dollar sign; the price is
        // printed as received, with no conversion.
        if (CommonUtil.isZh())
            mBinding.tvAmount.text = String.format("￥ %s", orderData?.payPrice)
        else
            mBinding.tvAmount.text = String.format("＄ %s", orderData?.payPrice)

        mBinding.tvOrderNum.text = orderData?.orderNo
        // createTime is taken as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000 before formatting.
        mBinding.tvDate.text =
            TimeUtils.toTimeString(orderData!!.createTime * 1000, "yyyy-MM-dd HH:mm:ss")
        // payType values 1 to 4 each map to a method label; anything else, including null, shows a
        // fixed fallback text.
        when (orderData?.payType) {
            1 -> mBinding.tvMethod.text = getString(R.string.tip_21_0628_03)
            2 -> mBinding.tvMethod.text = getString(R.string.tip_21_0628_04)
            3 -> mBinding.tvMethod.text = getString(R.string.tip_21_0628_05)
            4 -> mBinding.tvMethod.text = getString(R.string.tip_21_0628_06)
            else -> mBinding.tvMethod.text = "未知"
        }
    }


    private fun sync() {
        UserNet().syncAppPayOrder(
            orderData?.orderNo, object : BaseObserver<BasicResponse.SyncAppPayOrderData>() {
                override fun onFail(code: Int, msg: String) {
                    ToastUtils.showToast(msg)
                }

                override fun onSuccess(data: BasicResponse.SyncAppPayOrderData) {
                    // The reload queries by the app's order number; platformOrderId is the
                    // payment platform's.
                    loadData()
                }
            }
        )
    }
}
