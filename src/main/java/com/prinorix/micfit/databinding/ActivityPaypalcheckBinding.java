/*
 * Wraps the activity_paypalcheck layout, exposing only its root LinearLayout with no child
 * lookups. inflate builds the tree and passes it to bind, which checks for null and casts.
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

public final class ActivityPaypalcheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPaypalcheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_paypalcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalcheckBinding bind(@NonNull View rootView) {
    // No child lookup would otherwise reject a null root, so this check reports it explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    return new ActivityPaypalcheckBinding((LinearLayout) rootView);
  }
}
