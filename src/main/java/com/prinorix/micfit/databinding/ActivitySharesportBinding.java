/*
 * Binds the share-sport layout to typed references under a RelativeLayout root: four
 * ShapeableImageViews, an ImageView, a LinearLayout, a NestedScrollView, a title bar and a
 * TextView. inflate builds the tree from R.layout.activity_sharesport and passes its root to bind.
 * bind looks up the nine children in order and constructs the binding only once all are found. The
 * object holds these references and nothing else, and callers reach the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivitySharesportBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns it without a cast. bind assumes the view it is
   * given is of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ShapeableImageView ivMap;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Found anywhere beneath the root, not only among its direct children, because findChildViewById
   * searches each child's subtree.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvBottomTip;

  private ActivitySharesportBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bg, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivContent, @NonNull ShapeableImageView ivMap,
      @NonNull ImageView ivQr, @NonNull LinearLayout llMain,
      @NonNull NestedScrollView mNestedScrollView, @NonNull MyTitleBar mTopBar,
      @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivContent = ivContent;
    this.ivMap = ivMap;
    this.ivQr = ivQr;
    this.llMain = llMain;
    this.mNestedScrollView = mNestedScrollView;
    this.mTopBar = mTopBar;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharesportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharesportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the root is added afterwards. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_sharesport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharesportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the break leaves it naming the missing view. For example, if
    // only iv_qr were absent, bg through iv_map resolve, id stays R.id.iv_qr, and the later
    // searches and the constructor are skipped.
    missingId: {
      id = R.id.bg;
      ShapeableImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ShapeableImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_bottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // Reached only when all nine searches succeed. The cast fails if the layout's top-level view
      // is not a RelativeLayout.
      return new ActivitySharesportBinding((RelativeLayout) rootView, bg, ivAvatar, ivContent,
          ivMap, ivQr, llMain, mNestedScrollView, mTopBar, tvBottomTip);
    }
    // Reports only the first missing view, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
