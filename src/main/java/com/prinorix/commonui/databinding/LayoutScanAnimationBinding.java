/*
 * Wraps the scan animation layout: a ConstraintLayout root holding three image views, bigBgView,
 * pointerView and smallBgView, exposed as final fields. inflate creates the view tree and hands it
 * to bind, which looks each image up by id. The binding is built only when all three are present;
 * otherwise bind throws with the name of the first absent id. getRoot returns the same root that
 * was bound.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.R;

public final class LayoutScanAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigBgView;

  @NonNull
  public final AppCompatImageView pointerView;

  @NonNull
  public final AppCompatImageView smallBgView;

  private LayoutScanAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigBgView, @NonNull AppCompatImageView pointerView,
      @NonNull AppCompatImageView smallBgView) {
    this.rootView = rootView;
    this.bigBgView = bigBgView;
    this.pointerView = pointerView;
    this.smallBgView = smallBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scan_animation, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent set to
    // true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order big, pointer, small; id is updated before each one, so a break
    // leaves it holding the missing view's id.
    missingId: {
      id = R.id.big_bg_view;
      AppCompatImageView bigBgView = ViewBindings.findChildViewById(rootView, id);
      if (bigBgView == null) {
        break missingId;
      }

      id = R.id.pointer_view;
      AppCompatImageView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.small_bg_view;
      AppCompatImageView smallBgView = ViewBindings.findChildViewById(rootView, id);
      if (smallBgView == null) {
        break missingId;
      }

      // Reached only once all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutScanAnimationBinding((ConstraintLayout) rootView, bigBgView, pointerView,
          smallBgView);
    }
    // Converts the recorded id to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
