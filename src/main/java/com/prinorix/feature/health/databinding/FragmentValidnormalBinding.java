/*
 * Binds the fragment_validnormal layout, which has no nested card includes. bind looks up eleven
 * descendants of a NestedScrollView root, from iv_last to tv_tip2, and hands them to the private
 * constructor. The first ID not found stops the lookups and is reported in a NullPointerException,
 * and the inflate overloads only produce the root that bind receives.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.chart.IndicatorBarChart;
import com.prinorix.feature.health.R;

public final class FragmentValidnormalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final IndicatorBarChart mNormalBarChart;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMetmin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private FragmentValidnormalBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivRight, @NonNull IndicatorBarChart mNormalBarChart,
      @NonNull LinearLayout shareLayout, @NonNull TextView tvAll, @NonNull TextView tvAvg,
      @NonNull TextView tvDay, @NonNull TextView tvMetmin, @NonNull TextView tvTime,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivRight = ivRight;
    this.mNormalBarChart = mNormalBarChart;
    this.shareLayout = shareLayout;
    this.tvAll = tvAll;
    this.tvAvg = tvAvg;
    this.tvDay = tvDay;
    this.tvMetmin = tvMetmin;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's width and height attributes from the layout are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate step so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_validnormal, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidnormalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; at a break it is the one that was missing.
    int id;
    missingId: {
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mNormalBarChart;
      // findChildViewById is generic, so the check that the view is an IndicatorBarChart happens
      // at this assignment.
      IndicatorBarChart mNormalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mNormalBarChart == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_metmin;
      TextView tvMetmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMetmin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root must also be a NestedScrollView or
      // this cast throws.
      return new FragmentValidnormalBinding((NestedScrollView) rootView, ivLast, ivRight,
          mNormalBarChart, shareLayout, tvAll, tvAvg, tvDay, tvMetmin, tvTime, tvTip1, tvTip2);
    }
    // If tv_tip1 is the first ID not found, id still holds it here and the message carries its
    // resource name instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
