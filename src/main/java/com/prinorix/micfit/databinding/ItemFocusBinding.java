/*
 * Inflates or wraps the item_focus layout and exposes nine child views under a LinearLayout root.
 * These are an avatar, a right-hand image, a yes/no container with its two texts, a
 * RelativeLayout, and message, name and status texts. Both inflate overloads end in bind. bind
 * looks up the children one at a time in a fixed order and builds the binding only when all nine
 * exist. Otherwise it throws naming the first id it could not find. Any added child view needs a
 * field, a constructor parameter, a lookup and a constructor argument, kept in the same order.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.micfit.R;

/**
 * View binding for item_focus: one family member with the accept/refuse pair.
 */
public final class ItemFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the layout's ivAvatar element must be that class
   * or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llYesno;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYes;

  /**
   * Private and reached only from bind, so all ten fields are non-null and fixed once assigned.
   */
  private ItemFocusBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivRight, @NonNull LinearLayout llYesno, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvStatus, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.llYesno = llYesno;
    this.rlMain = rlMain;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater use parent only for layout params. A requested attach
    // happens below, where a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById is generic in its return type, so the cast happens at this assignment. A
      // view with this id of another class throws ClassCastException here, not a missing-view
      // error.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_yesno;
      // ll_yesno and rl_main are nested containers found like any leaf; the search never matches
      // the root itself.
      LinearLayout llYesno = ViewBindings.findChildViewById(rootView, id);
      if (llYesno == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the TextView type, so a swap would still compile but bind the wrong views.
      return new ItemFocusBinding((LinearLayout) rootView, ivAvatar, ivRight, llYesno, rlMain,
          tvMessage, tvName, tvNo, tvStatus, tvYes);
    }
    // After a break, id holds the lookup that failed. If tv_status were missing while tv_yes
    // exists, only tv_status is reported, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
