/*
 * Shows the details of one order, fetched by id and type, and lets the user ask for a sync while
 * the order's status is not "1". initData reads the id and type from the launching Intent, and
 * initViews sets the labels and click handlers. loadData fetches the order through BleNet and
 * stores it in the shared orderModel field, and showOrderInfo renders from that field. A
 * successful sync calls loadData again, so the screen is redrawn from a fresh fetch rather than
 * patched in place.
 */
package com.prinorix.feature.user.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.other.MyOrderModel;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.module.temp.BleNet;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ActivityOrderdetailsBinding;

/**
 * 订单详情页
 */
public class OrderDetailsActivity extends BaseActivity<BaseViewModel, ActivityOrderdetailsBinding> {
    /**
     * Holds the last order returned by loadData; it is null until the first successful fetch and
     * is read both when rendering and when syncing.
     */
    private MyOrderModel orderModel;

    private long orderId;
    private int orderType;


    @Override
    protected void initData() {
        // If either extra is missing, its value falls back to 0, and both values are passed
        // unchanged to the details request.
        orderId = getIntent().getLongExtra("orderId", 0);
        orderType = getIntent().getIntExtra("orderType", 0);

    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0618_01));
        mBinding.mTopBar.setMenuText(StringUtils.getString(R.string.tip_21_0630_liu_2));
        mBinding.mTopBar.isShowMenu(true);

        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0618_02));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0618_03));
        mBinding.tv3.setText(StringUtils.getString(R.string.tip_21_0618_04));
        mBinding.tv4.setText(StringUtils.getString(R.string.tip_21_0618_05));
        mBinding.tv5.setText(StringUtils.getString(R.string.tip_21_0618_06));
        mBinding.tv6.setText(StringUtils.getString(R.string.tip_21_0618_07));

        // Back closes this screen, and the menu opens a screen in another package by its fully
        // qualified class name, so renaming that class is not caught at compile time.
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                Intent intent = new Intent();
                intent.setClassName(OrderDetailsActivity.this.context, "com.prinorix.micfit.view.app.help.EditHelpActivity");
                OrderDetailsActivity.this.context.startActivity(intent);
            }
        });

        mBinding.tvSync.setOnClickListener(view -> {
            sync();
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Relies on initData having filled orderId and orderType; on failure only the server
        // message is toasted and whatever is already displayed stays.
        new BleNet().getOrderDetailsList(orderId, orderType, new BaseObserver<MyOrderModel>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(MyOrderModel myOrderModel) {
                orderModel = myOrderModel;
                showOrderInfo();
            }
        });
    }

    public void showOrderInfo() {
        // Returns early so nothing is drawn before a fetch has succeeded.
        if (orderModel == null) {
            return;
        }
        mBinding.tvOrderItem.setText(orderModel.getOrderName());
        // Only a status of exactly "1" hides the sync button; a null, empty or any other status
        // shows the alternate label and keeps sync visible.
        if (TextUtils.isEmpty(orderModel.getOrderStatus()) || !orderModel.getOrderStatus().equals("1")) {
            mBinding.tvStatus.setText(StringUtils.getString(R.string.tip_21_0630_liu_1));
            mBinding.tvSync.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatus.setText(StringUtils.getString(R.string.tip_21_0519_28));
            mBinding.tvSync.setVisibility(View.GONE);
        }
        // Only CommonUtil.isZh() decides the currency sign; the price text is shown exactly as the
        // model returns it.
        if (CommonUtil.isZh()) {
            mBinding.tvAmount.setText(String.format("￥ %s", orderModel.getAndroidOrderPrice()));
        } else {
            mBinding.tvAmount.setText(String.format("＄ %s", orderModel.getAndroidOrderPrice()));

        }
        mBinding.tvOrderNum.setText(orderModel.getOrderNo());
        // The 1000L makes the multiplication long, so a time of 1,700,000,000 becomes
        // 1,700,000,000,000 instead of overflowing int before DateUtil formats it.
        mBinding.tvDate.setText(DateUtil.toString(orderModel.getOrderTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // Pay types "1" to "4" each pick their own label; any other value leaves tvMethod showing
        // whatever text it already had.
        switch (orderModel.getOrderPayType()) {
            case "1":
                mBinding.tvMethod.setText(StringUtils.getString(R.string.tip_21_0628_03));
                break;
            case "2":
                mBinding.tvMethod.setText(StringUtils.getString(R.string.tip_21_0628_04));
                break;
            case "3":
                mBinding.tvMethod.setText(StringUtils.getString(R.string.tip_21_0628_05));
                break;
            case "4":
                mBinding.tvMethod.setText(StringUtils.getString(R.string.tip_21_0628_06));
                break;

        }
    }

    private void sync() {
        // Sends the order number from the fetched model; the returned string is ignored, and on
        // success the details are simply reloaded.
        new BleNet().syncOrder(orderModel.getOrderNo(), new BaseObserver<String>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(String data) {
                loadData();
            }
        });
    }
}
