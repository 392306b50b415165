/*
 * Lists motion records grouped by month, one section per month from the current month back to May
 * 2020. Tapping a section that has no records yet asks the view model for that month; tapping a
 * section that already has records only expands or collapses it. The index field links the request
 * to its reply: the view model returns the section index with the record list, and setData fills
 * in that section. Tapping a record opens its path screen.
 */
package com.prinorix.micfit.view.sport.motionRecord;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.network.entity.MovementModel;
import com.prinorix.common.network.entity.sport.MovementByMonthModel;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.manager.AdvManger;
import com.prinorix.micfit.databinding.ActivityMotionrecordBinding;
import com.prinorix.micfit.view.adapter.MotionRecordTimeAdapter;
import com.prinorix.micfit.view.sport.map.PathRecordActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 运动记录
public class MotionRecordActivity extends BaseActivity<MotionRecordViewModel, ActivityMotionrecordBinding> implements MotionRecordTimeAdapter.OnMotionRecordTimeAdapterCallBack {

    /**
     * Holds one MovementByMonthModel per month, newest first, so adapter positions are the section
     * indices used by index and by the view model's reply.
     */
    private final MotionRecordTimeAdapter adapter = new MotionRecordTimeAdapter();
    /**
     * Section to request next: onClickSection sets it and loadData reads it. It starts at 0, the
     * current month.
     */
    private int index = 0;

    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(this::finish);
        List<MovementByMonthModel> sectionModels = new ArrayList<>();
        Date date = TimeUtils.getNowDate();
        Date date2 = DateUtil.String2Data("2020-5-1", "yyyy-MM-dd");
        // 从当前月份逐月倒推到 2020-05，每月一个分组
        while (date.getTime() >= date2.getTime()) {
            // The stored timestamp keeps today's day and time, not the start of the month.
            sectionModels.add(new MovementByMonthModel(DateUtil.toString(date, "yyyy-MM"), false, date.getTime()));
            long time = date.getTime();
            time = DateUtil.addMonth(time, -1);
            date = new Date(time);

        }
        adapter.setNewInstance(sectionModels);
        adapter.setCallBack(this);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onClickSection(position);
        });

        // 是否需要展示广告
        AdvManger.Companion.getInstance().loadData(this, Integer.parseInt("26"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_HOME_SPORT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_HOME_SPORT);
    }

    @Override
    public void loadData() {
        // Converts the section's millisecond timestamp to seconds and sends the index so the reply
        // can be matched to its section.
        mViewModel.getMotion(adapter.getItem(index).getTimestamp() / 1000, index);
    }

    @Override
    public void addObserve() {
        // The result is stored in the section that made the request.
        mViewModel.getMotionData().observe(this, data -> setData(data.getFirst(), data.getSecond()));
    }

    private void onClickSection(int ind) {
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_SPORT_HISTORY);
        index = ind;
        MovementByMonthModel model = adapter.getItem(ind);
        // An empty list counts as not loaded, so a month with no records is requested again on
        // each tap.
        if (model.getItem() == null || model.getItem().isEmpty()) {
            loadData();
        } else {
            model.setShow(!model.isShow());
            adapter.notifyItemChanged(ind);
        }
    }

    @Override
    public void onClickItem(int position, MovementModel movementModel) {
        Intent intent = new Intent(this, PathRecordActivity.class);
        intent.putExtra("movementType", movementModel.getMovementType());
        intent.putExtra("syncId", movementModel.getSyncId());
        startActivity(intent);
    }

    private void setData(int ind, List<MovementModel> movementModelList) {
        LogUtils.d(TAG, "运动记录数据：" + movementModelList);
        MovementByMonthModel model = adapter.getItem(ind);
        // Toggling here means a section that starts hidden opens when its first load arrives.
        model.setShow(!model.isShow());
        model.setItem(movementModelList);
        adapter.notifyItemChanged(ind);
    }

}
