/*
 * Shows today's readings: loadData asks MyDataViewModel for them, and each observer in addObserve
 * writes one LiveData's answer into its TextView. Steps are summed by totalSteps, sleep minutes
 * are summed without awake time and shown as hours and minutes, and weight is converted to the
 * profile's unit; the other types show their single reading as given. onResume and onPause report
 * the page's start and end to PageEventManager.
 */
package com.prinorix.feature.user;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.UserDao;
import com.prinorix.commonui.utils.UnitConvertUtils;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.data.HealthData;
import com.prinorix.feature.user.databinding.ActivityMydataBinding;
import com.prinorix.feature.user.viewmodel.MyDataViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Today's readings: steps and sleep add up over the day, the others show the newest reading. A type
 * without data today keeps the layout's text.
 */
public class MyDataActivity extends BaseActivity<MyDataViewModel, ActivityMydataBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
    }

    @Override
    protected void loadData() {
        mViewModel.requestData();
    }

    @Override
    public void addObserve() {
        // An empty list gives a total of 0 steps.
        mViewModel.getStepLiveData().observe(this, list -> mBinding.tvStep.setText(String.valueOf(totalSteps(list))));
        mViewModel.getHeartLiveData().observe(this, data -> mBinding.tvHeart.setText(String.valueOf(data.getValue())));
        mViewModel.getBloodPressureLiveData().observe(this, data -> mBinding.tvBloodPressure.setText(
                String.format("%s/%s", data.getValue("value_systolic"), data.getValue("value_diastolic"))));
        mViewModel.getOxygenLiveData().observe(this, data -> mBinding.tvBloodOxygen.setText(data.getValue() + "%"));
        mViewModel.getPressureLiveData().observe(this, data -> mBinding.tvPressure.setText(String.valueOf(data.getValue())));
        mViewModel.getSleepLiveData().observe(this, list -> {
            int minutes = 0;
            for (HealthData data : list) {
                // Type 3 is awake time.
                if (data.getValue("value_sleep_type") != 3) {
                    minutes += data.getValue("value_duration");
                }
            }
            // Worked: 95 minutes pass 1 and 35 to the hour_minute string.
            mBinding.tvSleep.setText(getString(R.string.hour_minute, minutes / 60, minutes % 60));
        });
        mViewModel.getWeightLiveData().observe(this, data -> {
            // Kept in kg; shown as UserInfoActivity shows the user's weight.
            float weight = data.getValueF();
            // Unit 1 shows the raw kg float, for example "60.5kg"; any other unit shows the lb
            // conversion followed by the lb string.
            mBinding.tvWeight.setText(UserDao.getUnit() == 1 ? String.format("%skg", weight)
                    : UnitConvertUtils.kgToLb(weight) + getString(R.string.lb));
        });
    }

    /**
     * A device's step total grows through the day, so each device counts with its largest total.
     */
    private int totalSteps(List<HealthData> list) {
        Map<String, Integer> perDevice = new HashMap<>();
        for (HealthData data : list) {
            // For a MAC already seen, merge keeps the larger total. Worked: totals of 3000 and
            // then 5000 from one device plus 2000 from another give 5000 + 2000 = 7000.
            perDevice.merge(data.getMac(), data.getValue("value_step_total"), Math::max);
        }
        int total = 0;
        for (int steps : perDevice.values()) {
            total += steps;
        }
        return total;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visit is reported as one start and end pair.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_DATA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_DATA);
    }
}
