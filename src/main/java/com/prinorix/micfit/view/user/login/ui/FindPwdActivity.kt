/*
 * Password-reset screen built on SetPwdActivity's layout and input flow, changing only the title,
 * the button text and the header visibility. When the base class hands over the new password, it
 * sends account, password and code to RegisterViewModel.rePassword. When rePasswordResult emits,
 * it opens LoginActivity and finishes itself.
 */
package com.prinorix.micfit.view.user.login.ui

import android.content.Intent
import android.view.View

import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.ActivitySetPwdBinding
import com.prinorix.micfit.view.user.login.viewmodel.RegisterViewModel

class FindPwdActivity : SetPwdActivity<RegisterViewModel,ActivitySetPwdBinding>() {
    override fun initViews() {
        super.initViews()
        mBinding.topBar.isShowMenu(false)
        mBinding.topBar.setTitle(getString(R.string.reset_password))
        mBinding.btnOk.text = getString(R.string.safe_xiugaimima)
        mBinding.tvTitle.visibility = View.GONE
    }

    override fun onSubmitNext(pwd: String) {
        // account and code are inherited fields and must already be set when the password is
        // submitted; the !! throws if either is null.
        mViewModel.rePassword(this.account!!,pwd, this.code!!)
    }

    override fun addObserve() {
        mViewModel.rePasswordResult.observe(this) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
