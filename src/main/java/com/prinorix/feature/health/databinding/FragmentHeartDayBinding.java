/*
 * Gives typed access to the fragment_heart_day layout under a NestedScrollView root. It holds
 * three included cards, each wrapped in its own IncludeHealthCardBinding, plus an
 * IndicatorLineChart, two ImageViews, a LinearLayout and three TextViews. inflate builds the tree
 * and bind resolves the children by id in order. bind builds each card's nested binding as soon as
 * the card's view is found, and throws for the first id it cannot find.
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

import com.prinorix.feature.health.R;
import com.prinorix.feature.health.view.IndicatorLineChart;

public final class FragmentHeartDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as the nested binding made from the card's view, not as the view itself.
   */
  @NonNull
  public final IncludeHealthCardBinding cardHeartAve;

  @NonNull
  public final IncludeHealthCardBinding cardHeartHigh;

  @NonNull
  public final IncludeHealthCardBinding cardHeartLow;

  @NonNull
  public final IndicatorLineChart chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private FragmentHeartDayBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeHealthCardBinding cardHeartAve,
      @NonNull IncludeHealthCardBinding cardHeartHigh,
      @NonNull IncludeHealthCardBinding cardHeartLow, @NonNull IndicatorLineChart chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llShare,
      @NonNull TextView tvDay, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardHeartAve = cardHeartAve;
    this.cardHeartHigh = cardHeartHigh;
    this.cardHeartLow = cardHeartLow;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llShare = llShare;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentHeartDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with parent null and attachToParent false, so the root comes
    // back unattached.
    View root = inflater.inflate(R.layout.fragment_heart_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_heart_ave;
      // The card is first found as a plain View, since only the nested binding needs its type.
      // IncludeHealthCardBinding.bind then runs on it before the next id is set, so the later
      // lookups happen only after that call returns.
      View cardHeartAve = ViewBindings.findChildViewById(rootView, id);
      if (cardHeartAve == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardHeartAve = IncludeHealthCardBinding.bind(cardHeartAve);

      id = R.id.card_heart_high;
      View cardHeartHigh = ViewBindings.findChildViewById(rootView, id);
      if (cardHeartHigh == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardHeartHigh = IncludeHealthCardBinding.bind(cardHeartHigh);

      id = R.id.card_heart_low;
      View cardHeartLow = ViewBindings.findChildViewById(rootView, id);
      if (cardHeartLow == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardHeartLow = IncludeHealthCardBinding.bind(cardHeartLow);

      // If all three cards are found but chart_view is absent, the break leaves id equal to
      // R.id.chart_view. The three nested bindings already made are then discarded along with the
      // thrown exception.
      id = R.id.chart_view;
      IndicatorLineChart chartView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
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

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Passes the nested bindings, not the card views, to the constructor; the cast requires a
      // NestedScrollView root.
      return new FragmentHeartDayBinding((NestedScrollView) rootView, binding_cardHeartAve,
          binding_cardHeartHigh, binding_cardHeartLow, chartView, ivLeft, ivRight, llShare, tvDay,
          tvTime, tvValue);
    }
    // Resolves the missing id to its package:type/entry name, for example one ending in
    // ":id/chart_view", for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
