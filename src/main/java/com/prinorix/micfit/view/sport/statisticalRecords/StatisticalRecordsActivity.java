/*
 * Shows one sport type's history: a header of totals and best records loaded from the server, and
 * a list of months, newest first, from the current month back to a fixed end month, whose rows
 * expand to list that month's sessions. The "type" intent extra picks the labels, the analytics
 * page names and the server queries. loadData fetches the stats and showStatisticalRecords writes
 * them, also setting tab2MaxType and tab3MaxType, which onViewClicked later reads to open the
 * matching best record. Month rows are fetched by getMovementList, cached by row position and
 * drawn by setData.
 */
package com.prinorix.micfit.view.sport.statisticalRecords;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.MovementModel;
import com.prinorix.common.network.entity.health.StatisticalRecordsModel;
import com.prinorix.common.network.entity.sport.MovementByMonthModel;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.manager.AdvManger;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityStatisticalrecordsBinding;
import com.prinorix.micfit.util.UnitConvertUtils;
import com.prinorix.micfit.view.adapter.MotionRecordTimeAdapter;
import com.prinorix.micfit.view.sport.grade.SportGradeActivity;
import com.prinorix.micfit.view.sport.map.PathRecordActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运动历史记录界面
 * 包括跑步、骑行、步行、爬山
 */
public class StatisticalRecordsActivity extends BaseActivity<BaseViewModel, ActivityStatisticalrecordsBinding> implements MotionRecordTimeAdapter.OnMotionRecordTimeAdapterCallBack {

    /**
     * Sport type sent to the server and used by every switch; from the titles, 1 is running, 3
     * walking, 4 riding and 5 climbing, and an incoming 2 is turned into 1 in initData.
     */
    private int type;
    /**
     * One row per month, newest first, so position 0 is the current month; each row keeps its
     * expanded flag and loaded sessions.
     */
    private List<MovementByMonthModel> mList;
    private MotionRecordTimeAdapter adapter;
    private StatisticalRecordsModel statisticalRecordsModel;
    /**
     * Session lists keyed by the row position as a string, so a month that is opened again reuses
     * its list instead of asking the server.
     */
    private Map<String, List<MovementModel>> cache;
    /**
     * Which best record the second and third tabs open: 1 farthest distance, 2 longest duration, 4
     * highest climb; both stay 0 until stats load.
     */
    private int tab2MaxType, tab3MaxType;
    /**
     * Position of the month row being opened; getMovementList(MovementByMonthModel) reads it as
     * the cache key and target row, so it must be set before that call.
     */
    private int index = 0;
    /**
     * Selects the alternate set of analytics page names in onResume and onPause.
     */
    private boolean isFromEar;

    @Override
    protected void initData() {
        // A missing extra leaves type 0, which matches no switch case, so no title, labels or page
        // events are set for it.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {//类型2按跑步处理
            type = 1;
        }
        isFromEar = getIntent().getBooleanExtra("isFromEar", false);

        mList = new ArrayList<>();
        cache = new HashMap<>();
        // Starts from day 1 of the current month so that each one-month step below also lands on
        // day 1, giving one row per calendar month.
        Date date = DateUtil.String2Data(DateUtil.toString(new Date(), "yyyy-MM-01"), "yyyy-MM-dd");
        Date end = DateUtil.String2Data("2020-5-1", "yyyy-MM-dd");
        // Both ends are inclusive: when the current month is the end month, the list holds exactly
        // one row.
        while (date.getTime() >= end.getTime()) {
            mList.add(new MovementByMonthModel(DateUtil.toString(date, "yyyy-MM"), false, date.getTime()));
            // addMonth works on milliseconds, so the result is wrapped back into a Date for the
            // next comparison and label.
            date = new Date(DateUtil.addMonth(date.getTime(), -1));
        }

        adapter = new MotionRecordTimeAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setCallBack(this);
        adapter.setNewInstance(mList);
        mBinding.mRecyclerView.setAdapter(adapter);

