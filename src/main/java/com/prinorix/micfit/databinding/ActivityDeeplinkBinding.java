/*
 * Wraps the activity_deeplink layout, whose only bound view is its FrameLayout root. It uses the
 * same inflate-then-bind path as the other bindings, with no child lookups.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.micfit.R;

/**
 * View binding for activity_deeplink, an empty screen that only hands the link on.
 */
public final class ActivityDeeplinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDeeplinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; the root joins it only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming rootView, because casting null to
    // FrameLayout would succeed and put a null root into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDeeplinkBinding((FrameLayout) rootView);
  }
}
