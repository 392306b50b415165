/*
 * Gives typed access to the eight required child views of the activity_set_step_goal layout, six
 * text views, a SeekBar and a title bar, under a LinearLayout root. All creation paths end in
 * bind, which looks up each view by ID in a fixed order. It throws a NullPointerException naming
 * the first absent ID, or else returns a set of final references. The binding holds no listeners
 * or values, so wiring the SeekBar to the text views is up to its user.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.health.R;

public final class ActivitySetStepGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieTv;

  @NonNull
  public final TextView cycleDuration;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView runDuration;

  /**
   * Declared as a TextView; a click on it does nothing unless the caller sets a listener on this
   * reference.
   */
  @NonNull
  public final TextView save;

  /**
   * This class only stores the reference; it sets no range, progress or change listener.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView stepGoal;

  @NonNull
  public final TextView walkDuration;

  private ActivitySetStepGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView calorieTv,
      @NonNull TextView cycleDuration, @NonNull MyTitleBar mTopBar, @NonNull TextView runDuration,
      @NonNull TextView save, @NonNull SeekBar seekBar, @NonNull TextView stepGoal,
      @NonNull TextView walkDuration) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.cycleDuration = cycleDuration;
    this.mTopBar = mTopBar;
    this.runDuration = runDuration;
    this.save = save;
    this.seekBar = seekBar;
    this.stepGoal = stepGoal;
    this.walkDuration = walkDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not converted to layout parameters, and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_step_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetStepGoalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching; if calorie_tv and cycle_duration resolve but
    // mTopBar does not, id is R.id.mTopBar when the block is left, and that name appears in the
    // message.
    missingId: {
      id = R.id.calorie_tv;
      TextView calorieTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.cycle_duration;
      TextView cycleDuration = ViewBindings.findChildViewById(rootView, id);
      if (cycleDuration == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.run_duration;
      TextView runDuration = ViewBindings.findChildViewById(rootView, id);
      if (runDuration == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.step_goal;
      TextView stepGoal = ViewBindings.findChildViewById(rootView, id);
      if (stepGoal == null) {
        break missingId;
      }

      id = R.id.walk_duration;
      TextView walkDuration = ViewBindings.findChildViewById(rootView, id);
      if (walkDuration == null) {
        break missingId;
      }

      // The eight locals are passed in constructor parameter order; swapping two TextView
      // arguments would still compile, so this order must stay in step with the parameter list.
      return new ActivitySetStepGoalBinding((LinearLayout) rootView, calorieTv, cycleDuration,
          mTopBar, runDuration, save, seekBar, stepGoal, walkDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
