/*
 * Inflates or wraps the item_holder_bs layout and exposes three images and two text views under a
 * LinearLayout root. Both inflate overloads delegate to bind. bind checks img_high, img_low,
 * img_normal, tv_tip and tvValue in turn, and builds the binding only if all five are present.
 * Otherwise it throws naming the first missing id.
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

import com.prinorix.micfit.R;

/**
 * View binding for item_holder_bs, the blood sugar card with its high/low/normal marks.
 */
public final class ItemHolderBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHigh;

  @NonNull
  public final ImageView imgLow;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Private and reached only from bind, so all five child fields are non-null and fixed after
   * construction.
   */
  private ItemHolderBsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHigh,
      @NonNull ImageView imgLow, @NonNull ImageView imgNormal, @NonNull TextView tvTip,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgHigh = imgHigh;
    this.imgLow = imgLow;
    this.imgNormal = imgNormal;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent is used for layout params only. A true attachToParent
    // then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_holder_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderBsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.img_high;
      // findChildViewById searches below the root. A child with this id that is not an ImageView
      // throws ClassCastException at this assignment.
      ImageView imgHigh = ViewBindings.findChildViewById(rootView, id);
      if (imgHigh == null) {
        break missingId;
      }

      id = R.id.img_low;
      ImageView imgLow = ViewBindings.findChildViewById(rootView, id);
      if (imgLow == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The three image arguments share a type, as do the two text arguments, so their order must
      // follow the constructor's parameters or the fields get the wrong views without a compile
      // error.
      return new ItemHolderBsBinding((LinearLayout) rootView, imgHigh, imgLow, imgNormal, tvTip,
          tvValue);
    }
    // Reached only through a break. If img_low and tv_tip were both missing, id would be
    // R.id.img_low, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
