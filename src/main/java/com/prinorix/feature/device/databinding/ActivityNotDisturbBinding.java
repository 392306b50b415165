/*
 * Binds the activity_not_disturb layout: a title bar, an all-day switch, a time switch and start
 * and end time text views. The inflate overloads create the tree and pass its root to bind, which
 * searches for the five views in order and either returns a fully filled binding or throws naming
 * the first view it could not find.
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

public final class ActivityNotDisturbBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a LinearLayout, because bind casts the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final Switch mSwitchAllDay;

  @NonNull
  public final Switch mSwitchTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityNotDisturbBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull Switch mSwitchAllDay, @NonNull Switch mSwitchTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mSwitchAllDay = mSwitchAllDay;
    this.mSwitchTime = mSwitchTime;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately so that bind
    // receives the inflated root. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_not_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotDisturbBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below the root, not the root itself. Any null result
    // breaks out at once; for a layout missing tv_start_time, id is left as R.id.tv_start_time and
    // tv_end_time is never looked up.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mSwitchAllDay;
      Switch mSwitchAllDay = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchAllDay == null) {
        break missingId;
      }

      id = R.id.mSwitchTime;
      Switch mSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      return new ActivityNotDisturbBinding((LinearLayout) rootView, mTopBar, mSwitchAllDay,
          mSwitchTime, tvStartTime, tvEndTime);
    }
    // Reached only through a break; the message ends with the resource name of the ID held at that
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
