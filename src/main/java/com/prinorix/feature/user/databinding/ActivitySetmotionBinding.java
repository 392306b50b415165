/*
 * Exposes the button, title bar and single NumberPicker of activity_setmotion. inflate builds the
 * tree and passes the root to bind. bind needs all three children and a LinearLayout root to
 * return the immutable binding, and throws otherwise.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.user.R;

/**
 * Binding for activity_setmotion, the daily step goal picker.
 */
public final class ActivitySetmotionBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final NumberPicker npGoalNum;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ActivitySetmotionBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull MyTitleBar mTopBar, @NonNull NumberPicker npGoalNum) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mTopBar = mTopBar;
    this.npGoalNum = npGoalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. With attachToParent true, the root is added
    // after inflation, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_setmotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the first absent view among btnNext, mTopBar and npGoalNum, checked in
    // that order.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.npGoalNum;
      NumberPicker npGoalNum = ViewBindings.findChildViewById(rootView, id);
      if (npGoalNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException, instead of the exception below, when the layout's top
      // element is not a LinearLayout.
      return new ActivitySetmotionBinding((LinearLayout) rootView, btnNext, mTopBar, npGoalNum);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
