/*
 * Wraps the inflated fragment_special_attention layout, holding typed references to thirteen child
 * views under a CoordinatorLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks each view up in a fixed order. It either builds the binding from all of them or
 * throws on the first id it cannot find, so every public field is set once an instance exists.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * A view binding for the resources layout file {@code fragment_special_attention.xml}. Names
 * containing underscores are converted to camel case.
 */
@SuppressWarnings("deprecation")
public final class FragmentSpecialAttentionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its CoordinatorLayout
   * type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnGps;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ShapeableImageView btnVoice;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout llNoFriend;

  @NonNull
  public final LinearLayoutCompat llUsers;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view; the
   * constructor only stores the references.
   */
  private FragmentSpecialAttentionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnGps, @NonNull ImageView btnNavigation, @NonNull ImageView btnRefresh,
      @NonNull ImageView btnShare, @NonNull ShapeableImageView btnVoice,
      @NonNull CardView cvMap, @NonNull FrameLayout flContainer,
      @NonNull ConstraintLayout llNoFriend, @NonNull LinearLayoutCompat llUsers,
      @NonNull MapView mapView, @NonNull RecyclerView rvUsers, @NonNull MyTitleBar topBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGps = btnGps;
    this.btnNavigation = btnNavigation;
    this.btnRefresh = btnRefresh;
    this.btnShare = btnShare;
    this.btnVoice = btnVoice;
    this.cvMap = cvMap;
    this.flContainer = flContainer;
    this.llNoFriend = llNoFriend;
    this.llUsers = llUsers;
    this.mapView = mapView;
    this.rvUsers = rvUsers;
    this.topBar = topBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means attributes in the root element that need a parent to be applied are
    // ignored, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_special_attention, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialAttentionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break jumps to the error code
    // after the block, while the success path returns from inside it.
    missingId: {
      id = R.id.btnGps;
      // findChildViewById returns null when no view with this id exists under rootView, which is
      // the only case that sends control to the error path.
      ImageView btnGps = ViewBindings.findChildViewById(rootView, id);
      if (btnGps == null) {
        break missingId;
      }

      id = R.id.btnNavigation;
      ImageView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ShapeableImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.cvMap;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llNoFriend;
      ConstraintLayout llNoFriend = ViewBindings.findChildViewById(rootView, id);
      if (llNoFriend == null) {
        break missingId;
      }

      id = R.id.llUsers;
      LinearLayoutCompat llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of another type raises
      // ClassCastException here even after all thirteen lookups succeed.
      return new FragmentSpecialAttentionBinding((CoordinatorLayout) rootView, btnGps,
          btnNavigation, btnRefresh, btnShare, btnVoice, cvMap, flContainer, llNoFriend, llUsers,
          mapView, rvUsers, topBar, tvName);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into its
    // package:type/entry form; for example, if btnShare is absent, btnGps, btnNavigation and
    // btnRefresh were found first, and btnShare's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller always gets a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
