/*
 * Binds the layout_blood_glucose_info screen, a NestedScrollView whose content includes a blood
 * sugar reference block. bind finds the ll_bs_reference subview and hands it to
 * IncludeBsReferenceBinding.bind, so one call maps the whole chain down to that block's
 * instruction groups and hint. Both inflate overloads inflate detached and delegate to bind.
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

public final class LayoutBloodGlucoseInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding over the ll_bs_reference subview; its fields reach into the included block
   * without further lookups.
   */
  @NonNull
  public final IncludeBsReferenceBinding llBsReference;

  private LayoutBloodGlucoseInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeBsReferenceBinding llBsReference) {
    this.rootView = rootView;
    this.llBsReference = llBsReference;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodGlucoseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodGlucoseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_blood_glucose_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodGlucoseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bs_reference;
      View llBsReference = ViewBindings.findChildViewById(rootView, id);
      if (llBsReference == null) {
        break missingId;
      }
      // A missing child inside the included block makes this inner bind throw, naming that inner
      // ID, before this binding is built.
      IncludeBsReferenceBinding binding_llBsReference = IncludeBsReferenceBinding.bind(llBsReference);

      return new LayoutBloodGlucoseInfoBinding((NestedScrollView) rootView, binding_llBsReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
