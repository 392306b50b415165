/*
 * Binds the item_dialbg layout: a LinearLayout root containing a RelativeLayout rl_main and four
 * ImageViews. Both inflate overloads produce the tree and rely on bind. bind resolves rl_main,
 * iv_select, iv_image, iv_add and iv_del in that order and throws with the first absent ID, so
 * every field of a returned binding is non-null.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.device.R;

public final class ItemDialbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  private ItemDialbgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull ImageView ivSelect, @NonNull ImageView ivImage, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.ivSelect = ivSelect;
    this.ivImage = ivImage;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; without a parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent, which bind depends on.
    View root = inflater.inflate(R.layout.item_dialbg, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialbgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_main;
      // Typed as RelativeLayout, so another view class at rl_main makes this assignment throw
      // ClassCastException.
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      return new ItemDialbgBinding((LinearLayout) rootView, rlMain, ivSelect, ivImage, ivAdd,
          ivDel);
    }
    // Example: if rl_main, iv_select and iv_image are found but iv_add is absent, id ends at
    // R.id.iv_add and iv_del is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
