/*
 * Wraps the inflated layout_weight_info tree: a NestedScrollView root and the included block with
 * id reference_layout, exposed as an IncludeReferenceBinding. Both inflate overloads end in bind,
 * which finds the included root, binds it through IncludeReferenceBinding.bind and builds this
 * binding; when the id is absent it throws a NullPointerException naming it.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.health.R;

public final class LayoutWeightInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeReferenceBinding referenceLayout;

  private LayoutWeightInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeReferenceBinding referenceLayout) {
    this.rootView = rootView;
    this.referenceLayout = referenceLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true the view is added afterwards by
    // addView, so a non-null parent is then required.
    View root = inflater.inflate(R.layout.layout_weight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reference_layout;
      View referenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceLayout == null) {
        // Breaking out of the labelled block skips the binding and reaches the error path with id
        // still set to the missing id.
        break missingId;
      }
      IncludeReferenceBinding binding_referenceLayout = IncludeReferenceBinding.bind(referenceLayout);

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new LayoutWeightInfoBinding((NestedScrollView) rootView, binding_referenceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
