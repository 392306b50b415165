/*
 * Lets the user enter or edit a family contact for health warnings and registers it with the
 * server. A contact passed as the contactNum extra prefills the field. On OK, the text must be
 * non-empty and must be a valid email (type "1") or phone number (type "2") before
 * addHealthWarningContact is sent. On success the returned model is saved through
 * HealthWarningDao, and the openType extra picks the next step: 0 opens
 * HealthWarningServiceOpenActivity, while any other value returns RESULT_OK and finishes.
 */
package com.prinorix.micfit.view.health.healthWarning;

import android.os.Bundle;
import android.widget.Toast;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.healthwarning.HealthWarningModel;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.storage.HealthWarningDao;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.Navigator;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityFamilycontactinformationBinding;

public class FamilyContactInformationActivity extends BaseActivity<BaseViewModel, ActivityFamilycontactinformationBinding> {

    private String contactNum;

    @Override
    protected void initData() {
        // Null when the extra is absent; initViews treats null and empty the same way.
        contactNum = this.getIntent().getStringExtra("contactNum");
    }

    @Override
    protected void initViews() {

        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0720_13));

        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0720_15));
        // An existing contact is shown as editable text; otherwise only the hint shows, and the
        // field reads as empty until the user types.
        if (null != contactNum && !contactNum.isEmpty()){
            mBinding.edContact.setText(contactNum);
        } else {
            mBinding.edContact.setHint(StringUtils.getString(R.string.tip_21_0720_14));
        }
        mBinding.tvOk.setText(StringUtils.getString(R.string.device_wancheng));

        initListener();
    }

    protected void initListener() {
        {
            //返回
            mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {

                @Override
                public void onClickBack() {
                    finish();
                }
            });
        }

        mBinding.tvOk.setOnClickListener(v -> {
            String contact = mBinding.edContact.getText().toString();
            // Empty input stops here with a toast, and no request is sent.
            if (null == contact || contact.isEmpty()) {
                Toast.makeText(context, StringUtils.getString(R.string.tip_21_0727_01), Toast.LENGTH_SHORT).show();
                return;
            }

            // Email is tested before phone, so a string accepted by both validators is sent as
            // type "1"; input matching neither shows a toast and sends nothing.
            String contactType = "";
            {
                //是否是邮箱
                if (CommonUtil.isValidEmail(contact)) {
                    contactType = "1";
                }
                //是否是手机号
                else if (CommonUtil.isValidPhone(contact)) {
                    contactType = "2";
                } else {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip50));
                    return;
                }
            }

            new UserNet().addHealthWarningContact(contact, contactType, new BaseObserver<HealthWarningModel>() {

                @Override
                public void onSuccess(HealthWarningModel data) {
                    HealthWarningDao.saveHealthWarning(data);

                    // Defaults to 0 when the caller passed no openType.
                    int openType = getIntent().getIntExtra("openType", 0);

                    // contact is non-empty by this point because of the earlier check, so only
                    // openType decides the branch.
                    if (null == contact || contact.isEmpty() || openType == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("openType", openType);
                        Navigator.start(context, HealthWarningServiceOpenActivity.class);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    // The server message is shown and the field keeps its text, so the user can
                    // press OK again.
                    ToastUtils.showToast(msg);
                }
            });
        });
    }
}
