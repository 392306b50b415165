/*
 * Inflates or wraps the activity_sleep_mode layout and holds typed references to its title bar and
 * four Switch views. Both inflate overloads end in bind. bind looks up each required id beneath
 * the root in a fixed order. It either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivitySleepModeBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts it to LinearLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final Switch mSwitchAutoOpen;

  @NonNull
  public final Switch mSwitchShowTime;

  @NonNull
  public final Switch mSwitchSleepTracking;

  @NonNull
  public final Switch mSwitchChargeRemind;

  private ActivitySleepModeBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull Switch mSwitchAutoOpen, @NonNull Switch mSwitchShowTime,
      @NonNull Switch mSwitchSleepTracking, @NonNull Switch mSwitchChargeRemind) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mSwitchAutoOpen = mSwitchAutoOpen;
    this.mSwitchShowTime = mSwitchShowTime;
    this.mSwitchSleepTracking = mSwitchSleepTracking;
    this.mSwitchChargeRemind = mSwitchChargeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params from it, but the inflater never attaches,
   * so the returned view is the layout root rather than parent. When attachToParent is true,
   * parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivitySleepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepModeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. For example, if mSwitchShowTime is
    // absent, the first two lookups pass and the error names the mSwitchShowTime resource.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mSwitchAutoOpen;
      Switch mSwitchAutoOpen = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchAutoOpen == null) {
        break missingId;
      }

      id = R.id.mSwitchShowTime;
      Switch mSwitchShowTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchShowTime == null) {
        break missingId;
      }

      id = R.id.mSwitchSleepTracking;
      Switch mSwitchSleepTracking = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSleepTracking == null) {
        break missingId;
      }

      id = R.id.mSwitchChargeRemind;
      Switch mSwitchChargeRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchChargeRemind == null) {
        break missingId;
      }

      return new ActivitySleepModeBinding((LinearLayout) rootView, mTopBar, mSwitchAutoOpen,
          mSwitchShowTime, mSwitchSleepTracking, mSwitchChargeRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
