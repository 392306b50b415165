/*
 * Collects a button, the title bar and two NumberPickers from activity_setheight into one
 * immutable object. Both inflate overloads finish in bind, which locates the four children by id
 * and only then creates the binding, so a caller never sees a half-filled object.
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
 * Binding for activity_setheight: height and weight pickers.
 */
public final class ActivitySetheightBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayout; bind's cast requires the layout's top element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final NumberPicker npHeight;

  @NonNull
  public final NumberPicker npWeight;

  /**
   * Private, and called only from bind once all four views have been found.
   */
  private ActivitySetheightBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull MyTitleBar mTopBar, @NonNull NumberPicker npHeight, @NonNull NumberPicker npWeight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mTopBar = mTopBar;
    this.npHeight = npHeight;
    this.npWeight = npWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetheightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching happens afterwards, by hand, so
    // root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_setheight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetheightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in id-name order and set id first. If npHeight and npWeight were both missing,
    // the break happens at npHeight and only that id is reported.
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

      id = R.id.npHeight;
      NumberPicker npHeight = ViewBindings.findChildViewById(rootView, id);
      if (npHeight == null) {
        break missingId;
      }

      id = R.id.npWeight;
      NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
      if (npWeight == null) {
        break missingId;
      }

      return new ActivitySetheightBinding((LinearLayout) rootView, btnNext, mTopBar, npHeight,
          npWeight);
    }
    // Only a break reaches this line. getResourceName gives the package:type/entry form of the id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
