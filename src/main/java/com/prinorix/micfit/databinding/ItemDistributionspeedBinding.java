/*
 * Inflates or wraps the item_distributionspeed layout and exposes a tip text and a value text
 * under a LinearLayout root. Both inflate overloads finish in bind. bind checks tv_tip and then
 * tvValue, and either returns a complete binding or throws with the name of the first missing id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for item_distributionspeed: one kilometre split bar.
 */
public final class ItemDistributionspeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only way to build one; every field is assigned once here.
   */
  private ItemDistributionspeedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionspeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes layout params only. Attaching is done
    // separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_distributionspeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionspeedBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      // The lookups run in the order tv_tip then tvValue. If both are missing, the exception
      // reports tv_tip.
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

      return new ItemDistributionspeedBinding((LinearLayout) rootView, tvTip, tvValue);
    }
    // If tvValue is missing, id is still R.id.tvValue here, and the message ends with its
    // package:id/tvValue resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
