/*
 * Wraps the activity_clock layout and exposes four views found under its root: a title bar, an
 * empty-state image, a data container and a list. inflate turns the layout into a tree and passes
 * it to bind. bind looks each view up in a fixed order and stops at the first one absent. Only
 * when all four are present does it call the private constructor, so every field of a returned
 * instance is non-null.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityClockBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull ImageView ivEmptyData, @NonNull LinearLayout llData,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.ivEmptyData = ivEmptyData;
    this.llData = llData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout_ attributes be read for
    // that parent while still returning the root itself. Attaching is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only after all earlier ones succeeded. For example, if ll_data is absent,
    // the break leaves id at R.id.ll_data, the resource name of that id is fetched, and the
    // exception names it. recycler_view is then never looked up.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.iv_empty_data;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Argument order must match the constructor. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityClockBinding((LinearLayout) rootView, mTopBar, ivEmptyData, llData,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
