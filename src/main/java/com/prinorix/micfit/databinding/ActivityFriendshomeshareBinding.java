/*
 * Binds the activity_friendshomeshare layout: inflate turns the layout into views and hands the
 * root to bind, which collects two ImageViews, a NestedScrollView, a MyTitleBar and a TextView by
 * id. The root is cast to LinearLayout only once all five lookups succeed; a failed lookup ends in
 * a NullPointerException naming the missing id instead. Instances are built solely through bind,
 * since the constructor is private.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityFriendshomeshareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvBottomTip;

  private ActivityFriendshomeshareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQr, @NonNull ImageView ivShare,
      @NonNull NestedScrollView mNestedScrollView, @NonNull MyTitleBar mTopBar,
      @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.mNestedScrollView = mNestedScrollView;
    this.mTopBar = mTopBar;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendshomeshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent, so the root is neither attached
    // nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendshomeshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only shapes the layout params; attaching waits for the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friendshomeshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendshomeshareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids such as iv_qr and tv_bottomTip use underscores while the fields are camel case, so
      // search the layout by id, not by field name.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      return new ActivityFriendshomeshareBinding((LinearLayout) rootView, ivQr, ivShare,
          mNestedScrollView, mTopBar, tvBottomTip);
    }
    // Only reached by a break, with id holding the first missing view's id in lookup order, e.g.
    // ivShare if iv_qr was found but ivShare was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
