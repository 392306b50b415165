/*
 * Inflates or wraps the item_holder_normal layout and keeps typed references to its LinearLayout
 * root and six named children, one of them a LineChart. Both inflate overloads end in bind, which
 * looks up each child once by resource id. After that, callers reach the views directly through
 * the public final fields, with no further searching.
 */
package com.prinorix.micfit.databinding;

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

import com.github.mikephil.charting.charts.LineChart;
import com.prinorix.micfit.R;

/**
 * View binding for item_holder_normal, a home card with a line chart or an icon.
 */
public final class ItemHolderNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHolderIcon;

  @NonNull
  public final LineChart mLineChart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  private ItemHolderNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHolderIcon,
      @NonNull LineChart mLineChart, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTitle, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.mLineChart = mLineChart;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so parent only supplies layout
    // params. The view is then added by hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_holder_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderNormalBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Children are looked up in a fixed order, and the first one that is missing ends the block,
    // so the exception names only that first absent id.
    missingId: {
      id = R.id.iv_holder_icon;
      ImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.mLineChart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      return new ItemHolderNormalBinding((LinearLayout) rootView, ivHolderIcon, mLineChart, tvTip,
          tvTip1, tvTitle, tvValue1);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
