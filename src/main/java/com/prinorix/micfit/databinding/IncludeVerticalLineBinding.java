/*
 * Binds include_vertical_line, whose FrameLayout root exposes no child views, so the binding holds
 * only the root.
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
 * A view binding for the resources layout file {@code include_vertical_line.xml}. Names
 * containing underscores are converted to camel case.
 */
public final class IncludeVerticalLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeVerticalLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVerticalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own view; attaching then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_vertical_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVerticalLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than FrameLayout throws ClassCastException here.
    return new IncludeVerticalLineBinding((FrameLayout) rootView);
  }
}
