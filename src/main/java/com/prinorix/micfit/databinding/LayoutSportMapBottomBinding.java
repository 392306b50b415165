/*
 * Wraps layout_sport_map_bottom, a RelativeLayout root, in a binding with typed references to many
 * child views: an image, linear and relative layouts, line charts with scale views, a list, a
 * scroll view and a long run of text views. Both inflate overloads create the tree and pass it to
 * bind, which fetches each child by id in field order inside one labelled block. The first absent
 * id breaks out and is named in a NullPointerException, so the private constructor runs only when
 * every view was found.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.micfit.R;
import com.prinorix.micfit.widget.chart.BaseScaleView;

/**
 * View binding for layout_sport_map_bottom, the bottom sheet of a workout: figures, charts and
 * splits. rlMain is the root itself.
 */
public final class LayoutSportMapBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a Material ShapeableImageView; bind accepts only that class under the ivAvatar
   * id.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Found under ll_avg_distribution_speed. rl_avg_distribution_speed and tv_avg_distribution_speed
   * are separate required ids, so all three must exist in the layout.
   */
  @NonNull
  public final LinearLayout llAvgDistributionSpeed;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Like every field here, it is final and set once, in the constructor, from the views bind
   * found.
   */
  @NonNull
  public final LinearLayout llSpeed;

  /**
   * The three BaseScaleView fields are of a project widget type. bind only checks that a view of
   * that type sits under each id and does not configure it.
   */
  @NonNull
  public final BaseScaleView mBaseScaleViewAltitude;

  @NonNull
  public final BaseScaleView mBaseScaleViewHeart;

  @NonNull
  public final BaseScaleView mBaseScaleViewStepFrequency;

  /**
   * The three charts are the charting library's LineChart; the binding holds them as found, and
   * sets no data, axes or styling.
   */
  @NonNull
  public final LineChart mLineChartAltitude;

  @NonNull
  public final LineChart mLineChartHeart;

  @NonNull
  public final LineChart mLineChartStepFrequency;

  /**
   * This class sets no adapter on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView mListView;

  /**
   * Its id is mNestedScrollView, in camel case like the chart ids, unlike the underscore style of
   * most ids here.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * The rl fields are RelativeLayouts under rl_ ids; all but rlMain are found by lookup.
   */
  @NonNull
  public final RelativeLayout rlAltitude;

  /**
   * rl_altitude_chart and rl_step_frequency_chart are ids distinct from rl_altitude and
   * rl_step_frequency. Removing any one of the four from the layout makes bind fail.
   */
  @NonNull
  public final RelativeLayout rlAltitudeChart;

  @NonNull
  public final RelativeLayout rlAvgDistributionSpeed;

  @NonNull
  public final RelativeLayout rlAvgHeartRate;

  @NonNull
  public final RelativeLayout rlAvgSpeed;

  @NonNull
  public final RelativeLayout rlAvgStepDistance;

  @NonNull
  public final RelativeLayout rlConsumeKcal;

  @NonNull
  public final RelativeLayout rlHeartRate;

  /**
   * This is always the same object as rootView, because bind assigns it from the root by cast,
   * with no lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMotionDuration;

  @NonNull
  public final RelativeLayout rlStepCount;

  @NonNull
  public final RelativeLayout rlStepFrequency;

  @NonNull
  public final RelativeLayout rlStepFrequencyChart;

  /**
   * Declared as a plain View, so any view class under speed_line is accepted.
   */
  @NonNull
  public final View speedLine;

  /**
   * tv1 to tv26 are TextViews under ids of the same names. bind checks them in string order: tv1,
   * tv10 to tv19, tv2, tv20 to tv26, then tv3 to tv9.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv26;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The named text fields from here on are looked up from snake-case ids such as tv_all_altitude.
   * The exceptions are tvDistance, whose id is tvDistance, and tvStepCount, whose id is
   * tv_stepCount.
   */
  @NonNull
  public final TextView tvAllAltitude;

  @NonNull
  public final TextView tvAllStepFrequency;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvAltitudeUnit;

  @NonNull
  public final TextView tvAvgDistributionSpeed;

  @NonNull
  public final TextView tvAvgDistributionSpeedUnit;

  @NonNull
  public final TextView tvAvgHeart;

  @NonNull
  public final TextView tvAvgHeartRate;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgSpeedUnit;

  @NonNull
  public final TextView tvAvgStepDistance;

  @NonNull
  public final TextView tvAvgStepDistanceTip;

  @NonNull
  public final TextView tvAvgStepFrequency;

  @NonNull
  public final TextView tvConsumeKcal;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvHighestAltitude;

  @NonNull
  public final TextView tvHighestHeart;

  @NonNull
  public final TextView tvLowestAltitude;

  @NonNull
  public final TextView tvLowestHeart;

  @NonNull
  public final TextView tvMaxStepFrequency;

  @NonNull
  public final TextView tvMotionDuration;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepFrequency;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * The constructor is private, so bind is the only caller, and it is reached only after every
   * lookup has succeeded. It copies the references and does no checking of its own.
   */
  private LayoutSportMapBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llAvgDistributionSpeed,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSpeed,
      @NonNull BaseScaleView mBaseScaleViewAltitude, @NonNull BaseScaleView mBaseScaleViewHeart,
      @NonNull BaseScaleView mBaseScaleViewStepFrequency, @NonNull LineChart mLineChartAltitude,
      @NonNull LineChart mLineChartHeart, @NonNull LineChart mLineChartStepFrequency,
      @NonNull RecyclerView mListView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RelativeLayout rlAltitude, @NonNull RelativeLayout rlAltitudeChart,
      @NonNull RelativeLayout rlAvgDistributionSpeed, @NonNull RelativeLayout rlAvgHeartRate,
      @NonNull RelativeLayout rlAvgSpeed, @NonNull RelativeLayout rlAvgStepDistance,
      @NonNull RelativeLayout rlConsumeKcal, @NonNull RelativeLayout rlHeartRate,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMotionDuration,
      @NonNull RelativeLayout rlStepCount, @NonNull RelativeLayout rlStepFrequency,
      @NonNull RelativeLayout rlStepFrequencyChart, @NonNull View speedLine, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv19, @NonNull TextView tv2, @NonNull TextView tv20, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv23, @NonNull TextView tv24,
      @NonNull TextView tv25, @NonNull TextView tv26, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvAllAltitude, @NonNull TextView tvAllStepFrequency,
      @NonNull TextView tvAltitude, @NonNull TextView tvAltitudeUnit,
      @NonNull TextView tvAvgDistributionSpeed, @NonNull TextView tvAvgDistributionSpeedUnit,
      @NonNull TextView tvAvgHeart, @NonNull TextView tvAvgHeartRate, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvAvgSpeedUnit, @NonNull TextView tvAvgStepDistance,
      @NonNull TextView tvAvgStepDistanceTip, @NonNull TextView tvAvgStepFrequency,
      @NonNull TextView tvConsumeKcal, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvFast,
      @NonNull TextView tvHighestAltitude, @NonNull TextView tvHighestHeart,
      @NonNull TextView tvLowestAltitude, @NonNull TextView tvLowestHeart,
      @NonNull TextView tvMaxStepFrequency, @NonNull TextView tvMotionDuration,
      @NonNull TextView tvNickName, @NonNull TextView tvSlow, @NonNull TextView tvSportType,
      @NonNull TextView tvStepCount, @NonNull TextView tvStepFrequency,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvgDistributionSpeed = llAvgDistributionSpeed;
    this.llMain = llMain;
    this.llSpeed = llSpeed;
    this.mBaseScaleViewAltitude = mBaseScaleViewAltitude;
    this.mBaseScaleViewHeart = mBaseScaleViewHeart;
    this.mBaseScaleViewStepFrequency = mBaseScaleViewStepFrequency;
    this.mLineChartAltitude = mLineChartAltitude;
    this.mLineChartHeart = mLineChartHeart;
    this.mLineChartStepFrequency = mLineChartStepFrequency;
    this.mListView = mListView;
    this.mNestedScrollView = mNestedScrollView;
    this.rlAltitude = rlAltitude;
    this.rlAltitudeChart = rlAltitudeChart;
    this.rlAvgDistributionSpeed = rlAvgDistributionSpeed;
    this.rlAvgHeartRate = rlAvgHeartRate;
    this.rlAvgSpeed = rlAvgSpeed;
    this.rlAvgStepDistance = rlAvgStepDistance;
    this.rlConsumeKcal = rlConsumeKcal;
    this.rlHeartRate = rlHeartRate;
    this.rlMain = rlMain;
    this.rlMotionDuration = rlMotionDuration;
    this.rlStepCount = rlStepCount;
    this.rlStepFrequency = rlStepFrequency;
    this.rlStepFrequencyChart = rlStepFrequencyChart;
    this.speedLine = speedLine;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAllAltitude = tvAllAltitude;
    this.tvAllStepFrequency = tvAllStepFrequency;
    this.tvAltitude = tvAltitude;
    this.tvAltitudeUnit = tvAltitudeUnit;
    this.tvAvgDistributionSpeed = tvAvgDistributionSpeed;
    this.tvAvgDistributionSpeedUnit = tvAvgDistributionSpeedUnit;
    this.tvAvgHeart = tvAvgHeart;
    this.tvAvgHeartRate = tvAvgHeartRate;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedUnit = tvAvgSpeedUnit;
    this.tvAvgStepDistance = tvAvgStepDistance;
    this.tvAvgStepDistanceTip = tvAvgStepDistanceTip;
    this.tvAvgStepFrequency = tvAvgStepFrequency;
    this.tvConsumeKcal = tvConsumeKcal;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvFast = tvFast;
    this.tvHighestAltitude = tvHighestAltitude;
    this.tvHighestHeart = tvHighestHeart;
    this.tvLowestAltitude = tvLowestAltitude;
    this.tvLowestHeart = tvLowestHeart;
    this.tvMaxStepFrequency = tvMaxStepFrequency;
    this.tvMotionDuration = tvMotionDuration;
    this.tvNickName = tvNickName;
    this.tvSlow = tvSlow;
    this.tvSportType = tvSportType;
    this.tvStepCount = tvStepCount;
    this.tvStepFrequency = tvStepFrequency;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * Returns the RelativeLayout root, which is the same object as rlMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportMapBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved and the view is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root, which bind casts. With
    // true, it would return parent, and the root cast in bind would run on the wrong view.
    View root = inflater.inflate(R.layout.layout_sport_map_bottom, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportMapBottomBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // The lookups run one after another inside the block, and any null result jumps past the
    // return. When several views are missing, only the first in this order is reported, and a
    // later missing view shows up only after the earlier one is restored.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById is generic, so this assignment casts the found view. A view of the wrong
      // class under an id throws ClassCastException rather than the NullPointerException at the
      // end.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avg_distribution_speed;
      LinearLayout llAvgDistributionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAvgDistributionSpeed == null) {
        break missingId;
      }

      // ll_main is the same R.id constant that ItemVippriceBinding looks up. The search is
      // confined to this root's tree, so each layout finds its own view.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      // These ids keep their camel-case spelling, such as mBaseScaleViewAltitude, so field and id
      // names match exactly.
      id = R.id.mBaseScaleViewAltitude;
      BaseScaleView mBaseScaleViewAltitude = ViewBindings.findChildViewById(rootView, id);
      if (mBaseScaleViewAltitude == null) {
        break missingId;
      }

      id = R.id.mBaseScaleViewHeart;
      BaseScaleView mBaseScaleViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (mBaseScaleViewHeart == null) {
        break missingId;
      }

      id = R.id.mBaseScaleViewStepFrequency;
      BaseScaleView mBaseScaleViewStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (mBaseScaleViewStepFrequency == null) {
        break missingId;
      }

      // The three LineChart lookups follow the scale views. If the altitude chart is missing while
      // all scale views exist, the message names mLineChartAltitude.
      id = R.id.mLineChartAltitude;
      LineChart mLineChartAltitude = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartAltitude == null) {
        break missingId;
      }

      id = R.id.mLineChartHeart;
      LineChart mLineChartHeart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartHeart == null) {
        break missingId;
      }

      id = R.id.mLineChartStepFrequency;
      LineChart mLineChartStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartStepFrequency == null) {
        break missingId;
      }

      // mListView and mNestedScrollView are only required to exist with the right class; their
      // contents are not checked.
      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      // The rl_ lookups run from rl_altitude to rl_heart_rate, then rlMain is filled from the
      // root, then rl_motion_duration onward, following the field order.
      id = R.id.rl_altitude;
      RelativeLayout rlAltitude = ViewBindings.findChildViewById(rootView, id);
      if (rlAltitude == null) {
        break missingId;
      }

      id = R.id.rl_altitude_chart;
      RelativeLayout rlAltitudeChart = ViewBindings.findChildViewById(rootView, id);
      if (rlAltitudeChart == null) {
        break missingId;
      }

      id = R.id.rl_avg_distribution_speed;
      RelativeLayout rlAvgDistributionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlAvgDistributionSpeed == null) {
        break missingId;
      }

      // rl_avg_heart_rate is a RelativeLayout id distinct from tv_avg_heart_rate and tv_avg_heart,
      // both of which bind also requires later.
      id = R.id.rl_avg_heart_rate;
      RelativeLayout rlAvgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rlAvgHeartRate == null) {
        break missingId;
      }

      id = R.id.rl_avg_speed;
      RelativeLayout rlAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlAvgSpeed == null) {
        break missingId;
      }

      id = R.id.rl_avg_step_distance;
      RelativeLayout rlAvgStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlAvgStepDistance == null) {
        break missingId;
      }

      id = R.id.rl_consume_kcal;
      RelativeLayout rlConsumeKcal = ViewBindings.findChildViewById(rootView, id);
      if (rlConsumeKcal == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate;
      RelativeLayout rlHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRate == null) {
        break missingId;
      }

      // rlMain comes from the root by cast, with no lookup and no change to id, so it can never be
      // the view a missing-view message names. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_motion_duration;
      RelativeLayout rlMotionDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlMotionDuration == null) {
        break missingId;
      }

      id = R.id.rl_step_count;
      RelativeLayout rlStepCount = ViewBindings.findChildViewById(rootView, id);
      if (rlStepCount == null) {
        break missingId;
      }

      id = R.id.rl_step_frequency;
      RelativeLayout rlStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rlStepFrequency == null) {
        break missingId;
      }

      id = R.id.rl_step_frequency_chart;
      RelativeLayout rlStepFrequencyChart = ViewBindings.findChildViewById(rootView, id);
      if (rlStepFrequencyChart == null) {
        break missingId;
      }

      // speed_line is fetched as View, which is the one lookup that accepts any view class.
      id = R.id.speed_line;
      View speedLine = ViewBindings.findChildViewById(rootView, id);
      if (speedLine == null) {
        break missingId;
      }

      // Numbered ids are checked in string order. For example, with tv2 and tv15 both missing,
      // tv15 is reported, because tv15 sorts before tv2.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv25;
      TextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv26;
      TextView tv26 = ViewBindings.findChildViewById(rootView, id);
      if (tv26 == null) {
        break missingId;
      }

      // tv3 to tv9 come last among the numbered ids, for the same string-order reason.
      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // The named text views follow in the same alphabetical order as their fields, from
      // tv_all_altitude to tv_timestamp.
      id = R.id.tv_all_altitude;
      TextView tvAllAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAltitude == null) {
        break missingId;
      }

      id = R.id.tv_all_step_frequency;
      TextView tvAllStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_altitude_unit;
      TextView tvAltitudeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeUnit == null) {
        break missingId;
      }

      id = R.id.tv_avg_distribution_speed;
      TextView tvAvgDistributionSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDistributionSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_distribution_speed_unit;
      TextView tvAvgDistributionSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDistributionSpeedUnit == null) {
        break missingId;
      }

      // tv_avg_heart and tv_avg_heart_rate are different ids. If only tv_avg_heart_rate is
      // missing, tv_avg_heart passes here and the message names the next one.
      id = R.id.tv_avg_heart;
      TextView tvAvgHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeart == null) {
        break missingId;
      }

      id = R.id.tv_avg_heart_rate;
      TextView tvAvgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_unit;
      TextView tvAvgSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_avg_step_distance;
      TextView tvAvgStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepDistance == null) {
        break missingId;
      }

      id = R.id.tv_avg_step_distance_tip;
      TextView tvAvgStepDistanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepDistanceTip == null) {
        break missingId;
      }

      id = R.id.tv_avg_step_frequency;
      TextView tvAvgStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_consume_kcal;
      TextView tvConsumeKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeKcal == null) {
        break missingId;
      }

      // The id here is tvDistance, not tv_distance, while the next lookup uses tv_distance_unit.
      // Renaming either id in the layout changes the constant referenced here.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      // tv_highest_altitude, tv_highest_heart, tv_lowest_altitude and tv_lowest_heart are each
      // required on their own.
      id = R.id.tv_highest_altitude;
      TextView tvHighestAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestAltitude == null) {
        break missingId;
      }

      id = R.id.tv_highest_heart;
      TextView tvHighestHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestHeart == null) {
        break missingId;
      }

      id = R.id.tv_lowest_altitude;
      TextView tvLowestAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestAltitude == null) {
        break missingId;
      }

      id = R.id.tv_lowest_heart;
      TextView tvLowestHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestHeart == null) {
        break missingId;
      }

      id = R.id.tv_max_step_frequency;
      TextView tvMaxStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_motion_duration;
      TextView tvMotionDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionDuration == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // tv_slow is checked well after tv_fast, since the order follows the field names
      // alphabetically.
      id = R.id.tv_slow;
      TextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      // The id is spelled tv_stepCount, with a capital C. tvStepCount is its camel-case field, so
      // searching the layout for tv_step_count finds nothing.
      id = R.id.tv_stepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_step_frequency;
      TextView tvStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFrequency == null) {
        break missingId;
      }

      // tv_timestamp is the last lookup, so it is reported only when every earlier view is
      // present.
      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Every local here is non-null, since each null result broke out above. The root cast to
      // RelativeLayout is the same object already held as rlMain.
      return new LayoutSportMapBottomBinding((RelativeLayout) rootView, ivAvatar,
          llAvgDistributionSpeed, llMain, llSpeed, mBaseScaleViewAltitude, mBaseScaleViewHeart,
          mBaseScaleViewStepFrequency, mLineChartAltitude, mLineChartHeart, mLineChartStepFrequency,
          mListView, mNestedScrollView, rlAltitude, rlAltitudeChart, rlAvgDistributionSpeed,
          rlAvgHeartRate, rlAvgSpeed, rlAvgStepDistance, rlConsumeKcal, rlHeartRate, rlMain,
          rlMotionDuration, rlStepCount, rlStepFrequency, rlStepFrequencyChart, speedLine, tv1,
          tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv19, tv2, tv20, tv21, tv22, tv23,
          tv24, tv25, tv26, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAllAltitude, tvAllStepFrequency,
          tvAltitude, tvAltitudeUnit, tvAvgDistributionSpeed, tvAvgDistributionSpeedUnit,
          tvAvgHeart, tvAvgHeartRate, tvAvgSpeed, tvAvgSpeedUnit, tvAvgStepDistance,
          tvAvgStepDistanceTip, tvAvgStepFrequency, tvConsumeKcal, tvDistance, tvDistanceUnit,
          tvFast, tvHighestAltitude, tvHighestHeart, tvLowestAltitude, tvLowestHeart,
          tvMaxStepFrequency, tvMotionDuration, tvNickName, tvSlow, tvSportType, tvStepCount,
          tvStepFrequency, tvTimestamp);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name, for example one ending in id/tv_timestamp, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
