/*
 * Shows the detail page of one finished workout: a map with the recorded route above a scrollable
 * sheet of summary figures, a list drawn by DistributionSpeedAdapter, and heart-rate, cadence and
 * altitude line charts. initData reads the query keys from the launching intent and initViews
 * fills the static labels. loadData asks UserNet.getSportDetail for a SportResultModel; on
 * success, showSportData fills the sheet and, when the record has locations, select hands them to
 * AMapPathRecordFragment. The share button checks permission, captures the map through the
 * fragment and the sheet through ImageUtils, then opens ShareSportActivity with both saved images.
 * mSportResultModel is the state these steps share; it stays null until the request succeeds.
 */
package com.prinorix.micfit.view.sport.map;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.sport.SportResultModel;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.ImageUtils;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commponent.Navigator;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityPathrecordBinding;
import com.prinorix.micfit.model.Interface.OnMapShareCallBack;
import com.prinorix.micfit.model.entity.other.AxisModel;
import com.prinorix.micfit.model.entity.other.ImageModel;
import com.prinorix.micfit.util.GraphicsUtils;
import com.prinorix.micfit.util.UnitConvertUtils;
import com.prinorix.micfit.view.adapter.DistributionSpeedAdapter;
import com.prinorix.micfit.view.app.share.ShareSportActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * desc：路径--详情
 */
public class PathRecordActivity extends BaseActivity<BaseViewModel, ActivityPathrecordBinding> implements OnMapShareCallBack {
    /**
     * Drives the summary sheet over the map; initData makes it non-hideable, so the sheet cannot
     * be swiped fully away.
     */
    private BottomSheetBehavior behavior;
    /**
     * Created lazily by select and then reused; getMapScreenShot falls back to a null map image
     * only while this is still null.
     */
    private AMapPathRecordFragment aMapPathRecordFragment;
    /**
     * Passed to selectFragment; it starts at -1 and becomes 1 only once a response carries a
     * non-empty location list.
     */
    private int position = -1;
    /**
     * These four request parameters are read from the intent in initData and passed unchanged to
     * getSportDetail; absent int extras read as 0 and absent strings as null.
     */
    private int movementType;
    private String syncId;
    private int maxType;
    private String maxValue;
    /**
     * Response of the detail request; null until onSuccess receives a non-null result, and read by
     * select, showSportData and the chart methods.
     */
    private SportResultModel mSportResultModel;

    @Override
    protected void initData() {
        // Keys must match the ones the launching screen puts into the intent; getIntExtra returns
        // 0 when a key is missing.
        movementType = getIntent().getIntExtra("movementType", 0);
        syncId = getIntent().getStringExtra("syncId");
        maxType = getIntent().getIntExtra("maxType", 0);
        maxValue = getIntent().getStringExtra("maxValue");

        // BottomSheetBehavior.from throws IllegalArgumentException unless rlMain sits in a
        // CoordinatorLayout with a bottom-sheet behavior, so the layout must provide that.
        behavior = BottomSheetBehavior.from(mBinding.mainLayout.rlMain);
        behavior.setHideable(false);
    }

    @Override
    protected void initViews() {
        mBinding.mainLayout.tv1.setText(StringUtils.getString(R.string.sport_yundongshichang));
        mBinding.mainLayout.tv2.setText(StringUtils.getString(R.string.sport_xiaohaoreliang));
        // tv3 takes its text from the unit setting rather than a fixed string, so it follows the
        // preference in force when the screen is built.
        mBinding.mainLayout.tv3.setText(UnitConvertUtils.getInstance().getEnergyUnit());
        mBinding.mainLayout.tv4.setText(StringUtils.getString(R.string.sport_pingjunpeisu));
        mBinding.mainLayout.tv5.setText(StringUtils.getString(R.string.sport_pingjunsudu));
        mBinding.mainLayout.tv6.setText(StringUtils.getString(R.string.sport_yundongbushu));
        mBinding.mainLayout.tv7.setText(StringUtils.getString(R.string.set_bu));
        mBinding.mainLayout.tv8.setText(StringUtils.getString(R.string.sport_pingjunbuping));
        mBinding.mainLayout.tv9.setText(StringUtils.getString(R.string.sport_bufenzhong));
        mBinding.mainLayout.tv10.setText(StringUtils.getString(R.string.sport_pingjunbufu));
        mBinding.mainLayout.tv11.setText(StringUtils.getString(R.string.sport_leijipasheng));
        mBinding.mainLayout.tv12.setText(StringUtils.getString(R.string.qinyou_pingjunxinlv));
        mBinding.mainLayout.tv13.setText(StringUtils.getString(R.string.xinlv_ci_fenzhong));
        mBinding.mainLayout.tv14.setText(StringUtils.getString(R.string.sport_peisugongli));
        mBinding.mainLayout.tv15.setText(StringUtils.getString(R.string.sport_xinlv));
        mBinding.mainLayout.tv16.setText(StringUtils.getString(R.string.qinyou_zuigaoxinlv));
        mBinding.mainLayout.tv17.setText(StringUtils.getString(R.string.qinyou_pingjunxinlv));
        mBinding.mainLayout.tv18.setText(StringUtils.getString(R.string.qinyou_zuidixinlv));
        mBinding.mainLayout.tv19.setText(StringUtils.getString(R.string.sport_buping));
        mBinding.mainLayout.tv20.setText(StringUtils.getString(R.string.qinyou_zongbushu));
        mBinding.mainLayout.tv21.setText(StringUtils.getString(R.string.qinyou_zuidabupin));
        mBinding.mainLayout.tv22.setText(StringUtils.getString(R.string.qinyou_pingjunbupin));
        mBinding.mainLayout.tv23.setText(StringUtils.getString(R.string.sport_haiba));
        mBinding.mainLayout.tv24.setText(StringUtils.getString(R.string.sport_leijipasheng));
        mBinding.mainLayout.tv25.setText(StringUtils.getString(R.string.sport_zuigaohaiba));
        mBinding.mainLayout.tv26.setText(StringUtils.getString(R.string.sport_zuidihaiba));

        // White card with rounded corners and a translucent black shadow; the same call is
        // repeated for the pace, heart-rate, cadence and altitude cards when they are shown.
        ShadowDrawable.setShadowDrawable(mBinding.mainLayout.llMain, Color.parseColor("#FFFFFF"),
                UIHelper.dp2px(12), Color.parseColor("#33000000"), UIHelper.dp2px(2), 0, 0);

        // Software rendering is set on the same scroll view that onMapScreenShot later captures
        // with ImageUtils.shotNestedScrollView.
        mBinding.mainLayout.mNestedScrollView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initListener();
    }

