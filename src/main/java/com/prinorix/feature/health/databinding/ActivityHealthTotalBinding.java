/*
 * Wraps the activity_health_total layout, whose LinearLayout root holds a FrameLayout and a title
 * bar, and gives callers typed access to those views. Callers either inflate the layout through an
 * inflate overload or pass an existing view to bind, and both paths share the same ID checks.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.health.R;

public final class ActivityHealthTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MyTitleBar mTopBar;

  private ActivityHealthTotalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull MyTitleBar mTopBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTotalBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order, fl_content then mTopBar, and the first one that returns
    // null ends the search; only that ID appears in the exception text.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      return new ActivityHealthTotalBinding((LinearLayout) rootView, flContent, mTopBar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
