/*
 * Binds the item_dialstyle layout by looking up the same IDs, with the same view types, as
 * ItemDialpositionBinding: a RelativeLayout rl_main and five ImageViews under a LinearLayout root.
 * inflate creates the tree. bind resolves the six children in order and throws on the first
 * absent, so a returned binding has every field set.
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

public final class ItemDialstyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStyleTop;

  @NonNull
  public final ImageView ivStyleCenter;

  @NonNull
  public final ImageView ivStyleBottom;

  private ItemDialstyleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull ImageView ivSelect, @NonNull ImageView ivImage, @NonNull ImageView ivStyleTop,
      @NonNull ImageView ivStyleCenter, @NonNull ImageView ivStyleBottom) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.ivSelect = ivSelect;
    this.ivImage = ivImage;
    this.ivStyleTop = ivStyleTop;
    this.ivStyleCenter = ivStyleCenter;
    this.ivStyleBottom = ivStyleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialstyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and asks for no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the layout root itself; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_dialstyle, parent, false);
    if (attachToParent) {
      // Only reached when the caller asks to attach, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialstyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_main;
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

      id = R.id.iv_style_top;
      // iv_style_top, iv_style_center and iv_style_bottom are each required, so a layout lacking
      // any of them fails bind.
      ImageView ivStyleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleTop == null) {
        break missingId;
      }

      id = R.id.iv_style_center;
      ImageView ivStyleCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleCenter == null) {
        break missingId;
      }

      id = R.id.iv_style_bottom;
      ImageView ivStyleBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleBottom == null) {
        break missingId;
      }

      return new ItemDialstyleBinding((LinearLayout) rootView, rlMain, ivSelect, ivImage,
          ivStyleTop, ivStyleCenter, ivStyleBottom);
    }
    // Example: if iv_style_bottom alone is absent, the five earlier lookups succeed. The last one
    // breaks with id at R.id.iv_style_bottom, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
