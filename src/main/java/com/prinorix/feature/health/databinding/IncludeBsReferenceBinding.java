/*
 * Holds typed references into the include_bs_reference layout, a LinearLayout with two nested
 * instruction groups and a hint TextView. Both inflate overloads inflate the layout and end in
 * bind, while bind alone maps a tree that is already inflated, such as one placed by an include in
 * a parent layout. bind looks children up by ID in a fixed order and wraps each group subview in
 * its own IncludeBsInstructionsBinding as soon as it is found. It throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.health.R;

public final class IncludeBsReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBsInstructionsBinding llFastingBloodSugar;

  @NonNull
  public final IncludeBsInstructionsBinding llOtherBloodSugar;

  @NonNull
  public final TextView tvHint;

  private IncludeBsReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBsInstructionsBinding llFastingBloodSugar,
      @NonNull IncludeBsInstructionsBinding llOtherBloodSugar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llFastingBloodSugar = llFastingBloodSugar;
    this.llOtherBloodSugar = llOtherBloodSugar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBsReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBsReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's own root, which bind
    // needs; the parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.include_bs_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBsReferenceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ll_fasting_blood_sugar;
      View llFastingBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (llFastingBloodSugar == null) {
        break missingId;
      }
      IncludeBsInstructionsBinding binding_llFastingBloodSugar = IncludeBsInstructionsBinding.bind(llFastingBloodSugar);

      id = R.id.ll_other_blood_sugar;
      View llOtherBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (llOtherBloodSugar == null) {
        break missingId;
      }
      IncludeBsInstructionsBinding binding_llOtherBloodSugar = IncludeBsInstructionsBinding.bind(llOtherBloodSugar);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new IncludeBsReferenceBinding((LinearLayout) rootView, binding_llFastingBloodSugar,
          binding_llOtherBloodSugar, tvHint);
    }
    // Reached only by a break out of the block above; the message carries the full resource name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
