/*
 * Shows the screen for buying a VIP membership: the stored user's avatar, name and VIP status, a
 * selectable list of prices, and a grid of privilege tiles. Tapping pay checks the agreement
 * checkbox and asks for a payment type. The chosen price is then sent to the view model, and the
 * order it returns is handed to a WeChat, Alipay or PayPal flow based on its payType. Payment
 * results come back as EventBus PayEvents, which redraw the status. The subscription is opened in
 * initViews and closed in onDestroy.
 */
package com.prinorix.micfit.view.user.user

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prinorix.common.PreferencesUtils
import com.prinorix.common.base.BaseActivity
import com.prinorix.common.network.UrlConstants
import com.prinorix.common.network.entity.PayModel
import com.prinorix.common.network.entity.device.DialModel
import com.prinorix.common.network.entity.user.VipPrivilegeModel
import com.prinorix.common.storage.UserDao
import com.prinorix.common.storage.model.UserModel
import com.prinorix.common.temp.event.PayEvent
import com.prinorix.common.temp.event.RefreshUserInfoEvent
import com.prinorix.common.utils.DateUtil
import com.prinorix.common.utils.ToastUtils
import com.prinorix.common.work.IntegralTaskBiz
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commponent.ServiceManager
import com.prinorix.commponent.module.bi.PageEventConstants
import com.prinorix.commponent.module.bi.PageEventManager
import com.prinorix.commponent.module.h5.H5Config
import com.prinorix.commponent.module.manager.AdvManger
import com.prinorix.feature.user.exchangeCode.DialExchangeActivity
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivityBecomevipBinding
import com.prinorix.micfit.util.aliPay.AliPayUtil
import com.prinorix.micfit.view.PaypalCheckActivity
import com.prinorix.micfit.view.adapter.VipPriceAdapter
import com.prinorix.micfit.view.adapter.VipPrivilegeAdapter
import com.prinorix.micfit.view.dialog.PayTypeDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class BecomeVIPActivity : BaseActivity<BecomeVipViewModel, ActivityBecomevipBinding>() {
    /**
     * Shared price list; its current selection is read both by pay() and by onPayEvent when
     * logging a success.
     */
    private val mAdapter: VipPriceAdapter = VipPriceAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        IntegralTaskBiz.integralTaskDone(5)
        // Paired with the unregister in onDestroy; without this call onPayEvent is never
        // delivered.
        EventBus.getDefault().register(this)
        initListener()
        // Draws from the locally stored user at once; the membersUserInfoData observer calls it
        // again after the network reply is saved.
        showVip()
        AdvManger.getInstance().loadData(this, Integer.parseInt("23"))
        mBinding.recyclerView.adapter = mAdapter
        // A tap only moves the selection; nothing is charged until pay() reads whichever row is
        // selected at that moment.
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position -> //选中事件
            mAdapter.setSelect(position)
        })
        // Seven privilege tiles; vg7 is added before vg6, so the grid order is 1 to 5, then 7,
        // then 6.
        val models = ArrayList<VipPrivilegeModel>()
        val vg1 = VipPrivilegeModel(R.mipmap.shape_bg_becomevip_1, getString(R.string.tip_21_0522_10))
        models.add(vg1)
        val vg2 = VipPrivilegeModel(R.mipmap.shape_bg_becomevip_2, getString(R.string.tip_21_0522_11))
        models.add(vg2)
        val vg3 = VipPrivilegeModel(R.mipmap.shape_bg_becomevip_3, getString(R.string.tip_21_0522_12))
        models.add(vg3)
        val vg4 = VipPrivilegeModel(R.mipmap.shape_bg_becomevip_4, getString(R.string.tip_21_0522_13))
        models.add(vg4)
        val vg5 = VipPrivilegeModel(R.mipmap.shape_bg_becomevip_5, getString(R.string.tip_21_0522_14))
        models.add(vg5)
        val vg7 = VipPrivilegeModel(R.mipmap.shape_bg_becomevip_7, getString(R.string.tip_21_0723_01))
        models.add(vg7)
        val vg6 = VipPrivilegeModel(R.mipmap.shape_bg_becomevip_6, getString(R.string.tip_21_0522_15))
        models.add(vg6)
        val adapter = VipPrivilegeAdapter(models)
        mBinding.gridView.adapter = adapter
        // Every tile opens the same introduction page; the tapped position is ignored.
        adapter.setOnItemClickListener(OnItemClickListener { adapter1, view, position ->
            ServiceManager.getH5Service().open(
                context,
                H5Config.Builder()
                    .setTitle(getString(R.string.tip_21_0522_07))
                    .setUrl(UrlConstants.VIP_PRIVILEGES_INTRODUCTION_URL)
                    .build()
            )
        })
        // Toggles the agreement checkbox; the tvPay handler refuses to continue while it is
        // unselected.
        mBinding.ivSelected.setOnClickListener { view -> mBinding.ivSelected.isSelected = !view.isSelected }
    }

    override fun initData() {
        // Two independent requests; their results arrive through the LiveData observers set up in
        // addObserve.
        mViewModel.getMembersUserInfo()
        mViewModel.getMembersKindList()
    }

    override fun addObserve() {
        // Saves the returned user through saveUserByVip and posts a refresh only if a user is now
        // stored. It records today's date as a yyyy-MM-dd string under "user_vip_time_str" and
        // then redraws.
        mViewModel.membersUserInfoData.observe(this, Observer<UserModel?> {
            UserDao.saveUserByVip(it)
            if (UserDao.getUser() != null) {
                EventBus.getDefault().post(RefreshUserInfoEvent(1))
            }
            PreferencesUtils.putString("user_vip_time_str", DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd"))
            showVip()
        })
        mViewModel.membersKindListData.observe(this) { data ->
            mAdapter.setList(data)
        }
        // payType picks the channel: "1" goes to WeChat, "2" to Alipay and "3" to PayPal. Any
        // other value is ignored.
        mViewModel.openVipData.observe(this, { data ->
            when (data.payType) {
                "1" -> {
                    try {
                        // Each branch stores the order number in PayModel before launching the
                        // external payment.
                        PayModel.getInstance().setVipPay("VIP", data.orderNo)
                        // paySign must be JSON holding appid, partnerid, prepay_id, nonceStr,
                        // timeStamp and paySign. If any key is missing, getString throws, the
                        // exception is caught, and no request is sent.
                        val json = JSONObject(data.paySign)
                        val msgApi =
                            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                        msgApi.registerApp("YOUR_WECHAT_APP_ID")
                        val request = PayReq()
                        request.appId = json.getString("appid")
                        request.partnerId = json.getString("partnerid")
                        request.prepayId = json.getString("prepay_id")
                        request.nonceStr = json.getString("nonceStr")
                        request.timeStamp = json.getString("timeStamp")
                        // A fixed value, not read from the JSON like the other fields.
                        request.packageValue = "Sign=WXPay"
                        request.sign = json.getString("paySign")
                        msgApi.sendReq(request)
                    } catch (e: JSONException) {
                    }
                }
                "2" -> {
                    PayModel.getInstance().setVipPay("VIP", data.orderNo)
                    // Alipay receives the raw paySign string without parsing it.
                    AliPayUtil.pay(this@BecomeVIPActivity, data.paySign)
                }
                "3" -> {
                    try {
                        PayModel.getInstance().setVipPay("VIP", data.orderNo)
                        // For PayPal, paySign is JSON whose payHref is opened together with the
                        // order number; a missing key ends the branch silently.
                        val jobj = JSONObject(data.paySign)
                        PaypalCheckActivity.pay(
                            this@BecomeVIPActivity, jobj.getString("payHref"),
                            data.orderNo
                        )
                    } catch (e: JSONException) {
                    }
                }
                else -> {
                }
            }
        })
        // The agreement URL comes from the server and is shown in the H5 page under the agreement
        // title.
        mViewModel.memberAgreementData.observe(this, {
            ServiceManager.getH5Service().open(context,
                H5Config.Builder()
                    .setTitle(getString(R.string.tip_21_0522_09))
                    .setUrl(it)
                    .build())
        })


    }

    override fun onResume() {
        super.onResume()
        // Starts the page-timing record that onPause closes.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_VIP)
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_VIP)
    }

    /**
     * 1.关闭
     * 2.会员协议
     */
    private fun initListener() {
        mBinding.topBar.setCallBack {
            finish()
        }
        // Wraps the agreement title in 《》 brackets.
        mBinding.tvProtocol.text = "《" + getString(R.string.tip_21_0522_09) + "》"
        mBinding.tvProtocol.setOnClickListener {
            mViewModel.getMemberAgreement()
        }
        mBinding.tvPay.setOnClickListener { view ->
            if (!mBinding.ivSelected.isSelected) {
                ToastUtils.showToast(getString(R.string.privacy_check_tip))
                return@setOnClickListener
            }
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DEVICE_VIP_PAY)
            // No DialModel is passed. The Google Pay and redemption-code callbacks do nothing, so
            // only three options lead to pay().
            PayTypeDialog.showPayTypeDialog(context, null, object : PayTypeDialog.OnPayTypeDialogCallBack {
                override fun aliPay(dialModel: DialModel?) {
                    pay("2")
                }

                override fun weChatPay(dialModel: DialModel?) {
                    pay("1")
                }

                override fun googlePay(dialModel: DialModel?) {}

                override fun paypal(dialModel: DialModel?) {
                    pay("3")
                }

                override fun redemptionCode(dialModel: DialModel?) {}
            })
        }
        mBinding.tvUseMembershipCode.setOnClickListener { view ->
            val intent = Intent(
                this@BecomeVIPActivity,
                DialExchangeActivity::class.java
            )
            // Opens the code-exchange screen with exchange_type set to 2.
            intent.putExtra("exchange_type", 2)
            startActivity(intent)
        }
    }

    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // Only event types 1 and 3 are acted on; all other types are ignored.
        if (event.type == 1 || event.type == 3) {
            if (event.type == 1) {
                ToastUtils.showToast(getString(R.string.tip_21_0603_liu_1))
                // Logs the price of whichever row is selected when the event arrives, not
                // necessarily the row that was paid for.
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DEVICE_VIP_PAY_SUCCESS,
                    mAdapter.getSelect().androidPriceCn.toString())
                showVip()
            }
            if (event.type == 3) {
                // Type 3 calls the inherited loadData before redrawing; type 1 only redraws from
                // the stored user.
                loadData()
                showVip()
            }
        }
    }

    /**
     * 1 微信 2 支付宝 3 paypal
     */
    fun pay(payType: String) {
        // Whatever row getSelect returns supplies the id and momberType sent to openVip, along
        // with the payType string.
        val selectPrice = mAdapter.getSelect()
        mViewModel.openVip(selectPrice.id, selectPrice.momberType, payType)
    }

    private fun showVip() {
        // With no stored user, every view is left as it is.
        val `object` = UserDao.getUser() ?: return
        ImageUtil.load(mBinding.ivAvatar, `object`.avatar)
        // Only an isVip value of 1 shows the VIP icon.
        mBinding.ivVip.setImageResource(if (`object`.isVip == 1) R.mipmap.icon_isvip_show else R.mipmap.icon_isvip_hide)
        mBinding.tvName.text = `object`.nickname
        //是否会员（0:否，1:是）
        if (`object`.isVip == 0) {
            mBinding.tvTip1.text = ""
            // For non-members, a nonzero dueTime selects tip_21_0522_17 and zero selects
            // tip_21_0522_02, while tvTip1 is cleared.
            if (`object`.dueTime != 0L) {
                mBinding.tvTip2.text = getString(R.string.tip_21_0522_17)
            } else {
                mBinding.tvTip2.text = getString(R.string.tip_21_0522_02)
            }
        } else {
            // dueTime is treated as seconds and multiplied by 1000 for the formatter, so 86400
            // becomes 86400000 ms.
            mBinding.tvTip1.text = DateUtil.toString(`object`.dueTime * 1000, "yyyy-MM-dd")
            mBinding.tvTip2.text = getString(R.string.tip_21_0524_liu_2)
        }
    }

    override

    fun onDestroy() {
        super.onDestroy()
        // Ends the subscription opened in initViews so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
