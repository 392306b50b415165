/*
 * Wraps an inflated dialog_vipprivilege tree: a LinearLayout root with a close ImageView, a
 * RecyclerView for the grid and three TextViews. Every path to an instance goes through bind. bind
 * resolves the five views by id in a fixed order and throws NullPointerException naming the first
 * one absent, so callers can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for dialog_vipprivilege: the member privileges in a grid.
 */
public final class DialogVipprivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mGridView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOpenVip;

  private DialogVipprivilegeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView mGridView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mGridView = mGridView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipprivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipprivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent only for layout params. The view is added explicitly, so the
    // returned root is the dialog layout itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vipprivilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipprivilegeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that view. For example, if
    // tv1 and tv2 are both missing, the message names tv1, because it is checked first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mGridView;
      RecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here after all lookups succeed.
      return new DialogVipprivilegeBinding((LinearLayout) rootView, ivClose, mGridView, tv1, tv2,
          tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
