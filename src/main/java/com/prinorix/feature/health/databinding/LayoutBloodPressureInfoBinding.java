/*
 * Binds the layout_blood_pressure_info layout, a NestedScrollView with two hint TextViews. Either
 * inflate overload inflates detached and calls bind; bind also wraps an existing tree, finding
 * hint1 and then hint2, and throws a NullPointerException naming the first missing ID.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.health.R;

public final class LayoutBloodPressureInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  private LayoutBloodPressureInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView hint1, @NonNull TextView hint2) {
    this.rootView = rootView;
    this.hint1 = hint1;
    this.hint2 = hint2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the NestedScrollView itself, which bind casts to build the
    // binding.
    View root = inflater.inflate(R.layout.layout_blood_pressure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodPressureInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint1;
      // Searches the views under rootView, not rootView itself, for the hint1 ID.
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView.
      return new LayoutBloodPressureInfoBinding((NestedScrollView) rootView, hint1, hint2);
    }
    // If hint1 is present but hint2 is not, id still holds R.id.hint2 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
