package com.prinorix.micfit.view.user.login.ui

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.prinorix.common.storage.UserDao
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivitySetPwdBinding
import com.prinorix.micfit.view.user.login.viewmodel.RegisterViewModel

/**
 * Changes the logged-in account's password after SmsCodeActivity has checked its phone: the
 * checked "code" comes with the intent, the account is the stored phone number.
 */
class UpdatePwdActivity : SetPwdActivity<RegisterViewModel, ActivitySetPwdBinding>() {

    override fun initData() {
        super.initData()
        account = UserDao.getUser().phone
    }

    override fun initViews() {
        super.initViews()
        mBinding.topBar.isShowMenu(false)
        mBinding.topBar.setTitle(getString(R.string.safe_xiugaimima))
        mBinding.btnOk.text = getString(R.string.safe_xiugaimima)
        mBinding.tvTitle.visibility = View.GONE
    }

    override fun onSubmitNext(pwd: String) {
        mViewModel.rePassword(account!!, pwd, code!!)
    }

    override fun addObserve() {
        mViewModel.rePasswordResult.observe(this) {
            ToastUtils.showShort(R.string.tip8)
            finish()
        }
    }

    /** Back returns to the security settings, not to registration. */
    override fun onBackPressed() {
        finish()
    }
}