        // Opens the newest month on entry; index still holds its default 0, which matches this
        // row's position.
        if (!mList.isEmpty()) {
            getMovementList(mList.get(0));
        }
    }

    @Override
    protected void initViews() {
        mBinding.tv1.setText(StringUtils.getString(R.string.sport_leijixiaohao));
        mBinding.tv2.setText(StringUtils.getString(R.string.sport_leijicishu));
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));

        int w = UIHelper.getWindowWidth(context);
        // Sets the header height to width × 900 / 1125 in integer maths, e.g. a 1080 px wide
        // window gives 1080 × 900 / 1125 = 864 px.
        UIHelper.setViewSize(mBinding.rlTop, -1, (int) (w * 900 / 1125));

        switch (type) {
            case 1:
            case 2:
                mBinding.mTopBar.setTitle(StringUtils.getString(R.string.sport_paobujilu));//跑步
                // Unit 1 picks the kilometer wording and any other unit value picks miles; the
                // same test repeats for the distance tab below.
                mBinding.tvTotalValueTip.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() != 1 ? R.string.sport_leijijuliyingli : R.string.sport_leijijuligongli));
                mBinding.tvTotalTip.setText(StringUtils.getString(R.string.sport_leijiyongshi));
                mBinding.tvTabTitle1.setText(StringUtils.getString(R.string.sport_dangqianpaobudengji));//当前跑步等级
                mBinding.tvTabTitle2.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() != 1 ? R.string.sport_dancizuiyuanjuliyingli : R.string.sport_dancizuiyuanjuligongli));//单次最远距离(公里或英里)
                mBinding.tvTabTitle3.setText(StringUtils.getString(R.string.sport_dangcizuichangyongshi));//单次最长用时
                mBinding.tvTabTitle4.setText(StringUtils.getString(R.string.sport_dancizuigaoreliangqianka));//单次最高热量(千卡)
                break;
            case 4:
                mBinding.mTopBar.setTitle(StringUtils.getString(R.string.sport_qixingjilu));//骑行
                mBinding.tvTotalValueTip.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() != 1 ? R.string.sport_leijijuliyingli : R.string.sport_leijijuligongli));
                mBinding.tvTotalTip.setText(StringUtils.getString(R.string.sport_leijiyongshi));
                mBinding.tvTabTitle1.setText(StringUtils.getString(R.string.sport_dangqianqixingdengji));
                mBinding.tvTabTitle2.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() != 1 ? R.string.sport_dancizuiyuanjuliyingli : R.string.sport_dancizuiyuanjuligongli));//单次最远距离(公里或英里)
                mBinding.tvTabTitle3.setText(StringUtils.getString(R.string.sport_dangcizuichangyongshi));//单次最长用时
                mBinding.tvTabTitle4.setText(StringUtils.getString(R.string.sport_dancizuigaoreliangqianka));//单次最高热量(千卡)
                break;
            case 3:
                mBinding.mTopBar.setTitle(StringUtils.getString(R.string.sport_buxingjilu));//步行
                mBinding.tvTotalValueTip.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() != 1 ? R.string.sport_leijijuliyingli : R.string.sport_leijijuligongli));
                mBinding.tvTotalTip.setText(StringUtils.getString(R.string.sport_leijiyongshi));
                mBinding.tvTabTitle1.setText(StringUtils.getString(R.string.sport_dangqianzouludengji));
                mBinding.tvTabTitle2.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() != 1 ? R.string.sport_dancizuiyuanjuliyingli : R.string.sport_dancizuiyuanjuligongli));//单次最远距离(公里或英里)
                mBinding.tvTabTitle3.setText(StringUtils.getString(R.string.sport_dangcizuichangyongshi));//单次最长用时
                mBinding.tvTabTitle4.setText(StringUtils.getString(R.string.sport_dancizuigaoreliangqianka));//单次最高热量(千卡)
                break;
            case 5:
                mBinding.mTopBar.setTitle(StringUtils.getString(R.string.sport_pashanjilu));//爬山
                // For climbing the header shows total ascent and total distance, so unit 1 picks
                // meters and kilometers and other values pick feet and miles.
                mBinding.tvTotalValueTip.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.sport_leijipashengmi : R.string.sport_leijipashengyingchi));
                mBinding.tvTotalTip.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.sport_leijilichenggongli : R.string.sport_leijilichengyingli));
                mBinding.tvTabTitle1.setText(StringUtils.getString(R.string.sport_dangqianpashandengji));
                mBinding.tvTabTitle2.setText(StringUtils.getString(R.string.sport_dancizuigaopasheng));
                mBinding.tvTabTitle3.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() != 1 ? R.string.sport_dancizuiyuanjuliyingli : R.string.sport_dancizuiyuanjuligongli));//单次最远距离(公里或英里)
                mBinding.tvTabTitle4.setText(StringUtils.getString(R.string.sport_dancizuigaoreliangqianka));//单次最高热量(千卡)
                break;
        }
        initListener();

        AdvManger.Companion.getInstance().loadData(this, Integer.parseInt("25"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each sport type has its own page name, and the matching onPageEnd in onPause uses the
        // same choice so that start and end calls pair up.
        switch (type) {
            case 1:
            case 2:
                PageEventManager.get().onPageStart(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_RUN_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_RUN);
                break;
            case 4:
                PageEventManager.get().onPageStart(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_RIDE_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_RIDE);
                break;
            case 3:
                PageEventManager.get().onPageStart(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_WALK_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_WALK);
                break;
            case 5:
                PageEventManager.get().onPageStart(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_CLIMB_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_CLIMB);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        switch (type) {
            case 1:
            case 2:
                PageEventManager.get().onPageEnd(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_RUN_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_RUN);
                break;
            case 4:
                PageEventManager.get().onPageEnd(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_RIDE_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_RIDE);
                break;
            case 3:
                PageEventManager.get().onPageEnd(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_WALK_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_WALK);
                break;
            case 5:
                PageEventManager.get().onPageEnd(isFromEar ? PageEventConstants.PAGE_EAR_SPORT_CLIMB_HISTORY : PageEventConstants.PAGE_SPORT_HISTORY_CLIMB);
                break;
        }
    }

    @Override
    protected void loadData() {
        // Asks the server for this type's totals and best records; only a successful reply
        // refreshes the header.
        RetrofitManager.Companion.getInstance()
                .apiWake()
                .getStatisticalRecords(String.valueOf(type))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(new BaseObserver<StatisticalRecordsModel>() {

                    @Override
                    public void onSuccess(StatisticalRecordsModel response) {
                        statisticalRecordsModel = response;
                        showStatisticalRecords();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // On failure, the previous values stay on screen, and tab2MaxType and tab3MaxType keep
                        // their earlier values.
                        ToastUtils.showToast(StringUtils.getString(R.string.tip_1026_1));
                    }
                });
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                share();
            }
        });

        mBinding.llMenu1.setOnClickListener(this::onViewClicked);
        mBinding.llMenu2.setOnClickListener(this::onViewClicked);
        mBinding.llMenu3.setOnClickListener(this::onViewClicked);
        mBinding.llMenu4.setOnClickListener(this::onViewClicked);
    }

    /**
     * The first tab always opens the grade screen; the other three open a record screen only when
     * their value is not a placeholder.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_menu1:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                Navigator.INSTANCE.start(context, SportGradeActivity.class, bundle);
                break;
            case R.id.ll_menu2:
                // showStatisticalRecords writes "--" when a best value is 0, so there is no record
                // to open.
                if (mBinding.tvTabValue2.getText().toString().contains("--")) return;

                // tab2MaxType stays 0 until the stats have loaded, so taps before then do nothing. 1
                // opens the farthest-distance record and 4 opens the highest-climb record.
                if (tab2MaxType == 1 || tab2MaxType == 4) {
                    bundle = new Bundle();
                    bundle.putInt("movementType", type);
                    bundle.putInt("maxType", tab2MaxType);
                    if (tab2MaxType == 1) bundle.putString("maxValue", String.valueOf(statisticalRecordsModel.getMaxDistance()));
                    else if (tab2MaxType == 4) bundle.putString("maxValue", String.valueOf(statisticalRecordsModel.getMaxAltitude()));
                    Navigator.INSTANCE.start(context, PathRecordActivity.class, bundle);
                }
                break;
            case R.id.ll_menu3:
                // For running, walking and riding the empty duration placeholder is "--:--:--",
                // which also contains "--" and is caught by this check.
                if (mBinding.tvTabValue3.getText().toString().contains("--")) return;

                // tab3MaxType is 2 (longest duration) for running, walking and riding, and 1 (farthest
                // distance) for climbing.
                if (tab3MaxType == 1 || tab3MaxType == 2) {
                    bundle = new Bundle();
                    bundle.putInt("movementType", type);
                    bundle.putInt("maxType", tab3MaxType);
                    if (tab3MaxType == 2) bundle.putString("maxValue", String.valueOf(statisticalRecordsModel.getMaxMotionDuration()));
                    else if (tab3MaxType == 1) bundle.putString("maxValue", String.valueOf(statisticalRecordsModel.getMaxDistance()));
                    Navigator.INSTANCE.start(context, PathRecordActivity.class, bundle);
                }
                break;
            case R.id.ll_menu4:
                if (mBinding.tvTabValue4.getText().toString().contains("--")) return;

                // maxType 3 marks the highest-calorie record; this tab has no tab type field
                // because it is the same for every sport.
                bundle = new Bundle();
                bundle.putInt("movementType", type);
                bundle.putInt("maxType", 3);
                bundle.putString("maxValue", String.valueOf(statisticalRecordsModel.getMaxConsumeKcal()));
                Navigator.INSTANCE.start(context, PathRecordActivity.class, bundle);
                break;
        }
    }

    /**
     * 更新页面
     */
    private void showStatisticalRecords() {
        // Types 1 to 4 share one layout (distance plus time), while climbing swaps in altitude
        // values.
        String defaultStr = "--";
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
                mBinding.tvTotalValue.setText(String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(statisticalRecordsModel.getSumDistance())));
                // Splits the total seconds into whole hours and leftover seconds; e.g. 3725 s
                // gives h = 1 and m = 125, which formats as "02:05", so the label reads "1:02:05".
                int h = (int) (statisticalRecordsModel.getSumMotionDuration() / 3600);
                int m = (int) (statisticalRecordsModel.getSumMotionDuration() % 3600);
                mBinding.tvTotalKM.setText(h + ":" + CommonUtil.convertDate(new Date(m * 1000), "mm:ss"));
                // A best distance of 0 shows "--", which blocks the second tab in onViewClicked.
                mBinding.tvTabValue2.setText(statisticalRecordsModel.getMaxDistance() == 0 ? "--" : String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(statisticalRecordsModel.getMaxDistance())));
                // The tab2MaxType and tab3MaxType values set here decide which record the second and third
                // tabs open in onViewClicked.
                tab2MaxType = 1;
                // A duration of 0 shows "--:--:--"; otherwise the seconds are turned into
                // milliseconds and formatted as a clock time.
                mBinding.tvTabValue3.setText(statisticalRecordsModel.getMaxMotionDuration() == 0 ? "--:--:--" : CommonUtil.convertDate(new Date(statisticalRecordsModel.getMaxMotionDuration() * 1000), "HH:mm:ss"));
                tab3MaxType = 2;
                break;
            case 5:
                // Climbing shows total ascent with one decimal, converted through Meter2Foot,
                // where the other types show distance with two decimals.
                mBinding.tvTotalValue.setText(String.format("%.1f", UnitConvertUtils.getInstance().Meter2Foot(statisticalRecordsModel.getSumAltitude())));
                mBinding.tvTotalKM.setText(String.format("%.1f", UnitConvertUtils.getInstance().Km2Mile(statisticalRecordsModel.getSumDistance())));
                mBinding.tvTabValue2.setText(statisticalRecordsModel.getMaxAltitude() == 0 ? "--" : String.format("%.1f", UnitConvertUtils.getInstance().Meter2Foot(statisticalRecordsModel.getMaxAltitude())));
                tab2MaxType = 4;
                mBinding.tvTabValue3.setText(statisticalRecordsModel.getMaxDistance() == 0 ? "--" : String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(statisticalRecordsModel.getMaxDistance())));
                tab3MaxType = 1;
                break;
        }
        // The cast drops the fraction, e.g. 12.9 kcal is shown as 12.
        mBinding.tvTotalKcal.setText(String.valueOf((int) statisticalRecordsModel.getSumConsumeKcal()));
        mBinding.tvCount.setText(String.valueOf(statisticalRecordsModel.getCount()));
        // The grade image and text fill the first tab for every sport type.
        ImageUtil.load(this, statisticalRecordsModel.getGradeLevelUrl(), mBinding.ivTabValue1);
        mBinding.tvTabValue1.setText(statisticalRecordsModel.getGradeLevel());
        // As with the other tabs, a 0 value shows "--" so the fourth tab does nothing when tapped.
        mBinding.tvTabValue4.setText(statisticalRecordsModel.getMaxConsumeKcal() == 0 ? defaultStr : String.valueOf(statisticalRecordsModel.getMaxConsumeKcal()));
    }

    /**
     * Opens the row at the index field, not a position looked up from model; model only provides
     * the month's start time.
     */
    public void getMovementList(MovementByMonthModel model) {
        // A cached month is expanded at once with no network call.
        if (cache.containsKey(String.valueOf(index))) {
            setData(index, cache.get(String.valueOf(index)));
            return;
        }
        // Keeps the row this request belongs to, since index may change before the reply arrives.
        final int position = index;
        // Timestamps are kept in milliseconds, but the server is sent seconds, e.g.
        // 1,600,000,000,000 ms becomes 1,600,000,000.
        getMovementList(type, model.getTimestamp() / 1000, new BaseObserver<List<MovementModel>>() {
            @Override
            public void onSuccess(List<MovementModel> list) {
                // Only successful replies are cached, so a failed month is asked for again the
                // next time it is opened.
                cache.put(String.valueOf(position), list);
                setData(position, list);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }
        });


    }

    /**
     * Toggles a month row: opening goes through getMovementList, which marks the row shown only
     * after its data is present, while closing just clears the flag.
     */
    private void onClickSection(int position) {
        boolean show = false;
        for (int i = 0, n = mList.size(); i < n; i++) {
            if (i == position) {
                // The new state is the opposite of the row's current flag; the loop only finds the
                // row at position.
                show = !mList.get(i).isShow();
                break;
            }
        }
        // An open request sets index first, because getMovementList uses it as both the cache key
        // and the row to fill.
        if (show) {
            index = position;
            getMovementList(mList.get(position));
            return;
        }
        // Closing keeps the row's loaded sessions; only the expanded flag changes before the row
        // is redrawn.
        mList.get(position).setShow(show);
        adapter.notifyItemChanged(position);
    }

    /**
     * Opens a single session by its own sport type and sync id, not by this screen's type.
     */
    @Override
    public void onClickItem(int position, MovementModel item) {
        Bundle bundle = new Bundle();
        bundle.putInt("movementType", item.getMovementType());
        bundle.putString("syncId", item.getSyncId());
        Navigator.INSTANCE.start(context, PathRecordActivity.class, bundle);
    }


    /**
     * 给item赋值
     */
    private void setData(int index, List<MovementModel> item) {
        // The index parameter hides the field of the same name, so this fills the row passed in,
        // which may differ from the one the user opened last.
        mList.get(index).setShow(true);
        mList.get(index).setItem(item);
        adapter.notifyItemChanged(index);
    }

    /**
     * 分享
     */
    private void share() {

    }


    /**
     * 获取运动记录
     */
    public void getMovementList(int type, long startTimestamp, BaseObserver<List<MovementModel>> callback) {
        // Sends the sport type and month start in seconds; the caller's observer gets the list or
        // the failure.
        RetrofitManager.Companion.getInstance()
                .apiWake()
                .movementList(String.valueOf(type), String.valueOf(startTimestamp))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(callback);
    }


}
