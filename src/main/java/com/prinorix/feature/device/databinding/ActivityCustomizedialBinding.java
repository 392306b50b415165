/*
 * Wraps the activity_customizedial layout and exposes seventeen views: a title bar, four images,
 * three item rows each with a label and a line, a pager, a progress bar and an install button.
 * inflate builds the tree and passes it to bind. bind looks every view up under the root in a
 * fixed order. It calls the private constructor only when all seventeen are present, so every
 * field of a returned instance is non-null.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityCustomizedialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * ivBg and the three style images all share the ImageView type, so only their ids in bind keep
   * them apart.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStyleTop;

  @NonNull
  public final ImageView ivStyleCenter;

  @NonNull
  public final ImageView ivStyleBottom;

  /**
   * Rows 1 to 3 each come as a LinearLayout, a TextView label and a line, held as three parallel
   * field sets.
   */
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvLabel1;

  /**
   * The line fields are typed as plain View, so any view class can sit under these ids without
   * this binding changing.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final View line3;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final Button btnInstall;

  /**
   * Parameter order must match the call in bind. The types repeat heavily: four ImageViews, three
   * LinearLayouts, three TextViews and three Views. Moving one argument would still compile while
   * putting a view in the wrong field.
   */
  private ActivityCustomizedialBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull ImageView ivBg, @NonNull ImageView ivStyleTop, @NonNull ImageView ivStyleCenter,
      @NonNull ImageView ivStyleBottom, @NonNull LinearLayout llItem1, @NonNull TextView tvLabel1,
      @NonNull View line1, @NonNull LinearLayout llItem2, @NonNull TextView tvLabel2,
      @NonNull View line2, @NonNull LinearLayout llItem3, @NonNull TextView tvLabel3,
      @NonNull View line3, @NonNull ViewPager mViewPager, @NonNull ProgressBar mProgressBar,
      @NonNull Button btnInstall) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.ivBg = ivBg;
    this.ivStyleTop = ivStyleTop;
    this.ivStyleCenter = ivStyleCenter;
    this.ivStyleBottom = ivStyleBottom;
    this.llItem1 = llItem1;
    this.tvLabel1 = tvLabel1;
    this.line1 = line1;
    this.llItem2 = llItem2;
    this.tvLabel2 = tvLabel2;
    this.line2 = line2;
    this.llItem3 = llItem3;
    this.tvLabel3 = tvLabel3;
    this.line3 = line3;
    this.mViewPager = mViewPager;
    this.mProgressBar = mProgressBar;
    this.btnInstall = btnInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false resolves the root's layout params for that
    // parent but returns the root itself. It is added by hand below, which needs a non-null parent
    // when attaching.
    View root = inflater.inflate(R.layout.activity_customizedial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and only the first missing id is reported.
    // For example, if tv_label2 and mViewPager are both absent, id stops at R.id.tv_label2. The
    // exception names only that id, and the later lookups are skipped.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_style_top;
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

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.line1;
      // Because the target type is View, this lookup succeeds for any view under line1.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The pager type is from the androidx viewpager library, not ViewPager2, so the view under
      // this id must be that class.
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_install;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order one for one. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActivityCustomizedialBinding((LinearLayout) rootView, mTopBar, ivBg, ivStyleTop,
          ivStyleCenter, ivStyleBottom, llItem1, tvLabel1, line1, llItem2, tvLabel2, line2, llItem3,
          tvLabel3, line3, mViewPager, mProgressBar, btnInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
