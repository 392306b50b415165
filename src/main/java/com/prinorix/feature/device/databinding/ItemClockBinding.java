/*
 * Binds the item_clock layout, giving callers typed access to three TextViews and a Switch under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind finds tv_time, tv_tip,
 * tv_repeat and mySwitch in that order and throws on the first one absent, so no binding exists
 * with a missing view.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.device.R;

public final class ItemClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvRepeat;

  /**
   * The assignment in bind casts the found view, so a view of another class at mySwitch throws
   * ClassCastException there.
   */
  @NonNull
  public final Switch mySwitch;

  private ItemClockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvRepeat, @NonNull Switch mySwitch) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvRepeat = tvRepeat;
    this.mySwitch = mySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.mySwitch;
      Switch mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      return new ItemClockBinding((LinearLayout) rootView, tvTime, tvTip, tvRepeat, mySwitch);
    }
    // Example: if only tv_repeat is absent, tv_time and tv_tip are found first. The break then
    // leaves id at R.id.tv_repeat, and the message carries its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
