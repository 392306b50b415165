/*
 * Wraps the LinearLayout root of the fragment_googlemappathrecord layout and exposes no child
 * views. inflate inflates the layout detached, optionally adds it to the parent, and then calls
 * bind, which null-checks and casts the root.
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

public final class FragmentGooglemappathrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGooglemappathrecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglemappathrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglemappathrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root. With attach true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_googlemappathrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglemappathrecordBinding bind(@NonNull View rootView) {
    // Gives a clear "rootView" message for a null argument rather than failing at some later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException.
    return new FragmentGooglemappathrecordBinding((LinearLayout) rootView);
  }
}
