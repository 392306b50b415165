/*
 * Binds an item_motionrecordtime view: a LinearLayout root holding a plain View, an ImageView, a
 * nested RecyclerView, a RelativeLayout and a TextView. bind finds the five children by id and
 * throws on the first missing one. The inflate overloads only create the view and hand it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for item_motionrecordtime: a month title row that folds its workouts.
 */
public final class ItemMotionrecordtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The binding only holds this nested list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMotionrecordtimeBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionrecordtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionrecordtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching, if asked for, follows as a separate
    // addView, so root stays the item view.
    View root = inflater.inflate(R.layout.item_motionrecordtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionrecordtimeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Checks run divider, iv_status, recyclerview, rl_title, tv_title; each is reached only once
    // the previous one was found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast limits bind to roots that are LinearLayouts; other root types raise
      // ClassCastException.
      return new ItemMotionrecordtimeBinding((LinearLayout) rootView, divider, ivStatus,
          recyclerview, rlTitle, tvTitle);
    }
    // Turns the failing id into its resource name, for example the name of R.id.recyclerview when
    // the nested list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
