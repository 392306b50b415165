/*
 * View binding for the activity_applicationtype layout. inflate builds the tree and hands its root
 * to bind. bind finds fourteen required views by id in a fixed order and passes them, together
 * with the root, to the private constructor. The first lookup that fails stops bind with a
 * NullPointerException naming that id, so no public field is null on a returned binding.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * the single tree it was bound to.
 */
public final class ActivityApplicationtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView ivApplicationImage;

  @NonNull
  public final TextView tvApplicationName;

  @NonNull
  public final TextView tvInstallNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Private, so a binding is made only by bind after every view has been found. The argument order
   * must match the order in bind's return statement.
   */
  private ActivityApplicationtypeBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar mTopBar, @NonNull LinearLayout llMain,
      @NonNull ImageView ivApplicationImage, @NonNull TextView tvApplicationName,
      @NonNull TextView tvInstallNum, @NonNull TextView tvTip, @NonNull TextView tvInstall,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull ImageView image1,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull ImageView image2,
      @NonNull ImageView image3) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.llMain = llMain;
    this.ivApplicationImage = ivApplicationImage;
    this.tvApplicationName = tvApplicationName;
    this.tvInstallNum = tvInstallNum;
    this.tvTip = tvTip;
    this.tvInstall = tvInstall;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.image1 = image1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.image2 = image2;
    this.image3 = image3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root's layout parameters are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while the addView below does any
    // attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_applicationtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same bind checks as views that callers bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationtypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.iv_application_image;
      ImageView ivApplicationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationImage == null) {
        break missingId;
      }

      id = R.id.tv_application_name;
      TextView tvApplicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationName == null) {
        break missingId;
      }

      id = R.id.tv_install_num;
      TextView tvInstallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      // tv1 through image3 are required like the others; a layout lacking any of them fails at
      // that lookup with its id in the message.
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

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityApplicationtypeBinding((LinearLayout) rootView, mTopBar, llMain,
          ivApplicationImage, tvApplicationName, tvInstallNum, tvTip, tvInstall, tv1, tv2, image1,
          tv3, tv4, image2, image3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
