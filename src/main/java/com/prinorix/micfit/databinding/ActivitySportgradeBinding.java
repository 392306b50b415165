/*
 * Collects the views of a layout rooted at a NestedScrollView: an image, a progress bar, a
 * ProportionView, a RecyclerView, a title bar and a text view. It fails fast if one is missing.
 * inflate builds the tree and passes it to bind. bind looks the six views up in a fixed order and
 * creates the binding only after all are found, so every public field is non-null.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.view.ProportionView;
import com.prinorix.micfit.R;

public final class ActivitySportgradeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar mProgressbar;

  @NonNull
  public final ProportionView mProportionView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private ActivitySportgradeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage,
      @NonNull ProgressBar mProgressbar, @NonNull ProportionView mProportionView,
      @NonNull RecyclerView mRecyclerView, @NonNull MyTitleBar titleBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mProgressbar = mProgressbar;
    this.mProportionView = mProportionView;
    this.mRecyclerView = mRecyclerView;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The view is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sportgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportgradeBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so that after a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and reaching the throw.
    // For example, if iv_image and mProgressbar are found but mProportionView is not, the message
    // names mProportionView.
    missingId: {
      id = R.id.iv_image;
      // The declared type fixes the cast applied to the generic result. A view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mProgressbar;
      ProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.mProportionView;
      // Same lookup for the ProportionView, which must be that class or a subclass.
      ProportionView mProportionView = ViewBindings.findChildViewById(rootView, id);
      if (mProportionView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must itself be a NestedScrollView
      // for the cast to pass.
      return new ActivitySportgradeBinding((NestedScrollView) rootView, ivImage, mProgressbar,
          mProportionView, mRecyclerView, titleBar, tvTip);
    }
    // The message carries the full resource name, for example "com.prinorix.micfit:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
