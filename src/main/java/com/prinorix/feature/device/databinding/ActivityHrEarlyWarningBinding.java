/*
 * Holds typed references to the views of the activity_hr_early_warning layout: a title bar plus
 * switches and text views for the aerobic, resting and sleep settings. Callers either inflate the
 * layout with one of the inflate overloads or hand an existing root to bind, and both routes end
 * in bind. It looks up each view by ID and builds the instance only when all nine are found. Every
 * field is final and set once, so a binding keeps pointing at the tree it was built from.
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

public final class ActivityHrEarlyWarningBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts the root it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final Switch mSwitchAerobic;

  @NonNull
  public final TextView tvAerobicVal;

  @NonNull
  public final Switch mSwitchResting;

  @NonNull
  public final TextView tvRestingMax;

  @NonNull
  public final TextView tvRestingMin;

  @NonNull
  public final Switch mSwitchSleep;

  @NonNull
  public final TextView tvSleepMax;

  @NonNull
  public final TextView tvSleepMin;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ActivityHrEarlyWarningBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull Switch mSwitchAerobic, @NonNull TextView tvAerobicVal,
      @NonNull Switch mSwitchResting, @NonNull TextView tvRestingMax,
      @NonNull TextView tvRestingMin, @NonNull Switch mSwitchSleep, @NonNull TextView tvSleepMax,
      @NonNull TextView tvSleepMin) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mSwitchAerobic = mSwitchAerobic;
    this.tvAerobicVal = tvAerobicVal;
    this.mSwitchResting = mSwitchResting;
    this.tvRestingMax = tvRestingMax;
    this.tvRestingMin = tvRestingMin;
    this.mSwitchSleep = mSwitchSleep;
    this.tvSleepMax = tvSleepMax;
    this.tvSleepMin = tvSleepMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent only supplies layout
    // params, and addView below does the attaching, so bind gets the new root rather than the
    // parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_hr_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrEarlyWarningBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found.
    int id;
    // The first null lookup leaves this labeled block, so later views are not searched. If
    // tv_resting_max is absent, the block exits with id set to R.id.tv_resting_max, and only
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mSwitchAerobic;
      Switch mSwitchAerobic = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchAerobic == null) {
        break missingId;
      }

      id = R.id.tv_aerobic_val;
      TextView tvAerobicVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAerobicVal == null) {
        break missingId;
      }

      id = R.id.mSwitchResting;
      Switch mSwitchResting = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchResting == null) {
        break missingId;
      }

      id = R.id.tv_resting_max;
      TextView tvRestingMax = ViewBindings.findChildViewById(rootView, id);
      if (tvRestingMax == null) {
        break missingId;
      }

      id = R.id.tv_resting_min;
      TextView tvRestingMin = ViewBindings.findChildViewById(rootView, id);
      if (tvRestingMin == null) {
        break missingId;
      }

      id = R.id.mSwitchSleep;
      Switch mSwitchSleep = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_max;
      TextView tvSleepMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMax == null) {
        break missingId;
      }

      id = R.id.tv_sleep_min;
      TextView tvSleepMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMin == null) {
        break missingId;
      }

      return new ActivityHrEarlyWarningBinding((LinearLayout) rootView, mTopBar, mSwitchAerobic,
          tvAerobicVal, mSwitchResting, tvRestingMax, tvRestingMin, mSwitchSleep, tvSleepMax,
          tvSleepMin);
    }
    // Turns the failing ID into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
