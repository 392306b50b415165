/*
 * Binds the layout_blood_oxygen_info layout, a NestedScrollView with no child views exposed, so
 * the binding holds only its root. Both inflate overloads inflate detached and delegate to bind,
 * which does no ID lookups.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prinorix.feature.health.R;

public final class LayoutBloodOxygenInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutBloodOxygenInfoBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodOxygenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodOxygenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_blood_oxygen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodOxygenInfoBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked here; the cast to
    // NestedScrollView is the only other way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBloodOxygenInfoBinding((NestedScrollView) rootView);
  }
}
