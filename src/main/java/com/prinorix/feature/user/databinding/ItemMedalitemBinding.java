/*
 * Binds the item_medalitem layout, whose root is a LinearLayout, to typed references for its
 * square image and its title text. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only on request, and then pass the root to bind. bind looks up each
 * required child by ID and throws if one is absent.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.view.SquareImageView;
import com.prinorix.feature.user.R;

public final class ItemMedalitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  private ItemMedalitemBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivImage,
      @NonNull LinearLayout llMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always receives the item view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_medalitem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llMain is the root itself, so it needs no lookup; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMedalitemBinding((LinearLayout) rootView, ivImage, llMain, tvTitle);
    }
    // id still holds the ID of the lookup that failed, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
