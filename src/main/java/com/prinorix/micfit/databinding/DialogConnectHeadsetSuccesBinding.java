/*
 * Binds the eleven required children of the dialog_connect_headset_succes layout to final fields:
 * two ConstraintLayouts, a Guideline, two images, five text views and a plain View. Either inflate
 * overload inflates the layout and defers to bind. bind resolves the children in a fixed order and
 * throws on the first id it cannot find, so a binding is never built with a view missing.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogConnectHeadsetSuccesBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clComplete;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views, yet bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline idGuideLine;

  @NonNull
  public final ImageView ivEntiretyHeadset;

  @NonNull
  public final ImageView ivHeadsetBox;

  @NonNull
  public final TextView tvBoxBattery;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLeftBattery;

  @NonNull
  public final TextView tvRightBattery;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class carrying this id in the layout matches, and only the
   * View API is reachable through this field.
   */
  @NonNull
  public final View view;

  private DialogConnectHeadsetSuccesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clComplete,
      @NonNull Guideline idGuideLine, @NonNull ImageView ivEntiretyHeadset,
      @NonNull ImageView ivHeadsetBox, @NonNull TextView tvBoxBattery,
      @NonNull TextView tvComplete, @NonNull TextView tvLeftBattery,
      @NonNull TextView tvRightBattery, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clComplete = clComplete;
    this.idGuideLine = idGuideLine;
    this.ivEntiretyHeadset = ivEntiretyHeadset;
    this.ivHeadsetBox = ivHeadsetBox;
    this.tvBoxBattery = tvBoxBattery;
    this.tvComplete = tvComplete;
    this.tvLeftBattery = tvLeftBattery;
    this.tvRightBattery = tvRightBattery;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectHeadsetSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectHeadsetSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than the parent. Attaching is done
    // by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_connect_headset_succes, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; addView is called on parent directly, so that
      // case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectHeadsetSuccesBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Lookups run top to bottom, cl1 before clComplete and so on. With several ids absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.id_guide_line;
      Guideline idGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (idGuideLine == null) {
        break missingId;
      }

      id = R.id.iv_entirety_headset;
      ImageView ivEntiretyHeadset = ViewBindings.findChildViewById(rootView, id);
      if (ivEntiretyHeadset == null) {
        break missingId;
      }

      id = R.id.iv_headset_box;
      ImageView ivHeadsetBox = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadsetBox == null) {
        break missingId;
      }

      id = R.id.tv_box_battery;
      TextView tvBoxBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBattery == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_left_battery;
      TextView tvLeftBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBattery == null) {
        break missingId;
      }

      id = R.id.tv_right_battery;
      TextView tvRightBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBattery == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast then assumes the layout
      // root is a ConstraintLayout.
      return new DialogConnectHeadsetSuccesBinding((ConstraintLayout) rootView, cl1, clComplete,
          idGuideLine, ivEntiretyHeadset, ivHeadsetBox, tvBoxBattery, tvComplete, tvLeftBattery,
          tvRightBattery, tvTitle, view);
    }
    // id still holds the id assigned just before the failing lookup. For example, a missing
    // tv_right_battery leaves its id there, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
