/*
 * Binds the dialog_mask_guide layout, a ConstraintLayout holding a ViewPager2 and a
 * StickyIndicator, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up both children by ID and returns an instance only when both are present. Otherwise it
 * throws with the missing ID's resource name.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prinorix.micfit.R;
import com.prinorix.micfit.widget.chart.StickyIndicator;

public final class DialogMaskGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The entry under the stickyIndicator ID must be this class, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final StickyIndicator stickyIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogMaskGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyIndicator stickyIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.stickyIndicator = stickyIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static DialogMaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mask_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaskGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // stickyIndicator is checked first, so if both views were absent the message names
      // stickyIndicator.
      id = R.id.stickyIndicator;
      StickyIndicator stickyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stickyIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast requires a ConstraintLayout at the
      // top of the layout.
      return new DialogMaskGuideBinding((ConstraintLayout) rootView, stickyIndicator, viewPager);
    }
    // id still holds whichever of the two IDs failed, and getResourceName turns it into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
