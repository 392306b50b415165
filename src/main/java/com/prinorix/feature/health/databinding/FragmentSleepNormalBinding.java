/*
 * Connects the views of the fragment_sleep_normal layout to typed fields so callers reach them
 * without their own lookups. An instance comes either from an inflate overload, which inflates the
 * layout and passes its root to bind, or from calling bind on a root inflated elsewhere. bind
 * finds each required child by ID in a fixed order and wraps the four card views in their own
 * IncludeHealthCardBinding objects. Only then does it call the private constructor, so every
 * public field of a returned instance is non-null, and a missing child ends binding with a
 * NullPointerException naming its ID.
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

public final class FragmentSleepNormalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeHealthCardBinding cardAwake;

  @NonNull
  public final IncludeHealthCardBinding cardDeep;

  @NonNull
  public final IncludeHealthCardBinding cardShallow;

  @NonNull
  public final IncludeHealthCardBinding cardTotal;

  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private FragmentSleepNormalBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeHealthCardBinding cardAwake, @NonNull IncludeHealthCardBinding cardDeep,
      @NonNull IncludeHealthCardBinding cardShallow, @NonNull IncludeHealthCardBinding cardTotal,
      @NonNull IndicatorBarChart chartView, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout shareLayout, @NonNull TextView tvDay, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardAwake = cardAwake;
    this.cardDeep = cardDeep;
    this.cardShallow = cardShallow;
    this.cardTotal = cardTotal;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.shareLayout = shareLayout;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent rather than
    // the layout root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.fragment_sleep_normal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepNormalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.card_awake;
      View cardAwake = ViewBindings.findChildViewById(rootView, id);
      if (cardAwake == null) {
        break missingId;
      }
      // The card is bound as soon as it is found, so an exception from
      // IncludeHealthCardBinding.bind propagates before any later ID of this layout is checked.
      IncludeHealthCardBinding binding_cardAwake = IncludeHealthCardBinding.bind(cardAwake);

      id = R.id.card_deep;
      View cardDeep = ViewBindings.findChildViewById(rootView, id);
      if (cardDeep == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardDeep = IncludeHealthCardBinding.bind(cardDeep);

      id = R.id.card_shallow;
      View cardShallow = ViewBindings.findChildViewById(rootView, id);
      if (cardShallow == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardShallow = IncludeHealthCardBinding.bind(cardShallow);

      id = R.id.card_total;
      View cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }
      IncludeHealthCardBinding binding_cardTotal = IncludeHealthCardBinding.bind(cardTotal);

      id = R.id.chart_view;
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

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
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

      // The cast needs the given root to be a NestedScrollView; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSleepNormalBinding((NestedScrollView) rootView, binding_cardAwake,
          binding_cardDeep, binding_cardShallow, binding_cardTotal, chartView, ivLeft, ivRight,
          shareLayout, tvDay, tvTime, tvValue);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message. Only the first missing ID in lookup order is reported: if tv_day and tv_value are
    // both absent, the message names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
