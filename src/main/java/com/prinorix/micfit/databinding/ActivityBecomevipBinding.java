/*
 * Binds the activity_becomevip layout, whose top element is a ConstraintLayout holding two
 * RecyclerViews, a Material ShapeableImageView, two image views, a title bar and six text views.
 * inflate builds the tree and passes it to bind. bind looks up the twelve required children in a
 * fixed order and builds the instance through the private constructor only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityBecomevipBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind after a cast to ConstraintLayout,
   * so a layout with another top element type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field is a RecyclerView, the same type as recyclerView below. Use
   * RecyclerView members on it, not GridView ones.
   */
  @NonNull
  public final RecyclerView gridView;

  /**
   * Typed as ShapeableImageView from the Material library, so shape options on that class are
   * available without a cast.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title bar field is named topBar here, while the other bindings use mTopBar. It is looked
   * up by R.id.topBar.
   */
  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvUseMembershipCode;

  /**
   * Two RecyclerView, two ImageView and six TextView parameters are matched by position. Swapping
   * gridView and recyclerView, for instance, would compile yet bind each field to the other list.
   */
  private ActivityBecomevipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivSelected, @NonNull ImageView ivVip, @NonNull RecyclerView recyclerView,
      @NonNull MyTitleBar topBar, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvProtocol, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvUseMembershipCode) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivAvatar = ivAvatar;
    this.ivSelected = ivSelected;
    this.ivVip = ivVip;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvProtocol = tvProtocol;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvUseMembershipCode = tvUseMembershipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomevipBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling the three-argument form with a null parent and false yields a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false against parent keeps the parent's layout params without
    // attaching. The check below adds the view only when requested, and fails at addView if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_becomevip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomevipBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. When a lookup fails it still holds that lookup's id, which
    // the message after the block uses.
    int id;
    missingId: {
      // The checks run gridView, ivAvatar, ivSelected, ivVip, recyclerView, topBar, tvName, tvPay,
      // tvProtocol, tvTip1, tvTip2 and tvUseMembershipCode. Only the first missing one in that
      // order is ever reported.
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Both RecyclerViews are found by separate ids. If both are absent, the error names
      // gridView, because it is checked first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvUseMembershipCode;
      TextView tvUseMembershipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMembershipCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The argument order must stay aligned with
      // the constructor parameters.
      return new ActivityBecomevipBinding((ConstraintLayout) rootView, gridView, ivAvatar,
          ivSelected, ivVip, recyclerView, topBar, tvName, tvPay, tvProtocol, tvTip1, tvTip2,
          tvUseMembershipCode);
    }
    // For example, if the layout has every view except tvTip2, id is R.id.tvTip2 here.
    // getResourceName then turns it into a full name ending in id/tvTip2 for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
