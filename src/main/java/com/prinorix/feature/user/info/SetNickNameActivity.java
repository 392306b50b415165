/*
 * Edits the nickname, starting from the nickName extra or, when that is null, from userModel. Save
 * trims the text and refuses an empty result with a toast. Otherwise it returns the name as the
 * result extra in result mode, or stores it on userModel and saves under NICKNAME.
 */
package com.prinorix.feature.user.info;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ActivitySetnicknameBinding;
import com.prinorix.feature.user.viewmodel.UserInfoViewModel;

/**
 * The nickname; an empty one is not taken.
 */
public class SetNickNameActivity extends BaseSetInfoActivity<UserInfoViewModel, ActivitySetnicknameBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
        String nickName = getIntent().getStringExtra("nickName");
        mBinding.etNickName.setText(nickName != null ? nickName : userModel.getNickname());
        mBinding.btnSave.setOnClickListener(v -> {
            // Trimming first means a name made only of spaces counts as empty.
            String name = mBinding.etNickName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.user_nickname_empty);
                return;
            }
            if (isForResult()) {
                returnResult(new Intent().putExtra("result", name));
                return;
            }
            userModel.setNickname(name);
            save(NICKNAME);
        });
    }
}
