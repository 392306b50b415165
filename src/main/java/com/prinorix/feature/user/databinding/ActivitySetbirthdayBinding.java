/*
 * Exposes the button, DatePicker and title bar of activity_setbirthday as final fields. inflate
 * creates the views and hands the root to bind. bind requires all three children and a
 * LinearLayout root before constructing the immutable binding.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.user.R;

/**
 * Binding for activity_setbirthday.
 */
public final class ActivitySetbirthdayBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by getRoot. bind's cast fails with ClassCastException if the layout's
   * top element is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MyTitleBar mTopBar;

  private ActivitySetbirthdayBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull DatePicker datePicker, @NonNull MyTitleBar mTopBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetbirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root has no container and no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetbirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, because that would return the parent rather than
    // the layout root bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setbirthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetbirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first of btnNext, datePicker and mTopBar that is absent stops the lookups and leaves its
    // id in id.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      return new ActivitySetbirthdayBinding((LinearLayout) rootView, btnNext, datePicker, mTopBar);
    }
    // Turns that id into a resource name so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
