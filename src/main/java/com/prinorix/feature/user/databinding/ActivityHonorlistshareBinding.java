/*
 * Binds the activity_honorlistshare layout, a LinearLayout root holding a top bar, a scroll view,
 * a RecyclerView and several text and image views. inflate produces the tree and hands it to bind.
 * bind checks for each required id in turn and stops at the first one missing. Only a complete set
 * of views reaches the private constructor, so every public field is non-null from then on.
 * Callers then reach the views straight through the fields.
 */
package com.prinorix.feature.user.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.user.R;

public final class ActivityHonorlistshareBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it so an activity can pass it to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RecyclerView mGridView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  private ActivityHonorlistshareBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivQr,
      @NonNull RecyclerView mGridView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull MyTitleBar mTopBar, @NonNull RelativeLayout rlTop, @NonNull TextView tv1,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.mGridView = mGridView;
    this.mNestedScrollView = mNestedScrollView;
    this.mTopBar = mTopBar;
    this.rlTop = rlTop;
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
  public static ActivityHonorlistshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, so the root's own layout attributes
    // apply only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorlistshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added by hand when asked; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_honorlistshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorlistshareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing view, and
    // the error names that view even if later views are absent too.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // mGridView is bound as a RecyclerView; its adapter and layout manager are not set here.
      id = R.id.mGridView;
      RecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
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

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      // The field tvNo is found under the layout id tv_no, unlike tvName and tvTime, whose ids
      // match their field names; renaming that id in the layout means changing this line.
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

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityHonorlistshareBinding((LinearLayout) rootView, ivAvatar, ivQr, mGridView,
          mNestedScrollView, mTopBar, rlTop, tv1, tvName, tvNo, tvTime);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
