/*
 * Binds the item_bottom_clock layout and exposes its tv_week text and iv_select image as typed
 * fields. inflate builds the tree, and bind resolves both children by ID before the instance
 * exists, so a returned binding never holds a missing view.
 */
package com.prinorix.feature.device.databinding;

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

import com.prinorix.feature.device.R;

public final class ItemBottomClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ImageView ivSelect;

  private ItemBottomClockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeek,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.tvWeek = tvWeek;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. false keeps the inflated root as the return
    // value, so bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.item_bottom_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomClockBinding bind(@NonNull View rootView) {
    int id;
    // tv_week is checked first, so if both children are absent the error names tv_week.
    missingId: {
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new ItemBottomClockBinding((LinearLayout) rootView, tvWeek, ivSelect);
    }
    // id still holds whichever lookup failed, and its resource name, such as the one for
    // iv_select, becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
