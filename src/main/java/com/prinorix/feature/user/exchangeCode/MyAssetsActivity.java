/*
 * Shows the user's redemption codes on three tabbed pages, one MyAssetsSateListFragment each, with
 * statuses 0, 1 and 2. The tab titles, to be used, used and expired, follow the same order as the
 * pages. The top bar's back callback closes the screen and its menu icon opens the operation
 * guide.
 */
package com.prinorix.feature.user.exchangeCode;

import android.content.Intent;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.NoViewModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.adapter.ViewPagerAdapter;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ActivityMyassetsBinding;

public class MyAssetsActivity extends BaseActivity<NoViewModel, ActivityMyassetsBinding> {


    @Override
    protected void initViews() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the pages must match the order of the titles below, so status 0 sits under
        // the first tab.
        adapter.addFragment(MyAssetsSateListFragment.newInstance(0)).addFragment(MyAssetsSateListFragment.newInstance(1)).addFragment(MyAssetsSateListFragment.newInstance(2));
        mBinding.viewpage.setAdapter(adapter);
        // A limit of 3 covers all three pages, so switching tabs keeps the pages loaded instead of
        // recreating them.
        mBinding.viewpage.setOffscreenPageLimit(3);
        String[] titles = {getString(R.string.code_to_be_used),getString(R.string.code_used),
                StringUtils.getString(R.string.code_expired)};
        mBinding.slidingTabLayout.setViewPager(mBinding.viewpage,titles);

        mBinding.topBar.setCallBack(()->finish());
        mBinding.topBar.getIvMenu().setOnClickListener(v->startActivity(new Intent(context, OperationGuideActivity.class)));
    }

}
