/*
 * Binds the activity_pathrecord layout, a CoordinatorLayout hosting two included layouts. bind
 * finds each include's root by id and hands it to that layout's own binding class. The result
 * therefore exposes nested bindings rather than plain views. A missing include, or a missing child
 * inside one, makes bind throw.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class ActivityPathrecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutSportMapBottomBinding mainLayout;

  @NonNull
  public final LayoutSportMapMainBinding mapLayout;

  private ActivityPathrecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutSportMapBottomBinding mainLayout,
      @NonNull LayoutSportMapMainBinding mapLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mapLayout = mapLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without adopting the view. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pathrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPathrecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // main_layout is looked up first, so it is the one reported when both includes are missing.
      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // The included binding is built at once. Its own bind can throw for its missing children
      // before map_layout is even checked.
      LayoutSportMapBottomBinding binding_mainLayout = LayoutSportMapBottomBinding.bind(mainLayout);

      id = R.id.map_layout;
      View mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      // This include's children are resolved by LayoutSportMapMainBinding.bind, not by this class.
      LayoutSportMapMainBinding binding_mapLayout = LayoutSportMapMainBinding.bind(mapLayout);

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityPathrecordBinding((CoordinatorLayout) rootView, binding_mainLayout,
          binding_mapLayout);
    }
    // Only the two include ids reach this message; failures inside an included binding come from
    // that binding's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
