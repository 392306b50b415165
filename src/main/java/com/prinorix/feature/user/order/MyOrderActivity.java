/*
 * Hosts the four order lists as swipeable pages under a sliding tab strip, below a title bar whose
 * back action closes the screen. The fragments are created once into fragmentList and handed out
 * by index through a FragmentPagerAdapter, and the tab titles array is matched to those pages by
 * the same index. onResume and onPause bracket each visit with start and end events for
 * PAGE_MINE_ORDER.
 */
package com.prinorix.feature.user.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ActivityMyorderBinding;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<BaseViewModel, ActivityMyorderBinding> {
    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected void initViews() {

        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0617_01));

        // The null and empty checks build the four fragments only when the list holds none, so
        // running initViews again reuses them.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        if (fragmentList.isEmpty()) {
            // Page order is dial, VIP, health warning, novel; the titles array below must follow
            // the same order.
            fragmentList.add(new MyDialOrderFragment());
            fragmentList.add(new MyVipOrderFragment());
            fragmentList.add(new MyHealthWarningOrderFragment());
            fragmentList.add(new MyNovelOrderFragment());
        }

        // Pages are served straight from fragmentList, so its size and order fix the page count
        // and positions.
        pagerAdapter = new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };

        // Any exception while attaching the adapter or the tabs is printed and the screen still
        // opens, with the title bar callback below still set.
        try {
            mBinding.mViewPager.setAdapter(pagerAdapter);
            String[] mTitles = {
                StringUtils.getString(R.string.tip_21_0628_01),
                StringUtils.getString(R.string.tip_21_0517_01),
                StringUtils.getString(R.string.tip_21_0803_01),
                getString(R.string.order_title_novel)
            };
            // Titles are paired with pages by index, so reordering either this array or
            // fragmentList shifts the labels.
            mBinding.mSlidingTabLayout.setViewPager(mBinding.mViewPager, mTitles);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the end event in onPause, so each visible stretch is reported as one page
        // view.
        PageEventManager.Companion.get().onPageStart(PageEventConstants.PAGE_MINE_ORDER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.Companion.get().onPageEnd(PageEventConstants.PAGE_MINE_ORDER);
    }
}
