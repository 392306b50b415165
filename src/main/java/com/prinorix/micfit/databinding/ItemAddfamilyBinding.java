/*
 * Binds item_addfamily: a RelativeLayout root holding a ShapeableImageView avatar, a LinearLayout
 * and three TextViews. Inflation always ends in bind, which checks the five children in order. It
 * either returns a binding with all of them or throws, naming the first id it could not find.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding for the resources layout file {@code item_addfamily.xml}. Names
 * containing underscores are converted to camel case.
 */
@SuppressWarnings("deprecation")
public final class ItemAddfamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, once every argument has been found.
   */
  private ItemAddfamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llMain, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llMain = llMain;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddfamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so only the two-argument path can attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddfamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's view; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_addfamily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddfamilyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // ll_main is looked up under the root, so it is a LinearLayout nested inside the
      // RelativeLayout root.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ItemAddfamilyBinding((RelativeLayout) rootView, ivAvatar, llMain, tvId, tvName,
          tvStatus);
    }
    // For example, if tvStatus is missing, the four earlier lookups succeed and the message names
    // tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
