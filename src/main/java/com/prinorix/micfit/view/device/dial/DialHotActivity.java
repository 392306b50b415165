/*
 * Hosts the watch-face market as two swipeable tabs: a recommended list built from both device
 * models and a personal list built from the device model. Both models come from intent extras in
 * initData before the tabs are built in initViews. Page analytics start in onResume and end in
 * onPause, advertising data is requested once the tabs are built, and the back button is blocked
 * while DialUtil reports that a transfer has started.
 */
package com.prinorix.micfit.view.device.dial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.device.work.DialUtil;
import com.prinorix.commponent.module.manager.AdvManger;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityDialhotBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门表盘
 */
public class DialHotActivity extends BaseActivity<BaseViewModel, ActivityDialhotBinding> {
    /**
     * Both models are read from Serializable extras and passed to the fragments as-is, so they may
     * be null if the extras are missing.
     */
    private DeviceModel deviceModel;
    private DeviceInfoModel deviceInfoModel;
    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected void initData() {
        deviceModel = (DeviceModel) getIntent().getSerializableExtra("deviceModel");
        deviceInfoModel = (DeviceInfoModel) getIntent().getSerializableExtra("deviceInfoModel");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_biaopanshichang));
        fragmentList = new ArrayList<>();
        fragmentList.add(DialHotFragment.newInstance(deviceInfoModel, deviceModel));
        fragmentList.add(MineDialFragment.newInstance(deviceModel));
        // The adapter order must match mTitle: index 0 is the recommended tab and index 1 is the
        // personal tab.
        pagerAdapter = new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        // Any exception from binding the adapter or tabs is printed and swallowed, so setup
        // continues with the title bar callback and the advertising request.
        try {
            mBinding.mViewPager.setAdapter(pagerAdapter);
            //Fragment标题
            String[] mTitle = new String[]{StringUtils.getString(R.string.activity_tuijian), StringUtils.getString(R.string.main_wode)};
            //Tablayout绑定Viewpager
            mBinding.mSlidingTabLayout.setViewPager(mBinding.mViewPager, mTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickMenu() {

            }
        });
        // Requests advertising data for this screen through AdvManger.
        AdvManger.Companion.getInstance().loadData(this, Integer.parseInt("21"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so time on this page is counted only while it is
        // visible.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_DIAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_DIAL);
    }


    @Override
    public void onBackPressed() {
        // Unlike the detail page, which checks one dial id, this check takes no id, so back is
        // refused while DialUtil reports any transfer has started.
        if (DialUtil.getInstance().isStart()) {
            ToastUtils.showToast(StringUtils.getString(R.string.tip_1102_1));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
