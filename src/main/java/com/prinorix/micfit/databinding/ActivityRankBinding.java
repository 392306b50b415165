/*
 * Inflates the activity_rank layout and exposes 21 of its descendant views as final, non-null
 * fields alongside a private root. Callers start with one of the inflate overloads, or with bind
 * when they already hold an inflated root; both paths end in bind, which looks up each view by ID
 * in a fixed order and only then runs the private constructor. If any ID is absent, no binding is
 * created and bind throws a NullPointerException naming that resource. The object holds no other
 * state, so each field refers to the same view for the object's whole lifetime.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prinorix.micfit.R;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it with its FrameLayout type so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ShapeableImageView ivCoverAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStepCount;

  private ActivityRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull FrameLayout flToolBar,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCountry,
      @NonNull ShapeableImageView ivCoverAvatar, @NonNull ImageView ivLike, @NonNull ImageView ivVip,
      @NonNull LinearLayout llLike, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView parallax, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rlTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tv2, @NonNull TextView tvCoverName,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.flToolBar = flToolBar;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivCoverAvatar = ivCoverAvatar;
    this.ivLike = ivLike;
    this.ivVip = ivVip;
    this.llLike = llLike;
    this.nestedScrollView = nestedScrollView;
    this.parallax = parallax;
    this.recyclerview = recyclerview;
    this.rlTop = rlTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tv2 = tv2;
    this.tvCoverName = tvCoverName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent is used only to build
    // layout params for the root, and attaching is done below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a single exit for every failed lookup: each break skips the
    // constructor and lands at the error path with id still set to the view that was not found.
    missingId: {
      // id is set before each lookup so it names the current view if that lookup fails; for
      // instance, if the lookups through iv_country succeed and ivCoverAvatar comes back null, the
      // break leaves id equal to R.id.ivCoverAvatar and the message names that resource.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flToolBar;
      FrameLayout flToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flToolBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivCoverAvatar;
      ShapeableImageView ivCoverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parallax;
      ImageView parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCoverName;
      TextView tvCoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_stepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the root is cast to FrameLayout here,
      // so a layout whose root has another type throws ClassCastException.
      return new ActivityRankBinding((FrameLayout) rootView, btnBack, btnShare, flToolBar, ivAvatar,
          ivCountry, ivCoverAvatar, ivLike, ivVip, llLike, nestedScrollView, parallax, recyclerview,
          rlTop, smartRefreshLayout, toolbar, tv2, tvCoverName, tvLike, tvName, tvRank, tvStepCount);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its resource name for the
    // message, and itself throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
