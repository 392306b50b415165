/*
 * Exposes the views of fragment_step_normal as final public fields, filled once by bind and never
 * reassigned. bind checks ten child IDs in order and turns the distance, kcal and step cards into
 * IncludeHealthCardBinding objects as it finds them. When one ID is absent, control leaves the
 * labeled block and the saved ID becomes the error message. The inflate overloads only inflate the
 * layout, optionally attach it, and delegate to bind.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.chart.IndicatorBarChart;
import com.prinorix.feature.health.R;

public final class FragmentStepNormalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeHealthCardBinding cardDistance;

  @NonNull
  public final IncludeHealthCardBinding cardKcal;

  @NonNull
  public final IncludeHealthCardBinding cardStep;

  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null.
   */
  private FragmentStepNormalBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeHealthCardBinding cardDistance, @NonNull IncludeHealthCardBinding cardKcal,
      @NonNull IncludeHealthCardBinding cardStep, @NonNull IndicatorBarChart chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvDay,
      @NonNull TextView tvGoal, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardDistance = cardDistance;
    this.cardKcal = cardKcal;
    this.cardStep = cardStep;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDay = tvDay;
    this.tvGoal = tvGoal;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's own width and height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_step_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepNormalBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the error path, and the block can only end
    // normally through that return, so the statements after it run only for a missing view.
    missingId: {
      id = R.id.card_distance;
      View cardDistance = ViewBindings.findChildViewById(rootView, id);
      if (cardDistance == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardDistance = IncludeHealthCardBinding.bind(cardDistance);

      id = R.id.card_kcal;
      View cardKcal = ViewBindings.findChildViewById(rootView, id);
      if (cardKcal == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardKcal = IncludeHealthCardBinding.bind(cardKcal);

      id = R.id.card_step;
      View cardStep = ViewBindings.findChildViewById(rootView, id);
      if (cardStep == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardStep = IncludeHealthCardBinding.bind(cardStep);

      id = R.id.chart_view;
      // The generic lookup result is cast to IndicatorBarChart on assignment, so a chart_view of
      // another type throws ClassCastException rather than returning null.
      IndicatorBarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FragmentStepNormalBinding((NestedScrollView) rootView, binding_cardDistance,
          binding_cardKcal, binding_cardStep, chartView, ivLeft, ivRight, tvDay, tvGoal, tvTime,
          tvValue);
    }
    // Reached with id holding the last ID tried, which is the missing one; for example, if tv_goal
    // is absent after tv_day was found, id is the tv_goal ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
