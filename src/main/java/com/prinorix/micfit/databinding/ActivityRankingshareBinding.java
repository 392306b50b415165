/*
 * Inflates the activity_rankingshare layout with a LinearLayout root and binds 10 descendant views
 * to final, non-null fields. Both inflate overloads funnel into bind, which checks each ID in
 * declaration order, builds the binding only when every view is present, and otherwise throws a
 * NullPointerException naming the first missing resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityRankingshareBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the inflated root to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, after confirming each view is non-null.
   */
  private ActivityRankingshareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivContent, @NonNull ImageView ivQr,
      @NonNull NestedScrollView mNestedScrollView, @NonNull MyTitleBar topBar, @NonNull TextView tv1,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.ivQr = ivQr;
    this.mNestedScrollView = mNestedScrollView;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is passed, so inflate returns the layout root itself
    // rather than the parent; the parent only supplies layout params, and attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_rankingshare, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingshareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, skipping
    // construction.
    missingId: {
      // id is updated before each lookup; if ivAvatar is found and iv_bg is the first view not
      // found, id holds R.id.iv_bg when the block exits and the message names it.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityRankingshareBinding((LinearLayout) rootView, ivAvatar, ivBg, ivContent,
          ivQr, mNestedScrollView, topBar, tv1, tvName, tvNo, tvTime);
    }
    // Converts the failing numeric ID to its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
