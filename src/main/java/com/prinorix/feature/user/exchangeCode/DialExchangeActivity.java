/*
 * Lets the user enter a redemption code for either a watch dial or a membership, depending on the
 * "exchange_type" intent extra. initData picks the texts for that mode and fixes the type and ID
 * sent with the request. initViews wires the back button, an input watcher that enables the
 * confirm button once the code has a non-space character, and the confirm click. On success it
 * shows a toast, and after two seconds it posts a PayEvent and finishes.
 */
package com.prinorix.feature.user.exchangeCode;

import android.os.Handler;
import android.text.Editable;

import androidx.annotation.NonNull;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.NoViewModel;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseResult;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.BasicRequest;
import com.prinorix.common.network.entity.device.DialModel;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.temp.event.PayEvent;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.TextWatcherAdapter;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commonui.utils.ResponseErrorUtils;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ActivityDialExchangeBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class DialExchangeActivity extends BaseActivity<NoViewModel, ActivityDialExchangeBinding> {
    /**
     * These two values are sent as the exchange type: 1 for a dial code, 2 for a membership code.
     */
    private final int MEMBER_REDEMPTION = 2;//会员兑换码
    private final int DIAL_REDEMPTION = 1; //表盘兑换码
    private int mExChangeId = -1;
    private int mExChangeType = -1;
    private int exCode = -1;
    private DialModel dialModel;

    @Override
    protected void initData() {
        // A missing extra defaults to 1, which is dial mode. That mode also needs a "DialModel"
        // extra, because it is read for its ID further down.
        exCode = getIntent().getIntExtra("exchange_type", 1);
        dialModel = (DialModel) getIntent().getSerializableExtra("DialModel");

        // Any exCode other than 1 selects the membership strings. For example, exCode 3 gets
        // membership titles and type 2 but no rule text, since the rule block below only handles 1
        // and 2.
        String title = getString(exCode == 1 ?  R.string.dial_exchange:R.string.member_redemption);
        mBinding.mTopBar.setTitle(title);

        String precautionsTitle = getString(exCode == 1 ? R.string.dial_ex_precautions:R.string.member_ex_precautions);
        mBinding.exchangeTitle.setText(precautionsTitle);

        String exchangeChannelTitle = getString(exCode == 1 ? R.string.dial_ex_channel:R.string.member_ex_channel);
        mBinding.tvExchangeChannel.setText(exchangeChannelTitle);

        // The channel text is the same in both modes and is made of two string resources joined
        // with no separator.
        String channelContent = getString(R.string.channel_content_one).concat(getString(R.string.channel_content_two));
        mBinding.tvChannelContent.setText(channelContent);

        mExChangeType = exCode == 1 ? DIAL_REDEMPTION : MEMBER_REDEMPTION;
        // A dial code is tied to the dial's ID and a membership code to the stored user's uid, so
        // membership mode needs a user in UserDao.
        mExChangeId = exCode == 1 ? dialModel.getId() : UserDao.getUser().getUid();

        StringBuilder sb = new StringBuilder();
        // The rule strings are appended with no separator between them, so any line breaks must
        // already be in the resources.
        if (exCode == 1){
            String dialRuleOne = getString(R.string.rule_dial_one);
            String dialRuleTwo = getString(R.string.rule_dial_two);
            String dialRuleThree = getString(R.string.rule_dial_three);
            String dialRuleFour = getString(R.string.rule_dial_four);
            String dialRuleFive = getString(R.string.rule_dial_five);
            sb.append(dialRuleOne);
            sb.append(dialRuleTwo);
            sb.append(dialRuleThree);
            sb.append(dialRuleFour);
            sb.append(dialRuleFive);
        }else if (exCode == 2){
            String memberRuleOne = getString(R.string.rule_member_one);
            String memberRuleTwo = getString(R.string.rule_member_two);
            String memberRuleThree = getString(R.string.rule_member_three);
            String memberRuleFour = getString(R.string.rule_member_four);
            sb.append(memberRuleOne);
            sb.append(memberRuleTwo);
            sb.append(memberRuleThree);
            sb.append(memberRuleFour);
        }
        mBinding.tvRuleContent.setText(sb.toString());
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        initListener();
    }

    private void initListener(){
        mBinding.mTopBar.getIvBack().setOnClickListener(v->{
            finish();
        });

        mBinding.edExchangeCode.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Every space is removed before the check, so " A B " becomes "AB" and enables the
                // button.
                if (s.toString().contains(" ")){
                    code = s.toString().replace(" ","");
                }
                // The button state follows the text with spaces removed, so a code of only
                // spaces leaves it disabled.
                setExchangeView(code);
            }
        });

        // The request sends the field text with spaces removed, together with mExChangeId and mExChangeType
        // from initData.
        mBinding.btnSure.setOnClickListener(v-> RetrofitManager.Companion.getInstance().apiWake().redemptionCode(new BasicRequest.ExAssetsCode(mBinding.edExchangeCode.getText().toString().replace(" ",""), mExChangeId, mExChangeType)).compose(NetworkScheduler.INSTANCE.compose()).subscribe(new Observer<BaseResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResult<String> result) {
                // Hides any loading dialog before branching on the result.
                LoadingDialog.dismissLoading();
                if (result.isSuccess()){
                    ToastUtils.showToast(getString(R.string.reward_reminder));
                    // The PayEvent with value 3 goes to the default EventBus only after the 2000
                    // ms delay, just before the activity finishes.
                    new Handler().postDelayed(()->{
                        EventBus.getDefault().post(new PayEvent(3));
                        finish();
                    },2000);
                }else{
                    // For a failed result, the server's code and message are mapped to the text
                    // shown to the user.
                    ToastUtils.showToast(ResponseErrorUtils.INSTANCE.getExchangeMsg(context,result.code(),result.msg()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Network errors are logged and shown as a toast. The button stays enabled.
                LogUtils.i(TAG,"兑换码 接口异常"+e.getMessage());
                // A network failure has no server code, so -1 and a null message are passed to get
                // the exchange error text.
                ToastUtils.showToast(ResponseErrorUtils.INSTANCE.getExchangeMsg(context, -1, null));
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /*
    * 设置兑换按钮样式
    * */
    private void setExchangeView(String code) {
         // The button is enabled exactly when the code with spaces removed has at least one
         // character.
         mBinding.btnSure.setEnabled(code.length() > 0 ? true : false);
    }

}
