/*
 * Wraps a layout that is a lone ImageView with no child views. bind therefore only checks the root
 * for null and casts it.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.micfit.R;

public final class ActivitySplashadsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActivitySplashadsBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the ImageView itself rather than the parent. The parent
    // still supplies layout params, and attachToParent decides separately whether to add it.
    View root = inflater.inflate(R.layout.activity_splashads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashadsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than ImageView raises ClassCastException here.
    return new ActivitySplashadsBinding((ImageView) rootView);
  }
}
