/*
 * Account tab that shows the stored user's avatar, name and ID, with rows opening the ranking,
 * my-data, profile, settings, feedback and about screens. Each of those rows sends a logged-out
 * user to LoginActivity instead, and the name acts only as a login entry. initData fills the
 * header from UserDao and runs again when a RefreshUserInfoEvent of type 1 arrives, while avatar
 * changes come separately through the global head-image LiveData. addObserve registers with
 * EventBus and onDestroyView unregisters, so the two must stay paired.
 */
package com.prinorix.micfit.view.user

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.prinorix.common.GlobalLiveDataManager
import com.prinorix.common.base.BaseFragment
import com.prinorix.common.storage.UserDao
import com.prinorix.common.temp.event.RefreshUserInfoEvent
import com.prinorix.commonui.utils.ImageUtil
import com.prinorix.commponent.Navigator
import com.prinorix.feature.user.MyDataActivity
import com.prinorix.feature.user.info.UserInfoActivity
import com.prinorix.micfit.R
import com.prinorix.micfit.databinding.FragmentMineZhBinding
import com.prinorix.micfit.view.app.help.EditHelpActivity
import com.prinorix.micfit.view.app.setting.AboutActivity
import com.prinorix.micfit.view.app.setting.SettingActivity
import com.prinorix.micfit.view.user.login.ui.LoginActivity
import com.prinorix.micfit.view.user.rank.RankActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment :
    BaseFragment<MineViewModel, FragmentMineZhBinding>() {

    override fun initViews() {
        //登录
        mBinding.tvName.setOnClickListener {
            // Once logged in, tapping the name does nothing.
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
            }
        }
        //排行
        mBinding.rlPaihangbang.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
                return@setOnClickListener
            }
            Navigator.start(mContext, RankActivity::class.java)
        }
        //我的数据
        mBinding.rlMydata.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
                return@setOnClickListener
            }
            Navigator.start(mContext, MyDataActivity::class.java)
        }
        //个人信息
        mBinding.rlPersonData.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
                return@setOnClickListener
            }
            Navigator.start(mContext, UserInfoActivity::class.java)
        }
        //设置
        mBinding.rlSetting.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
                return@setOnClickListener
            }
            Navigator.start(mContext, SettingActivity::class.java)
        }
        //用户反馈 帮助与反馈
        mBinding.rlFeedtype.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
                return@setOnClickListener
            }
            Navigator.start(mContext, EditHelpActivity::class.java)
        }
        //关于
        mBinding.rlAbout.setOnClickListener {
            if (!UserDao.hasLogin()) {
                Navigator.start(mContext, LoginActivity::class.java)
                return@setOnClickListener
            }
            Navigator.start(mContext, AboutActivity::class.java)
        }
    }

    override fun initData() {
        UserDao.getUser()?.let {
            var res = R.mipmap.image_default_avatar
            // A null avatar falls back to the default mipmap image.
            it.avatar?.let {
                ImageUtil.load(activity as Activity, it, mBinding.ivImg as ImageView)
            } ?: ImageUtil.load(activity as Activity, res, mBinding.ivImg as ImageView)
            // A non-empty email wins; a null or empty email falls back to the nickname.
            mBinding.tvName.text =
                if (TextUtils.isEmpty(it.email)) it.nickname else it.email
            mBinding.tvId.visibility = View.VISIBLE
            // For example, uid 1024 is shown as "ID:1024".
            mBinding.tvId.text = "ID:${it.uid}"
        } ?: run {
            var res = R.mipmap.image_default_avatar
            ImageUtil.load(activity as Activity, res, mBinding.ivImg as ImageView)
            mBinding.tvName.text = getString(R.string.tip6)
            mBinding.tvId.visibility = View.GONE
        }
    }

    override fun addObserve() {
        // EventBus throws if this object is already registered, so addObserve must not run again
        // before onDestroyView has unregistered it.
        EventBus.getDefault().register(this)
        // Each new head-image value replaces only the avatar, without reloading the rest of the
        // header.
        GlobalLiveDataManager.instance.headImgLiveData.observe(this) {
            Log.i("info","监听到更改头像回调")
            ImageUtil.load(activity as Activity, it, mBinding.ivImg as ImageView)
        }
    }

    /** A saved profile (type 1) shows the stored user again in the header. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: RefreshUserInfoEvent) {
        // Delivered on the main thread because initData writes to views; other event types are
        // ignored.
        if (event.type == 1) initData()
    }

    override fun onDestroyView() {
        // Unregistering before super stops events from reaching the fragment while its view is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


}
