/*
 * Hosts four sport pages (run, step, cycling, climbing) in a ViewPager2 tied to a TabLayout.
 * Swiping is off, so the page changes only through tab taps, the global sport-index LiveData or
 * checkPage. Each sport list the view model emits is pushed to every added BaseSportFragment page,
 * and onResume calls getSportAllSum on that view model. A tip dialog appears on lazy load and on
 * every tab selection until its green button stores "loadSport" as false. startSport forwards to
 * the step page at index 1.
 */
package com.prinorix.micfit.view.sport;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.commonui.adapter.ViewPager2Adapter;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.FragmentTabSportBinding;
import com.prinorix.micfit.view.dialog.CommonCenterTipDialog;

public class TabSportFragment extends BaseFragment<TabSportViewModel, FragmentTabSportBinding> {

    /**
     * Holds the pages in the order they are added; startSport depends on index 1 being the
     * StepFragment.
     */
    private ViewPager2Adapter adapter;

    @Override
    public void initViews() {
        // Gives the status-bar spacer view the system status bar's height, so the tabs start below
        // it.
        UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, -1, UIHelper.getStatusBarHeight());

        // The selected tab gets a bold, centred, primary-coloured TextView that carries the tab's
        // text. On unselect the custom view is removed, so the tab falls back to the text colours
        // set a few lines below.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(requireContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTextColor(requireContext().getResources().getColor(R.color.color_primary));
                textView.setText(tab.getText());
                textView.getPaint().setFakeBoldText(true);
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        final boolean isHeadset = AppConfigManager.isHeadset();
        // Colours depend on AppConfigManager.isHeadset(): unselected text is black, and the
        // selected text and indicator use one of two accent colours.
        mBinding.tabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(isHeadset ? R.color.color_1890ff : R.color.color_ec7445));
        mBinding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(isHeadset ? R.color.color_1890ff : R.color.color_ec7445));
        adapter = new ViewPager2Adapter(requireActivity());
        adapter.addFragment(new RunFragment())
                .addFragment(new StepFragment())
                .addFragment(new CyclingFragment())
                .addFragment(new ClimbingFragment());

        mBinding.viewPager2.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive once created, so the list observer
        // below can reach all of them.
        mBinding.viewPager2.setOffscreenPageLimit(4);
        // Only tab taps, the sport-index observer and checkPage move the pager.
        mBinding.viewPager2.setUserInputEnabled(false);

        String[] sportArr = this.getResources().getStringArray(R.array.sportArr);
        // Tab titles come from sportArr by position, so the array needs at least four entries in
        // the same order as the pages added above.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, (tab, position) -> tab.setText(sportArr[position])).attach();

        // Each emitted list goes to every page that is a BaseSportFragment and is currently added.
        // A page that is not yet added is skipped and misses that emission.
        mViewModel.getSportList().observe(this, list -> {
            for (Fragment fragment : adapter.getFragments()) {
                if (fragment instanceof BaseSportFragment) {
                    BaseSportFragment sportFragment = (BaseSportFragment) fragment;
                    if (sportFragment.isAdded()) {
                        sportFragment.refreshData(list);
                    }
                }
            }

        });

        // Second listener: every tab selection runs initDialog again, so the tip keeps reappearing
        // on tab changes until its flag is cleared.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initDialog();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // Also checks the flag on lazy load, so the tip can show before any tab is tapped.
        initDialog();
    }

    @Override
    public void addObserve() {
        //运动
        GlobalLiveDataManager.Companion.getInstance().getSportIndexLiveData().observe(this, index -> {
            // The observer follows this fragment's lifecycle; this guard keeps the callback from
            // touching the binding while the fragment is not attached.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // ViewPager2 clamps an out-of-range index to the first or last page.
            mBinding.viewPager2.setCurrentItem(index);
        });
    }

    private void initDialog() {
        // The flag defaults to true, so the dialog shows until onGreen writes false under the same
        // "loadSport" key.
        boolean isLoadDialog = PreferencesUtils.getBoolean(getContext(), "loadSport", true);
        if (isLoadDialog) {
            showDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the request repeats each time the screen
        // comes back.
        mViewModel.getSportAllSum();
    }

    /**
     * 跳转运动页面
     */
    public void checkPage(int index) {
        // Skips the pager change when the fragment is not attached, because the binding may not be
        // usable then.
        if (!isAdded()) {
            return;
        }
        mBinding.viewPager2.setCurrentItem(index);
    }

    //开始运动
    public void startSport() {
        if (adapter != null) {
            // Position 1 is the StepFragment added in initViews. The instanceof check turns this
            // into a no-op if the page order changes.
            Fragment fragment = adapter.getFragments().get(1);
            if (fragment instanceof StepFragment) {//走路开始运动
                ((StepFragment) fragment).onClickGo();
            }
        }
    }

    public void showDialog() {
        // Dialog with a title, a message and two button labels.
        CommonCenterTipDialog centerTipDialog = new CommonCenterTipDialog(mContext, getString(R.string.tip_21_1022_01), getString(R.string.tip_21_1022_04), new String[]{getString(R.string.tip40), getString(R.string.tip_21_0520_08)});
        centerTipDialog.setCallBack(new CommonCenterTipDialog.OnCommonBottomTipDialogCallBack() {
            @Override
            public void onGreen() {
                // Only the green button clears the flag; the red button leaves it true, so the tip
                // shows again on the next trigger.
                PreferencesUtils.putBoolean("loadSport", false);
            }

            @Override
            public void onRed() {

            }
        });
        centerTipDialog.show();
    }
}
