/*
 * Holds typed references to the views of activity_health_data, the layout HealthDataActivity draws
 * into. These are the title bar, tabs, period arrows and title, and the day's line chart and the
 * period's bar chart. They also include the selection's time and value texts, the unit, the add
 * button and shareLayout, which the share menu saves as a picture. inflate builds the layout and
 * hands it to bind, which looks up each view by id and throws naming the first one missing.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.chart.IndicatorBarChart;
import com.prinorix.feature.health.R;
import com.prinorix.feature.health.view.IndicatorLineChart;

public final class ActivityHealthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shown on the week, month and year tabs and hidden on the day tab.
   */
  @NonNull
  public final IndicatorBarChart barChart;

  /**
   * Steps one period back; ivRight steps one period forward.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Shown only on the day tab.
   */
  @NonNull
  public final IndicatorLineChart lineChart;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * The part of the page saved as an image when sharing.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Visible only when the page names an add screen.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * Title of the period shown.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * Time of the selected point; tvValue shows its value.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Private: only bind creates an instance, once every view has been found.
   */
  private ActivityHealthDataBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorBarChart barChart, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull IndicatorLineChart lineChart, @NonNull MyTitleBar mTopBar,
      @NonNull LinearLayout shareLayout, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvDay, @NonNull TextView tvTime, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lineChart = lineChart;
    this.mTopBar = mTopBar;
    this.shareLayout = shareLayout;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the inflater returns the layout's own root rather than
    // the parent; it is added afterward only when asked, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthDataBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it names the missing view.
    int id;
    // The first missing view breaks out of this block, skipping the constructor.
    missingId: {
      id = R.id.bar_chart;
      IndicatorBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_chart;
      IndicatorLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityHealthDataBinding((LinearLayout) rootView, barChart, ivLeft, ivRight,
          lineChart, mTopBar, shareLayout, tabLayout, tvAdd, tvDay, tvTime, tvUnit, tvValue);
    }
    // The message carries the full resource name, e.g. one ending in "id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
