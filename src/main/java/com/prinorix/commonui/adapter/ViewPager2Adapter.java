package com.prinorix.commonui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages from a fixed list of fragments; createFragment hands out the added instances,
 * and getFragments() reaches the pages that are shown.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    private final FragmentManager fragmentManager;

    public ViewPager2Adapter(@NonNull FragmentActivity activity) {
        super(activity);
        fragmentManager = activity.getSupportFragmentManager();
    }

    public ViewPager2Adapter addFragment(Fragment fragment) {
        fragments.add(fragment);
        return this;
    }

    /**
     * After the activity is made again the pager shows the pages its manager restored, not the
     * listed ones, so each listed page stands for the added fragment of its class.
     */
    public List<Fragment> getFragments() {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment listed : fragments) {
            Fragment page = listed;
            for (Fragment added : fragmentManager.getFragments()) {
                if (added.getClass() == listed.getClass()) page = added;
            }
            shown.add(page);
        }
        return shown;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
