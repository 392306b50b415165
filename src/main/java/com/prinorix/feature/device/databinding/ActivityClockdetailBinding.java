/*
 * Wraps the activity_clockdetail layout and exposes nine views: a title bar, hour and minute
 * wheels, repeat and label rows with their text views, a switch and a delete button. inflate turns
 * the layout into a tree and passes it to bind. bind looks every view up in a set order and builds
 * the instance through the private constructor only when all nine were found. Otherwise it throws
 * a NullPointerException naming the first absent id. The wheel type comes from the contrarywind
 * wheel library.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityClockdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * Both wheels share one type, so they are told apart only by the id each was found under in
   * bind.
   */
  @NonNull
  public final WheelView mWheelViewHour;

  @NonNull
  public final WheelView mWheelViewMin;

  /**
   * The two ConstraintLayout fields and the two TextView fields also share types, so swapping them
   * in the constructor call would still compile.
   */
  @NonNull
  public final ConstraintLayout clRepeat;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final Switch mySwitch;

  @NonNull
  public final Button btnDel;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type: two
   * WheelViews, two ConstraintLayouts and two TextViews. A misordered call would compile but put a
   * view in the wrong field.
   */
  private ActivityClockdetailBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull WheelView mWheelViewHour, @NonNull WheelView mWheelViewMin,
      @NonNull ConstraintLayout clRepeat, @NonNull TextView tvRepeat,
      @NonNull ConstraintLayout clLabel, @NonNull TextView tvTip, @NonNull Switch mySwitch,
      @NonNull Button btnDel) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mWheelViewHour = mWheelViewHour;
    this.mWheelViewMin = mWheelViewMin;
    this.clRepeat = clRepeat;
    this.tvRepeat = tvRepeat;
    this.clLabel = clLabel;
    this.tvTip = tvTip;
    this.mySwitch = mySwitch;
    this.btnDel = btnDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are generated, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. False keeps the returned view as the layout's root,
    // and attaching happens below, which requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_clockdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockdetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are sequential, and the first null ends the search. For example, if both cl_label
    // and btn_del are absent, the break occurs at cl_label with id set to R.id.cl_label. The
    // message names only cl_label, and btn_del is not reported until cl_label is present.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mWheelViewHour;
      WheelView mWheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (mWheelViewHour == null) {
        break missingId;
      }

      id = R.id.mWheelViewMin;
      WheelView mWheelViewMin = ViewBindings.findChildViewById(rootView, id);
      if (mWheelViewMin == null) {
        break missingId;
      }

      id = R.id.cl_repeat;
      ConstraintLayout clRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.mySwitch;
      Switch mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException for any other root type.
      return new ActivityClockdetailBinding((LinearLayout) rootView, mTopBar, mWheelViewHour,
          mWheelViewMin, clRepeat, tvRepeat, clLabel, tvTip, mySwitch, btnDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
