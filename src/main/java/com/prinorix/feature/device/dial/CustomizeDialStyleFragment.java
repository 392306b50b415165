/*
 * Shows dial style options in a three-column grid and keeps one marked as selected. initData reads
 * the list from the arguments, replacing a missing list with an empty one. It then marks the entry
 * whose id matches the style returned by CustomizeDialActivity.getStyle, registers on the default
 * EventBus and builds the adapter. Taps rewrite the selection flags, redraw and post the tapped
 * model on the bus; a RefreshCustomizeDialEvent only redraws, and onDestroy unregisters.
 */
package com.prinorix.feature.device.dial;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.entity.device.DialStyleModel;
import com.prinorix.common.temp.event.RefreshCustomizeDialEvent;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.feature.device.adapter.DialStyleAdapter;
import com.prinorix.feature.device.databinding.FragmentCustomizedialstyleBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomizeDialStyleFragment extends BaseFragment<BaseViewModel, FragmentCustomizedialstyleBinding> implements DialStyleAdapter.OnDialStyleAdapterCallBack {

    private List<DialStyleModel> mList;
    private DialStyleAdapter adapter;

    /**
     * The cast requires a serializable list at runtime; the key must match the one read in
     * initData.
     */
    public static CustomizeDialStyleFragment newInstance(List<DialStyleModel> dialStyleModels) {
        CustomizeDialStyleFragment fragment = new CustomizeDialStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialStyleModels", (Serializable) dialStyleModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mList = (List<DialStyleModel>) getArguments().getSerializable("dialStyleModels");
        // With no list in the arguments, the loops and the adapter work on an empty list instead
        // of null.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        DialStyleModel dialStyleModel = CustomizeDialActivity.getStyle( getActivity());
        // Stays null when no style is chosen or no entry has the same id, which leaves every flag
        // as it arrived.
        Integer selectPosition = null;
        if (dialStyleModel != null) {
            // Stops at the first entry whose id equals the chosen style's id.
            for (int i = 0; i < mList.size(); i++) {
                DialStyleModel dialStyleModel1 = mList.get(i);
                if (dialStyleModel.getId() == dialStyleModel1.getId()) {
                    selectPosition = i;
                    break;
                }
            }
        }
        // Only a match rewrites the flags, e.g. a match at index 2 of 4 gives false, false, true,
        // false.
        if(selectPosition != null) {
            for(int i = 0; i < mList.size(); i++) {
                DialStyleModel dialStyleModel1 = mList.get(i);
                dialStyleModel1.setSelect(i == selectPosition);
            }
        }

        // Skips registering if already registered, since EventBus throws on a second register
        // call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Cells are a third of the window width to fill the three spans.
        adapter = new DialStyleAdapter(getActivity(), mList, UIHelper.getWindowWidth( getActivity()) / 3, this);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickItem(int pos, DialStyleModel dialStyleModel) {
        // Leaves only the tapped index selected, then redraws so every cell shows its new flag.
        int n = mList.size();
        for (int i = 0; i < n; i++) {
            mList.get(i).setSelect(i == pos);
        }
        adapter.notifyDataSetChanged();

        // Posts the model itself as the event for subscribers of DialStyleModel.
        EventBus.getDefault().post(dialStyleModel);
    }

    /**
     * Runs on the main thread because it redraws the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCustomizeDialEvent(RefreshCustomizeDialEvent refreshCustomizeDialEvent) {
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Removes the registration made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
