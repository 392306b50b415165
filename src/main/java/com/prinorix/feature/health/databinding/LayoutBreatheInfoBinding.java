/*
 * Binds the layout_breathe_info layout, a NestedScrollView that includes a reference block. bind
 * finds breathe_reference_layout and wraps it with IncludeReferenceBinding.bind, so the block's
 * six numbered texts and hint become reachable through one field. Both inflate overloads inflate
 * detached and delegate to bind.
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

public final class LayoutBreatheInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding over the included reference block; it is built before this object, so a
   * half-bound block never appears here.
   */
  @NonNull
  public final IncludeReferenceBinding breatheReferenceLayout;

  private LayoutBreatheInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeReferenceBinding breatheReferenceLayout) {
    this.rootView = rootView;
    this.breatheReferenceLayout = breatheReferenceLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBreatheInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBreatheInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_breathe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBreatheInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.breathe_reference_layout;
      View breatheReferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (breatheReferenceLayout == null) {
        break missingId;
      }
      // If any of the block's seven IDs is missing, this call throws with that inner ID, so the
      // error may name a child of the block rather than breathe_reference_layout.
      IncludeReferenceBinding binding_breatheReferenceLayout = IncludeReferenceBinding.bind(breatheReferenceLayout);

      return new LayoutBreatheInfoBinding((NestedScrollView) rootView,
          binding_breatheReferenceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
