/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so bind only checks the
 * root for null and casts it.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.micfit.R;

public final class ActivityShowrewardedvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityShowrewardedvideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowrewardedvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowrewardedvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent while
    // still returning the layout's own root. Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_showrewardedvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowrewardedvideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with ClassCastException.
    return new ActivityShowrewardedvideoBinding((LinearLayout) rootView);
  }
}
