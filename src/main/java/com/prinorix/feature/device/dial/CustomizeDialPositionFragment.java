/*
 * Shows dial position options in a three-column grid and marks only the tapped one as selected.
 * The options arrive as a serialized list in the fragment arguments; initData reads them back,
 * registers this fragment on the default EventBus and builds the adapter. A tap rewrites the
 * selection flags on the shared list, redraws the grid and posts the tapped model on the EventBus.
 * A RefreshCustomizeDialEvent only redraws, and onDestroy removes the registration made in
 * initData.
 */
package com.prinorix.feature.device.dial;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.entity.device.DialPositionModel;
import com.prinorix.common.temp.event.RefreshCustomizeDialEvent;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.feature.device.adapter.DialPositionAdapter;
import com.prinorix.feature.device.databinding.FragmentCustomizedialpositionBinding;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomizeDialPositionFragment extends BaseFragment<BaseViewModel, FragmentCustomizedialpositionBinding> implements DialPositionAdapter.OnDialPositionAdapterCallBack {

    private List<DialPositionModel> mList;
    private DialPositionAdapter adapter;

    /**
     * The cast to Serializable throws ClassCastException unless the runtime list is serializable,
     * such as an ArrayList; the key must match the one read in initData.
     */
    public static CustomizeDialPositionFragment newInstance(List<DialPositionModel> dialPositionModels) {
        CustomizeDialPositionFragment fragment = new CustomizeDialPositionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialPositionModelList", (Serializable) dialPositionModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Reads back the list stored by newInstance under the same key.
        mList = (List<DialPositionModel>) getArguments().getSerializable("dialPositionModelList");
        // EventBus throws if an object registers twice, so the check lets initData run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each cell is a third of the window width to match the three-span grid, e.g. a 1080 px
        // window gives 360 px cells.
        adapter = new DialPositionAdapter(getActivity(), mList, UIHelper.getWindowWidth( getActivity()) / 3, this);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickItem(int pos, DialPositionModel dialPositionModel) {
        // Clears every flag except the tapped index, e.g. pos 1 of 3 items gives false, true,
        // false.
        int n = mList.size();
        for (int i = 0; i < n; i++) {
            mList.get(i).setSelect(i == pos);
        }
        adapter.notifyDataSetChanged();

        // The model itself is the event, so any subscriber taking a DialPositionModel receives the
        // new choice.
        EventBus.getDefault().post(dialPositionModel);
    }

    /**
     * Delivered on the main thread because it touches the RecyclerView; it only redraws with the
     * flags already on the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCustomizeDialEvent(RefreshCustomizeDialEvent refreshCustomizeDialEvent) {
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Pairs with the registration in initData so the bus stops delivering to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
