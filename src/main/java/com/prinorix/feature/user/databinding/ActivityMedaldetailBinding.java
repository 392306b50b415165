/*
 * Binds the activity_medaldetail layout, a LinearLayout root holding an image, a top bar and three
 * text views. inflate creates the tree and calls bind. bind looks up the five views in order and
 * gives them to the private constructor only when none is null. Otherwise it throws, naming the
 * first missing view.
 */
package com.prinorix.feature.user.databinding;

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
import com.prinorix.feature.user.R;

public final class ActivityMedaldetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActivityMedaldetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull MyTitleBar mTopBar, @NonNull TextView tvContent, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mTopBar = mTopBar;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedaldetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedaldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is the explicit
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medaldetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedaldetailBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the view that failed, which the code after the block relies on.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The field tvTitle comes from the layout id tv_title, while the other ids match their field
      // names.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Field order in this call must match the constructor; the root cast needs a LinearLayout.
      return new ActivityMedaldetailBinding((LinearLayout) rootView, ivImage, mTopBar, tvContent,
          tvTip, tvTitle);
    }
    // Reports the missing view by resource name rather than raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
