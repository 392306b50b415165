/*
 * Binds the activity_hand_time layout. inflate creates the tree and passes its root to bind, which
 * looks up four required children and builds the binding only when all of them are present.
 * Otherwise bind throws a NullPointerException naming the first missing id.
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

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityHandTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final Switch mSwitchtv1;

  @NonNull
  public final LinearLayout llIntervalWashTime;

  @NonNull
  public final TextView tvIntervalWashTime;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ActivityHandTimeBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull Switch mSwitchtv1, @NonNull LinearLayout llIntervalWashTime,
      @NonNull TextView tvIntervalWashTime) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mSwitchtv1 = mSwitchtv1;
    this.llIntervalWashTime = llIntervalWashTime;
    this.tvIntervalWashTime = tvIntervalWashTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hand_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it set to the id that was not found. Ids
    // are checked in the order mTopBar, mSwitchtv1, ll_interval_wash_time, tv_interval_wash_time.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mSwitchtv1;
      // The found view is assigned to a Switch local. A view of another class under mSwitchtv1
      // throws ClassCastException here.
      Switch mSwitchtv1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchtv1 == null) {
        break missingId;
      }

      id = R.id.ll_interval_wash_time;
      LinearLayout llIntervalWashTime = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalWashTime == null) {
        break missingId;
      }

      id = R.id.tv_interval_wash_time;
      TextView tvIntervalWashTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalWashTime == null) {
        break missingId;
      }

      // rootView is cast only at this point. A root that is not a LinearLayout throws
      // ClassCastException after all four lookups have passed.
      return new ActivityHandTimeBinding((LinearLayout) rootView, mTopBar, mSwitchtv1,
          llIntervalWashTime, tvIntervalWashTime);
    }
    // Reports the full resource name of the first missing id, for example one ending in
    // id/mSwitchtv1 when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
