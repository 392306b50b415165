/*
 * Wraps the activity_device_other_setting layout and exposes twenty views under the root through
 * typed fields. Callers use inflate, which builds the tree and passes it to bind, or call bind on
 * an existing tree. bind looks each view up in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that carries that id's resource name. The private constructor
 * runs only after all twenty lookups succeed, so every field of a returned instance is non-null.
 * getRoot returns the same LinearLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityDeviceOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * mSwitch, mSwitchMeasur and mSwitch12H are all Switches and are told apart only by the ids used
   * in bind.
   */
  @NonNull
  public final Switch mSwitch;

  /**
   * Each LinearLayout and ConstraintLayout field holds a whole row, so callers can toggle its
   * visibility or clicks as one unit and reach its text through the matching TextView field.
   */
  @NonNull
  public final LinearLayout llIntervalWakeUp;

  @NonNull
  public final TextView tvIntervalwakeUp;

  @NonNull
  public final Switch mSwitchMeasur;

  @NonNull
  public final LinearLayout llSwitchTime;

  @NonNull
  public final Switch mSwitch12H;

  @NonNull
  public final TextView tvSwitchTimeHint;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView tvSetUnit;

  @NonNull
  public final LinearLayout llLanguageView;

  @NonNull
  public final TextView changeLanguageTv;

  @NonNull
  public final ConstraintLayout clShortVideo;

  @NonNull
  public final TextView tvShortVideoNum;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * The five layout fields from here on have no text view of their own in this binding. Anything
   * inside them must be reached through the layout itself.
   */
  @NonNull
  public final ConstraintLayout hrWarningLayout;

  @NonNull
  public final ConstraintLayout dndModeLayout;

  @NonNull
  public final ConstraintLayout sleepModeLayout;

  @NonNull
  public final ConstraintLayout physicalTrainingLayout;

  @NonNull
  public final ConstraintLayout timeToWashLayout;

  /**
   * This constructor takes twenty-one parameters with many repeated types: six ConstraintLayouts,
   * six TextViews, four LinearLayouts and three Switches. The compiler cannot catch a swap among
   * same-typed arguments, so the call in bind must keep exactly this order.
   */
  private ActivityDeviceOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar mTopBar, @NonNull Switch mSwitch, @NonNull LinearLayout llIntervalWakeUp,
      @NonNull TextView tvIntervalwakeUp, @NonNull Switch mSwitchMeasur,
      @NonNull LinearLayout llSwitchTime, @NonNull Switch mSwitch12H,
      @NonNull TextView tvSwitchTimeHint, @NonNull LinearLayout llUnit, @NonNull TextView tvSetUnit,
      @NonNull LinearLayout llLanguageView, @NonNull TextView changeLanguageTv,
      @NonNull ConstraintLayout clShortVideo, @NonNull TextView tvShortVideoNum,
      @NonNull TextView tvVideoHint, @NonNull ConstraintLayout hrWarningLayout,
      @NonNull ConstraintLayout dndModeLayout, @NonNull ConstraintLayout sleepModeLayout,
      @NonNull ConstraintLayout physicalTrainingLayout,
      @NonNull ConstraintLayout timeToWashLayout) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mSwitch = mSwitch;
    this.llIntervalWakeUp = llIntervalWakeUp;
    this.tvIntervalwakeUp = tvIntervalwakeUp;
    this.mSwitchMeasur = mSwitchMeasur;
    this.llSwitchTime = llSwitchTime;
    this.mSwitch12H = mSwitch12H;
    this.tvSwitchTimeHint = tvSwitchTimeHint;
    this.llUnit = llUnit;
    this.tvSetUnit = tvSetUnit;
    this.llLanguageView = llLanguageView;
    this.changeLanguageTv = changeLanguageTv;
    this.clShortVideo = clShortVideo;
    this.tvShortVideoNum = tvShortVideoNum;
    this.tvVideoHint = tvVideoHint;
    this.hrWarningLayout = hrWarningLayout;
    this.dndModeLayout = dndModeLayout;
    this.sleepModeLayout = sleepModeLayout;
    this.physicalTrainingLayout = physicalTrainingLayout;
    this.timeToWashLayout = timeToWashLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not given container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root and not the parent. The parent
    // still lets the root's layout_ attributes be resolved for it. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty lookups runs only if every earlier one returned a view. For example, if
    // sleep_mode_layout and time_to_wash_layout are both absent, the break happens at
    // sleep_mode_layout and the message names only R.id.sleep_mode_layout. The second missing id
    // shows up only after the first is present.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.ll_interval_wake_up;
      LinearLayout llIntervalWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalWakeUp == null) {
        break missingId;
      }

      id = R.id.tv_intervalwake_up;
      // The lookup is typed as TextView, so the view found under this id must be a TextView or a
      // subclass.
      TextView tvIntervalwakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalwakeUp == null) {
        break missingId;
      }

      id = R.id.mSwitchMeasur;
      Switch mSwitchMeasur = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchMeasur == null) {
        break missingId;
      }

      id = R.id.ll_switch_time;
      LinearLayout llSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTime == null) {
        break missingId;
      }

      id = R.id.mSwitch12H;
      Switch mSwitch12H = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch12H == null) {
        break missingId;
      }

      id = R.id.tv_switch_time_hint;
      TextView tvSwitchTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTimeHint == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tv_set_unit;
      TextView tvSetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUnit == null) {
        break missingId;
      }

      id = R.id.ll_language_view;
      LinearLayout llLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageView == null) {
        break missingId;
      }

      id = R.id.change_language_tv;
      TextView changeLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageTv == null) {
        break missingId;
      }

      id = R.id.cl_short_video;
      // clShortVideo, tvShortVideoNum and tvVideoHint are looked up back to back. A layout that
      // drops the short-video row but keeps its text views still fails here, on the container id.
      ConstraintLayout clShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_short_video_num;
      TextView tvShortVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHint == null) {
        break missingId;
      }

      id = R.id.hr_warning_layout;
      ConstraintLayout hrWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrWarningLayout == null) {
        break missingId;
      }

      id = R.id.dnd_mode_layout;
      ConstraintLayout dndModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dndModeLayout == null) {
        break missingId;
      }

      id = R.id.sleep_mode_layout;
      ConstraintLayout sleepModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepModeLayout == null) {
        break missingId;
      }

      id = R.id.physical_training_layout;
      ConstraintLayout physicalTrainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicalTrainingLayout == null) {
        break missingId;
      }

      id = R.id.time_to_wash_layout;
      ConstraintLayout timeToWashLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeToWashLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      // The argument list mirrors the constructor's order one for one.
      return new ActivityDeviceOtherSettingBinding((LinearLayout) rootView, mTopBar, mSwitch,
          llIntervalWakeUp, tvIntervalwakeUp, mSwitchMeasur, llSwitchTime, mSwitch12H,
          tvSwitchTimeHint, llUnit, tvSetUnit, llLanguageView, changeLanguageTv, clShortVideo,
          tvShortVideoNum, tvVideoHint, hrWarningLayout, dndModeLayout, sleepModeLayout,
          physicalTrainingLayout, timeToWashLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
