/*
 * Binds an item_rank view under a LinearLayout root: two Material Components ShapeableImageViews,
 * two ImageViews, an inner LinearLayout and four TextViews. Inflation and wrapping both end in
 * bind, which resolves the nine children by id in a fixed order. The object is created only when
 * all nine are present. If any is missing, the call throws a NullPointerException naming the first
 * missing id, so no instance ever has a null field.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.micfit.R;

/**
 * View binding for item_rank: one row of the step ranking.
 */
public final class ItemRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from llLike, which is an inner LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStepCount;

  private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivCountry, @NonNull ImageView ivLike, @NonNull ImageView ivVip,
      @NonNull LinearLayout llLike, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivLike = ivLike;
    this.ivVip = ivVip;
    this.llLike = llLike;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new item. When attaching is
    // asked for, it is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Order of checks: ivAvatar, iv_country, iv_like, ivVip, ll_like, tv_like, tvName, tv_rank,
    // tv_stepCount. For example, if ll_like and tv_rank are both missing, the message names
    // ll_like.
    missingId: {
      id = R.id.ivAvatar;
      // The result is cast to the local's type on assignment, so a view of another class under
      // this id fails here with ClassCastException.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      return new ItemRankBinding((LinearLayout) rootView, ivAvatar, ivCountry, ivLike, ivVip,
          llLike, tvLike, tvName, tvRank, tvStepCount);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
