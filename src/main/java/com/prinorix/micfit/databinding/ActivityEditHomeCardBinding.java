/*
 * Holds typed references to the views of the edit-home-card layout. inflate builds
 * R.layout.activity_edit_home_card and passes the root to bind, which looks up the title bar, two
 * RecyclerViews and two TextViews by id in a fixed order. bind either returns an instance with
 * every reference set or throws naming the first missing view, so holders of an instance can use
 * each field without null checks.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * The constructor is private, so instances come from bind, called directly or through inflate.
 */
public final class ActivityEditHomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvShowDesc;

  private ActivityEditHomeCardBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerview2,
      @NonNull TextView tvAddDesc, @NonNull TextView tvShowDesc) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.recyclerView = recyclerView;
    this.recyclerview2 = recyclerview2;
    this.tvAddDesc = tvAddDesc;
    this.tvShowDesc = tvShowDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_edit_home_card, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHomeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with a single break.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.tvAddDesc;
      TextView tvAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tvShowDesc;
      TextView tvShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it is reached only
      // after all five lookups succeed.
      return new ActivityEditHomeCardBinding((LinearLayout) rootView, mTopBar, recyclerView,
          recyclerview2, tvAddDesc, tvShowDesc);
    }
    // The message names the first view missing in lookup order, e.g.
    // "com.prinorix.micfit:id/recyclerView". Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
