/*
 * Exposes the eleven required child views of the activity_step_share layout under a LinearLayout
 * root: text views, two image views, a title bar, a RecyclerView and a RelativeLayout. bind
 * resolves them by ID in a fixed order and builds the holder only when every one is found. Each
 * inflate overload inflates the layout, optionally adds it to a parent, then calls bind. The
 * holder keeps no state beyond the final view references, set once.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.health.R;

public final class ActivityStepShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Unlike the ImageView of the same ID in activity_heart_day_share, share_layout here must be a
   * RelativeLayout, since the assignment in bind casts to that type.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView time;

  private ActivityStepShareBinding(@NonNull LinearLayout rootView, @NonNull TextView calorieTv,
      @NonNull TextView distanceTv, @NonNull TextView distanceUnit, @NonNull ImageView icon,
      @NonNull ImageView ivBg, @NonNull MyTitleBar mTopBar, @NonNull TextView name,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout shareLayout,
      @NonNull TextView stepTv, @NonNull TextView time) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.distanceTv = distanceTv;
    this.distanceUnit = distanceUnit;
    this.icon = icon;
    this.ivBg = ivBg;
    this.mTopBar = mTopBar;
    this.name = name;
    this.recyclerview = recyclerview;
    this.shareLayout = shareLayout;
    this.stepTv = stepTv;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps root set to the layout's
    // own root view, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_step_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepShareBinding bind(@NonNull View rootView) {
    // Set to the ID under lookup before each search; with eleven lookups, the exception reports
    // only the first missing one, e.g. distance_unit when calorie_tv and distance_tv were found.
    int id;
    missingId: {
      id = R.id.calorie_tv;
      TextView calorieTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All eleven locals reach this call non-null; keeping them in parameter order matters
      // because several share a type, and swapping calorieTv and distanceTv would still compile.
      return new ActivityStepShareBinding((LinearLayout) rootView, calorieTv, distanceTv,
          distanceUnit, icon, ivBg, mTopBar, name, recyclerview, shareLayout, stepTv, time);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID has no entry in the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