    @Override
    protected void loadData() {
        // The four parameters from initData identify the record; on failure only the server
        // message is toasted, so the sheet keeps its static labels and no map is attached.
        new UserNet().getSportDetail(movementType, syncId, maxType, maxValue, new BaseObserver<SportResultModel>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(SportResultModel result) {
                // A null body is ignored: mSportResultModel keeps its previous value and nothing
                // is redrawn.
                if (result == null) {
                    return;
                }
                mSportResultModel = result;
                // The sheet is filled before the map step, so its content does not depend on
                // whether a route exists.
                showSportData();
                // Only a non-empty route sets position to 1 and attaches the map. An empty but
                // non-null list leaves position at -1, yet a later onResume still reaches
                // selectFragment with it.
                if (CollectionUtils.isNotEmpty(mSportResultModel.getLocationList())) {
                    position = 1;
                    select();
                }
            }
        });
    }

    /**
     * 点击事件
     */
    protected void initListener() {
        mBinding.mapLayout.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.mapLayout.ivShare.setOnClickListener(view -> {
            // Capture starts only after file permission is granted, since onMapScreenShot saves
            // both bitmaps through ImageUtils.saveBitMap; a denial shows the permission tip dialog
            // instead.
            PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {
                    // The activity itself is the callback, so the fragment's capture comes back
                    // through onMapScreenShot.
                    getMapScreenShot(PathRecordActivity.this);
                }

                @Override
                public void onDenied() {
                    CommonTipDialog.showPermissionsTip(context, null);
                }
            });
        });
    }

    /**
     * 地图截屏
     */
    private void getMapScreenShot(OnMapShareCallBack onMapShareCallBack) {
        // Without a fragment the callback runs at once with null, so sharing still goes ahead with
        // the sheet image alone.
        if (aMapPathRecordFragment != null) {
            aMapPathRecordFragment.share(onMapShareCallBack);
        } else {
            onMapShareCallBack.onMapScreenShot(null);
        }
    }

    /**
     * Takes the map bitmap, or null, and builds the share bundle: the map image is optional, while
     * the scroll-view image is captured and saved on every call.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        ImageModel mapImage = null;
        if (bitmap != null) {
            int with = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The file name is the current time in milliseconds plus .jpg; the returned path goes
            // into the ImageModel together with the bitmap's pixel size.
            String imageURL = ImageUtils.saveBitMap(bitmap, System.currentTimeMillis() + ".jpg");
            mapImage = new ImageModel(imageURL, with, height);
        }

        Bitmap shareBitmap = ImageUtils.shotNestedScrollView(mBinding.mainLayout.mNestedScrollView);
        int with = shareBitmap.getWidth();
        int height = shareBitmap.getHeight();
        String imageURL = ImageUtils.saveBitMap(shareBitmap, System.currentTimeMillis() + ".jpg");

        ImageModel contentImage = new ImageModel(imageURL, with, height);
        Bundle bundle = new Bundle();
        // When no map was captured the key is left out, not stored as null, so the bundle then
        // holds contentImage only.
        if (mapImage != null) {
            bundle.putSerializable("mapImage", mapImage);
        }
        bundle.putSerializable("contentImage", contentImage);
        // Both ImageModel values travel as Serializable extras, so only paths and sizes are
        // passed, not the bitmaps themselves.
        Navigator.start(context, ShareSportActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        select();
    }

    /**
     * 选中
     */
    private void select() {
        // Created once and kept, so later calls reuse the same fragment as the setLocationList
        // target.
        if (aMapPathRecordFragment == null) {
            aMapPathRecordFragment = new AMapPathRecordFragment();
        }

        // Both guards only test for null, so an empty location list still reaches setLocationList
        // and selectFragment.
        if (mSportResultModel == null) {
            return;
        }

        if (mSportResultModel.getLocationList() == null) {
            return;
        }
        aMapPathRecordFragment.setLocationList(mSportResultModel.getLocationList());
        // The location list is handed over before selectFragment is called, and position is passed
        // as the third argument.
        selectFragment(R.id.mFrameLayout, aMapPathRecordFragment, position);
    }

    private void showSportData() {
        // Type codes 1 to 5 pick the sport title; any other code leaves tvSportType with its
        // layout text.
        switch (mSportResultModel.getMovementType()) {
            case 1://室内跑步
                mBinding.mainLayout.tvSportType.setText(StringUtils.getString(R.string.sport_shineipao));
                break;
            case 2://户外跑步
                mBinding.mainLayout.tvSportType.setText(StringUtils.getString(R.string.sport_huwaipao));
                break;
            case 3://步行
                mBinding.mainLayout.tvSportType.setText(StringUtils.getString(R.string.sport_buxing));
                break;
            case 4:////骑行
                mBinding.mainLayout.tvSportType.setText(StringUtils.getString(R.string.sport_qixing));
                break;
            case 5://爬山
                mBinding.mainLayout.tvSportType.setText(StringUtils.getString(R.string.sport_pashan));
                break;
        }

        ImageUtil.load(this, mSportResultModel.getAvatar(), mBinding.mainLayout.ivAvatar);
        mBinding.mainLayout.tvNickName.setText(mSportResultModel.getNickName());
        // A createTime below 1,000,000,000,000 is taken as seconds and multiplied by 1000; larger
        // values are used as milliseconds. For example, a 10-digit value becomes 13 digits, while
        // a 13-digit value passes unchanged.
        if (mSportResultModel.getCreateTime() < 1000000000000L) {
            mBinding.mainLayout.tvTimestamp.setText(DateUtil.toString(mSportResultModel.getCreateTime() * 1000L, "yyyy.MM.dd HH:mm"));
        } else {
            mBinding.mainLayout.tvTimestamp.setText(DateUtil.toString(mSportResultModel.getCreateTime(), "yyyy.MM.dd HH:mm"));
        }
        // The distance goes through Km2Mile and is printed with two decimals. The unit label is
        // unit_gongli when getUnit() is 1 and mile otherwise, so the label and the conversion both
        // follow the same setting.
        mBinding.mainLayout.tvDistance.setText(String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(mSportResultModel.getDistance())));
        mBinding.mainLayout.tvDistanceUnit.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.unit_gongli : R.string.mile));

        // The fastest and slowest rows are shown as a pair: if either value is null, both the
        // divider and the row are hidden.
        if (mSportResultModel.getFastest() == null || mSportResultModel.getSlowest() == null) {
            mBinding.mainLayout.speedLine.setVisibility(View.GONE);
            mBinding.mainLayout.llSpeed.setVisibility(View.GONE);
        } else {
            mBinding.mainLayout.speedLine.setVisibility(View.VISIBLE);
            mBinding.mainLayout.llSpeed.setVisibility(View.VISIBLE);
            // getTimeStr formats the pace value; for example, 5.3 becomes 5'30" after the label
            // text.
            mBinding.mainLayout.tvFast.setText(StringUtils.getString(R.string.sport_zuikuaix) + getTimeStr(mSportResultModel.getFastest()));
            mBinding.mainLayout.tvSlow.setText(StringUtils.getString(R.string.sport_zuimanx) + getTimeStr(mSportResultModel.getSlowest()));
        }

        // Each bean's type reveals one stat row. Rows are only ever set VISIBLE here, so a type
        // absent from the list keeps its layout visibility, and unknown types are skipped. Values
        // are strings parsed with Float.valueOf, which throws NumberFormatException for text that
        // is not a number.
        if (mSportResultModel.getManuList() != null && !mSportResultModel.getManuList().isEmpty()) {
            for (SportResultModel.MenuBean bean : mSportResultModel.getManuList()) {

                switch (bean.getType()) {
                    case "avgSpeed":
                        mBinding.mainLayout.rlAvgSpeed.setVisibility(View.VISIBLE);
                        mBinding.mainLayout.tvAvgSpeed.setText(String.format("%.2f", Float.valueOf(bean.getValue())));
                        mBinding.mainLayout.tvAvgSpeedUnit.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.sport_gonglixiaoshi : R.string.sport_yinglixiaoshi));
                        break;
                    case "consumeKcal":
                        mBinding.mainLayout.rlConsumeKcal.setVisibility(View.VISIBLE);
                        // Calories, steps and cadence are parsed as float and truncated toward
                        // zero, so 312.8 shows as 312.
                        mBinding.mainLayout.tvConsumeKcal.setText(String.valueOf(Float.valueOf(bean.getValue()).intValue()));
                        break;
                    case "motionDuration":
                        mBinding.mainLayout.rlMotionDuration.setVisibility(View.VISIBLE);
                        // The value is taken as seconds, multiplied by 1000 into a Date and
                        // formatted as HH:mm:ss; for example, 3725 becomes 3,725,000 ms.
                        mBinding.mainLayout.tvMotionDuration.setText(CommonUtil.toString(new Date((long) (Float.valueOf(bean.getValue()) * 1000f)), "HH:mm:ss"));
                        break;
                    case "stepCount":
                        mBinding.mainLayout.rlStepCount.setVisibility(View.VISIBLE);
                        mBinding.mainLayout.tvStepCount.setText(String.valueOf(Float.valueOf(bean.getValue()).intValue()));
                        break;
                    case "altitude"://爬山独有，海拔
                        // A zero altitude leaves the row untouched. Otherwise the value goes
                        // through Meter2Foot with two decimals, and the unit label follows
                        // getUnit() as the distance label does.
                        float value = Float.valueOf(bean.getValue());
                        if (value != 0) {
                            mBinding.mainLayout.rlAltitude.setVisibility(View.VISIBLE);
                            mBinding.mainLayout.tvAltitude.setText(String.format("%.2f", UnitConvertUtils.getInstance().Meter2Foot(value)));
                            mBinding.mainLayout.tvAltitudeUnit.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.sport_mi : R.string.ft));
                        }
                        break;
                    case "avgStepDistance":
                        mBinding.mainLayout.rlAvgStepDistance.setVisibility(View.VISIBLE);
                        // The CM2Inch result is cast to int, dropping the fraction.
                        mBinding.mainLayout.tvAvgStepDistance.setText(String.valueOf((int) UnitConvertUtils.getInstance().CM2Inch(Float.valueOf(bean.getValue()))));
                        mBinding.mainLayout.tvAvgStepDistanceTip.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.set_limi : R.string.inch));
                        break;
                    case "avgDistributionSpeed":
                        mBinding.mainLayout.rlAvgDistributionSpeed.setVisibility(View.VISIBLE);
                        // Unlike the other values, this one is shown as the raw string, without
                        // parsing.
                        mBinding.mainLayout.tvAvgDistributionSpeed.setText(bean.getValue());
                        mBinding.mainLayout.tvAvgDistributionSpeedUnit.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.sport_gongli : R.string.sport_yingli));
                        break;
                    case "stepFrequency":
                        mBinding.mainLayout.rlStepFrequency.setVisibility(View.VISIBLE);
                        mBinding.mainLayout.tvStepFrequency.setText(String.valueOf(Float.valueOf(bean.getValue()).intValue()));
                        break;
                    case "avgHeartRate":
                        // An average that truncates to 0 keeps the row hidden. That visibility is
                        // tested below to decide whether the heart-rate chart appears, so this
                        // loop must run first.
                        int heart = Float.valueOf(bean.getValue()).intValue();
                        if (heart != 0) {
                            mBinding.mainLayout.rlAvgHeartRate.setVisibility(View.VISIBLE);
                            mBinding.mainLayout.tvAvgHeartRate.setText(String.valueOf(heart));
                        }
                        break;
                }

            }
        }

        // Max and Min start at -1, meaning "not yet set", and are taken over every entry except
        // the last (i + 1 != size). For example, Y values 5.5, 6.2 and 7.0 give Max 6.2 and Min
        // 5.5; with a single entry both stay -1. The adapter gets the whole list, these bounds and
        // the window width.
        if (mSportResultModel.getDistributionSpeedList() == null || mSportResultModel.getDistributionSpeedList().isEmpty()) {
            mBinding.mainLayout.llAvgDistributionSpeed.setVisibility(View.GONE);
        } else {
            int size = mSportResultModel.getDistributionSpeedList().size();
            float Max = -1;
            float Min = -1;

            for (int i = 0; i < size; i++) {
                if (i + 1 != size && (Max == -1 || mSportResultModel.getDistributionSpeedList().get(i).getFloatY() > Max)) {
                    Max = mSportResultModel.getDistributionSpeedList().get(i).getFloatY();
                }
                if (i + 1 != size && (Min == -1 || mSportResultModel.getDistributionSpeedList().get(i).getFloatY() < Min)) {
                    Min = mSportResultModel.getDistributionSpeedList().get(i).getFloatY();
                }
            }

            ShadowDrawable.setShadowDrawable(mBinding.mainLayout.llAvgDistributionSpeed, Color.parseColor("#FFFFFF"),
                    UIHelper.dp2px(12), Color.parseColor("#33000000"), UIHelper.dp2px(2), 0, 0);
            mBinding.mainLayout.llAvgDistributionSpeed.setVisibility(View.VISIBLE);
            mBinding.mainLayout.mListView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.mainLayout.mListView.setAdapter(new DistributionSpeedAdapter(mSportResultModel.getDistributionSpeedList(), Max, Min, UIHelper.getWindowWidth(context)));
        }

        // The chart needs both a non-empty heart-rate list and a visible average row, which the
        // menu loop above shows only for a non-zero average.
        if (mSportResultModel.getHeartRateList() == null || mSportResultModel.getHeartRateList().isEmpty() ||
                mBinding.mainLayout.rlAvgHeartRate.getVisibility() != View.VISIBLE) {
            mBinding.mainLayout.rlHeartRate.setVisibility(View.GONE);
        } else {
            ShadowDrawable.setShadowDrawable(mBinding.mainLayout.rlHeartRate, Color.parseColor("#FFFFFF"),
                    UIHelper.dp2px(12), Color.parseColor("#33000000"), UIHelper.dp2px(2), 0, 0);
            mBinding.mainLayout.rlHeartRate.setVisibility(View.VISIBLE);
            showLineChartHeart(mSportResultModel.getHeartRateList());
        }

        if (mSportResultModel.getStepFrequencyList() == null || mSportResultModel.getStepFrequencyList().isEmpty()) {
            mBinding.mainLayout.rlStepFrequencyChart.setVisibility(View.GONE);
        } else {
            ShadowDrawable.setShadowDrawable(mBinding.mainLayout.rlStepFrequencyChart, Color.parseColor("#FFFFFF"),
                    UIHelper.dp2px(12), Color.parseColor("#33000000"), UIHelper.dp2px(2), 0, 0);
            mBinding.mainLayout.rlStepFrequencyChart.setVisibility(View.VISIBLE);
            showLineChartStepFrequency(mSportResultModel.getStepFrequencyList());
        }

        // The altitude chart depends only on its own list, not on whether the altitude stat row
        // was shown.
        if (mSportResultModel.getAltitudeList() == null || mSportResultModel.getAltitudeList().isEmpty()) {
            mBinding.mainLayout.rlAltitudeChart.setVisibility(View.GONE);
        } else {
            ShadowDrawable.setShadowDrawable(mBinding.mainLayout.rlAltitudeChart, Color.parseColor("#FFFFFF"),
                    UIHelper.dp2px(12), Color.parseColor("#33000000"), UIHelper.dp2px(2), 0, 0);
            mBinding.mainLayout.rlAltitudeChart.setVisibility(View.VISIBLE);
            showLineChartAltitude(mSportResultModel.getAltitudeList());
        }
    }

    /**
     * 心率折线图
     */
    private void showLineChartHeart(List<SportResultModel.ChartBean> chartList) {
        // The chart is drawn without offsets, touch, axes, legend or description;
        // mBaseScaleViewHeart draws the scales instead, and the chart's axis limits are set below
        // from the same values.
        mBinding.mainLayout.mLineChartHeart.setViewPortOffsets(0, 0, 0, 0);
        mBinding.mainLayout.mLineChartHeart.setBackgroundColor(context.getResources().getColor(R.color.transp));
        mBinding.mainLayout.mLineChartHeart.getDescription().setEnabled(false);
        mBinding.mainLayout.mLineChartHeart.setTouchEnabled(false);
        mBinding.mainLayout.mLineChartHeart.setDragEnabled(false);
        mBinding.mainLayout.mLineChartHeart.setScaleEnabled(false);
        mBinding.mainLayout.mLineChartHeart.setPinchZoom(false);
        mBinding.mainLayout.mLineChartHeart.setDrawGridBackground(false);
        mBinding.mainLayout.mLineChartHeart.setMaxHighlightDistance(300f);
        XAxis x = mBinding.mainLayout.mLineChartHeart.getXAxis();
        x.setEnabled(false);
        YAxis y = mBinding.mainLayout.mLineChartHeart.getAxisLeft();
        y.setEnabled(false);
        mBinding.mainLayout.mLineChartHeart.getAxisRight().setEnabled(false);
        mBinding.mainLayout.mLineChartHeart.getLegend().setEnabled(false);
        mBinding.mainLayout.mLineChartHeart.animateXY(1000, 1000);
        mBinding.mainLayout.mLineChartHeart.invalidate();

        // Every point feeds the min/max arrays, but only non-zero Y values become entries, except
        // index 0, which is kept so a non-empty list yields at least one entry. For example, Y
        // values 0, 0, 120, 0, 125 give entries at indices 0, 2 and 4.
        ArrayList<Entry> xValues = new ArrayList<>();
        float xAxis[] = new float[chartList.size()];
        float yAxis[] = new float[chartList.size()];
        for (int i = 0, size = chartList.size(); i < size; i++) {
            xAxis[i] = chartList.get(i).getFloatX();
            yAxis[i] = chartList.get(i).getFloatY();
            if (chartList.get(i).getFloatY() != 0 || i == 0) {
                xValues.add(new Entry(chartList.get(i).getFloatX(), (chartList.get(i).getFloatY())));
            }
        }
        // axis[0] is used as the X maximum and axis[1] as the X minimum. For Y, index 0 is shown
        // as the highest value, 1 as the lowest and 2 as the average.
        float[] axis = CommonUtil.getMax_Min(true, xAxis);
        float[] axisValue = CommonUtil.getMax_Min(false, yAxis);

        // getAxis rounds the Y range out to multiples of 5 in about 5 steps; its min and max bound
        // both the scale labels and the chart's left axis.
        AxisModel axisModel = getAxis((int) axisValue[0], (int) axisValue[1], 5, 5);
        mBinding.mainLayout.mBaseScaleViewHeart.setDrawIndicator(false);
        // X labels come from CommonUtil.getAxis applied to the X maximum truncated to int.
        mBinding.mainLayout.mBaseScaleViewHeart.initView("other", CommonUtil.getAxis((int) axis[0], 5), axisModel.getAxis());
        mBinding.mainLayout.mLineChartHeart.getXAxis().setAxisMinimum(axis[1]);
        mBinding.mainLayout.mLineChartHeart.getXAxis().setAxisMaximum(axis[0]);
        mBinding.mainLayout.mLineChartHeart.getAxisLeft().setAxisMinimum(axisModel.getMin());
        mBinding.mainLayout.mLineChartHeart.getAxisLeft().setAxisMaximum(axisModel.getMax());
        mBinding.mainLayout.tvHighestHeart.setText(String.valueOf((int) axisValue[0]));
        mBinding.mainLayout.tvAvgHeart.setText(String.valueOf((int) axisValue[2]));
        mBinding.mainLayout.tvLowestHeart.setText(String.valueOf((int) axisValue[1]));

        LineDataSet lineDataSett = new LineDataSet(xValues, "");
        lineDataSett.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSett.setCubicIntensity(0.1F);
        lineDataSett.setDrawCircles(false);
        lineDataSett.setLineWidth(1.0f);
        lineDataSett.setDrawFilled(true);
        lineDataSett.setColor(context.getResources().getColor(R.color.color_ff3333));
        lineDataSett.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.shape_jb_ff3333_ffffff));
        lineDataSett.setDrawHorizontalHighlightIndicator(false);
        LineData lineData = new LineData(lineDataSett);
        lineData.setDrawValues(false);
        mBinding.mainLayout.mLineChartHeart.setData(lineData);
    }

    /**
     * 步频折线图
     */
    private void showLineChartStepFrequency(List<SportResultModel.ChartBean> chartList) {
        mBinding.mainLayout.mLineChartStepFrequency.setViewPortOffsets(0, 0, 0, 0);
        mBinding.mainLayout.mLineChartStepFrequency.setBackgroundColor(context.getResources().getColor(R.color.transp));
        mBinding.mainLayout.mLineChartStepFrequency.getDescription().setEnabled(false);
        mBinding.mainLayout.mLineChartStepFrequency.setTouchEnabled(false);
        mBinding.mainLayout.mLineChartStepFrequency.setDragEnabled(false);
        mBinding.mainLayout.mLineChartStepFrequency.setScaleEnabled(false);
        mBinding.mainLayout.mLineChartStepFrequency.setPinchZoom(false);
        mBinding.mainLayout.mLineChartStepFrequency.setDrawGridBackground(false);
        mBinding.mainLayout.mLineChartStepFrequency.setMaxHighlightDistance(300f);
        XAxis x = mBinding.mainLayout.mLineChartStepFrequency.getXAxis();
        x.setEnabled(false);
        YAxis y = mBinding.mainLayout.mLineChartStepFrequency.getAxisLeft();
        y.setEnabled(false);
        mBinding.mainLayout.mLineChartStepFrequency.getAxisRight().setEnabled(false);
        mBinding.mainLayout.mLineChartStepFrequency.getLegend().setEnabled(false);
        mBinding.mainLayout.mLineChartStepFrequency.animateXY(1000, 1000);
        mBinding.mainLayout.mLineChartStepFrequency.invalidate();

        // Unlike the other charts, this Y range is rounded to whole hundreds instead of going
        // through getAxis. The -1 markers mean unset, so the first point fills both.
        ArrayList<Entry> values = new ArrayList<>();
        float xAxis[] = new float[chartList.size()];
        float yAxis[] = new float[chartList.size()];
        float yAxisDefaultValue[] = new float[2];
        yAxisDefaultValue[0] = -1;
        yAxisDefaultValue[1] = -1;

        for (int i = 0, size = chartList.size(); i < size; i++) {
            float yValue = chartList.get(i).getFloatY();
            xAxis[i] = chartList.get(i).getFloatX();
            yAxis[i] = yValue;

            if (yAxisDefaultValue[0] == -1 || yValue < yAxisDefaultValue[0]) {
                yAxisDefaultValue[0] = yValue;
            }
            if (yAxisDefaultValue[1] == -1 || yValue > yAxisDefaultValue[1]) {
                yAxisDefaultValue[1] = yValue;
            }

            if (yValue != 0 || i == 0) {
                values.add(new Entry(chartList.get(i).getFloatX(), yValue));
            }
        }
        // The 0–400 fallback applies only if neither marker was replaced, for example with an
        // empty list. Otherwise the minimum is floored to a hundred and the maximum raised to the
        // next one: 87 and 172 give 0 and 200, and a maximum of exactly 200 gives 300.
        if (yAxisDefaultValue[0] == -1 && yAxisDefaultValue[1] == -1) {
            yAxisDefaultValue[0] = 0;
            yAxisDefaultValue[1] = 400;
        } else {
            yAxisDefaultValue[0] = (int) (yAxisDefaultValue[0] / 100) * 100;
            yAxisDefaultValue[1] = (int) ((yAxisDefaultValue[1] / 100) + 1) * 100;
        }

        float[] axis = CommonUtil.getMax_Min(true, xAxis);
        float[] axisValue = CommonUtil.getMax_Min(false, yAxis);

        mBinding.mainLayout.mBaseScaleViewStepFrequency.setDrawIndicator(false);
        // GraphicsUtils.getYaxis builds the Y labels from the rounded pair, and the same pair
        // bounds the chart's left axis.
        mBinding.mainLayout.mBaseScaleViewStepFrequency.initView("other", CommonUtil.getAxis((int) axis[0], 5), GraphicsUtils.getYaxis(yAxisDefaultValue));
        mBinding.mainLayout.mLineChartStepFrequency.getXAxis().setAxisMinimum(axis[1]);
        mBinding.mainLayout.mLineChartStepFrequency.getXAxis().setAxisMaximum(axis[0]);
        mBinding.mainLayout.mLineChartStepFrequency.getAxisLeft().setAxisMinimum(yAxisDefaultValue[0]);
        mBinding.mainLayout.mLineChartStepFrequency.getAxisLeft().setAxisMaximum(yAxisDefaultValue[1]);
        // Index 3 of the Y result is shown as the total, 0 as the maximum and 2 as the average;
        // the minimum is not displayed.
        mBinding.mainLayout.tvAllStepFrequency.setText(String.valueOf((int) axisValue[3]));
        mBinding.mainLayout.tvMaxStepFrequency.setText(String.valueOf((int) axisValue[0]));
        mBinding.mainLayout.tvAvgStepFrequency.setText(String.valueOf((int) axisValue[2]));

        LineDataSet lineDataSett = new LineDataSet(values, "");
        lineDataSett.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSett.setCubicIntensity(0.1F);
        lineDataSett.setDrawCircles(false);
        lineDataSett.setLineWidth(1f);
        lineDataSett.setDrawFilled(true);
        lineDataSett.setColor(context.getResources().getColor(R.color.color_ffaa00));
        lineDataSett.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.shape_jb_ffcc00_ffffff));
        lineDataSett.setDrawHorizontalHighlightIndicator(false);
        LineData lineData = new LineData(lineDataSett);
        lineData.setDrawValues(false);
        mBinding.mainLayout.mLineChartStepFrequency.setData(lineData);
    }

    /**
     * 海拔折线图
     */
    private void showLineChartAltitude(List<SportResultModel.ChartBean> chartList) {
        mBinding.mainLayout.mLineChartAltitude.setViewPortOffsets(0, 0, 0, 0);
        mBinding.mainLayout.mLineChartAltitude.setBackgroundColor(context.getResources().getColor(R.color.transp));
        mBinding.mainLayout.mLineChartAltitude.getDescription().setEnabled(false);
        mBinding.mainLayout.mLineChartAltitude.setTouchEnabled(false);
        mBinding.mainLayout.mLineChartAltitude.setDragEnabled(false);
        mBinding.mainLayout.mLineChartAltitude.setScaleEnabled(false);
        mBinding.mainLayout.mLineChartAltitude.setPinchZoom(false);
        mBinding.mainLayout.mLineChartAltitude.setDrawGridBackground(false);
        mBinding.mainLayout.mLineChartAltitude.setMaxHighlightDistance(300f);
        XAxis x = mBinding.mainLayout.mLineChartAltitude.getXAxis();
        x.setEnabled(false);
        YAxis y = mBinding.mainLayout.mLineChartAltitude.getAxisLeft();
        y.setEnabled(false);
        mBinding.mainLayout.mLineChartAltitude.getAxisRight().setEnabled(false);
        mBinding.mainLayout.mLineChartAltitude.getLegend().setEnabled(false);
        mBinding.mainLayout.mLineChartAltitude.animateXY(1000, 1000);
        mBinding.mainLayout.mLineChartAltitude.invalidate();

        // Zero Y values are skipped as in the heart-rate chart, except the first point, while
        // every value still feeds the min/max arrays.
        ArrayList<Entry> values = new ArrayList<>();
        float xAxis[] = new float[chartList.size()];
        float yAxis[] = new float[chartList.size()];
        for (int i = 0, size = chartList.size(); i < size; i++) {
            xAxis[i] = chartList.get(i).getFloatX();
            yAxis[i] = chartList.get(i).getFloatY();
            if (chartList.get(i).getFloatY() != 0 || i == 0) {
                values.add(new Entry(chartList.get(i).getFloatX(), (chartList.get(i).getFloatY())));
            }
        }
        float[] axis = CommonUtil.getMax_Min(true, xAxis);
        float[] axisValue = CommonUtil.getMax_Min(false, yAxis);

        AxisModel axisModel = getAxis((int) axisValue[0], (int) axisValue[1], 5, 5);

        mBinding.mainLayout.mBaseScaleViewAltitude.setDrawIndicator(false);
        mBinding.mainLayout.mBaseScaleViewAltitude.initView("other", CommonUtil.getAxis((int) axis[0], 5), axisModel.getAxis());
        mBinding.mainLayout.mLineChartAltitude.getXAxis().setAxisMinimum(axis[1]);
        mBinding.mainLayout.mLineChartAltitude.getXAxis().setAxisMaximum(axis[0]);
        mBinding.mainLayout.mLineChartAltitude.getAxisLeft().setAxisMinimum(axisModel.getMin());
        mBinding.mainLayout.mLineChartAltitude.getAxisLeft().setAxisMaximum(axisModel.getMax());
        // The figure shown as the total is the highest minus the lowest value, truncated to int
        // and then made non-negative: 412.6 and 380.2 give 32.
        int allAltitude = Math.abs((int) (axisValue[0] - axisValue[1]));
        mBinding.mainLayout.tvAllAltitude.setText(String.valueOf(allAltitude));
        mBinding.mainLayout.tvHighestAltitude.setText(String.valueOf((int) axisValue[0]));
        mBinding.mainLayout.tvLowestAltitude.setText(String.valueOf((int) axisValue[1]));

        LineDataSet lineDataSett = new LineDataSet(values, "");
        lineDataSett.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSett.setCubicIntensity(0.1F);
        lineDataSett.setDrawCircles(false);
        lineDataSett.setLineWidth(1f);
        lineDataSett.setDrawFilled(true);
        lineDataSett.setColor(context.getResources().getColor(R.color.color_00cccc));
        lineDataSett.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.shape_jb_00dddd_ffffff));
        lineDataSett.setDrawHorizontalHighlightIndicator(false);
        LineData lineData = new LineData(lineDataSett);
        lineData.setDrawValues(false);
        mBinding.mainLayout.mLineChartAltitude.setData(lineData);
    }

    /**
     * Builds the labels for a Y scale: min is lowered to a multiple of value, max is raised to
     * one, and the span is cut into about temp steps; the callers pass 5 for both. Example with
     * max 163 and min 72: lasMin is 70, max becomes 165, and the interval (165 − 70) / 5 = 19 is
     * cut to 15. This yields ticks 70 through 160, with the last replaced by 165.
     */
    public static AxisModel getAxis(float max, float min, float temp, float value) {
        // A zero maximum becomes temp * value, which is 25 for the callers here, so an all-zero
        // series with min 0 still gets ticks 0 to 25.
        if (max == 0) {
            max = temp * value;
        }
        float lasMin = min - (min % value);

        float dex = max % value;
        // Only a maximum that is not already a multiple is pushed up; for example, 165 stays 165.
        if (dex != 0) {
            dex = value - dex;
            max += dex;
        }

        float interval = (max - lasMin) / temp;
        // A zero span (max equal to lasMin) would make the while loop below add 0 forever, so the
        // step falls back to value.
        if (interval == 0) {
            interval = value;
        }
        // Steps wider than value are trimmed down to a multiple of it, while narrower steps are
        // kept as they are, so a span of 10 gives a step of 2.
        if (interval > value) {//大于刻度单位时取整
            interval = interval - (interval % value);
        }
        float f = lasMin;
        List<Float> mList = new ArrayList<>();
        while (f <= max) {
            mList.add(f);
            f += interval;
        }

        // The loop stops at or below max, so the last tick is forced to max and the scale ends at
        // the chart's top bound.
        if (!mList.isEmpty()) {
            if (mList.get(mList.size() - 1) != max) {
                mList.set(mList.size() - 1, max);
            }
        }

        float list[] = new float[mList.size()];
        for (int i = 0, size = mList.size(); i < size; i++) {
            list[i] = mList.get(i);
        }
        // AxisModel receives the labels, the raised max and the lowered min, in that order.
        return new AxisModel(list, max, lasMin);
    }

    /**
     * 配速值转字符串m'ss"
     */
    public static String getTimeStr(float time) {
        // The integer part is the minutes and the first two decimal digits are the seconds,
        // zero-padded: 5.3 gives 5'30" and 6.05 gives 6'05". Float.toString gives BigDecimal the
        // float's short decimal text rather than its exact binary value, so the digits match the
        // printed decimal.
        return String.format("%s'%02d\"", (int) time, new BigDecimal(Float.toString(time)).remainder(BigDecimal.ONE).movePointRight(2).intValue());
    }
}
