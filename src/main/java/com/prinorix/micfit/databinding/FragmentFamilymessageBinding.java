/*
 * Wraps the root LinearLayout of the fragment_familymessage layout and has no child fields.
 * inflate creates the view and passes it to bind, which only checks that it is non-null and casts
 * it.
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

public final class FragmentFamilymessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFamilymessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilymessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so that it is the layout root rather than the parent. It is
    // added to the parent only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_familymessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilymessageBinding bind(@NonNull View rootView) {
    // An explicit check, so that a null root fails with the message "rootView" instead of passing
    // a null to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new FragmentFamilymessageBinding((LinearLayout) rootView);
  }
}
