/*
 * Wraps the activity_nucleic_acid_code layout: a title bar, a RelativeLayout holding an image
 * view, a text view and a button. A binding is made by inflating the layout or by binding an
 * existing root; either way bind finds each of the five views by ID and fails fast, with the ID
 * named, when one is missing.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityNucleicAcidCodeBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvClickMe;

  @NonNull
  public final Button btnNext;

  /**
   * Fields are assigned once here from views already checked by bind.
   */
  private ActivityNucleicAcidCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar mTopBar, @NonNull RelativeLayout rlImage, @NonNull ImageView ivQr,
      @NonNull TextView tvClickMe, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.rlImage = rlImage;
    this.ivQr = ivQr;
    this.tvClickMe = tvClickMe;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView is called only when asked, which keeps the
    // returned root as the inflated view and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_nucleic_acid_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNucleicAcidCodeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error can name it.
    int id;
    // Lookups run in a fixed order: mTopBar, rl_image, iv_qr, tv_click_me, btn_next. If iv_qr is
    // missing, id ends as R.id.iv_qr and the two later views are skipped.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_click_me;
      TextView tvClickMe = ViewBindings.findChildViewById(rootView, id);
      if (tvClickMe == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new ActivityNucleicAcidCodeBinding((LinearLayout) rootView, mTopBar, rlImage, ivQr,
          tvClickMe, btnNext);
    }
    // Resolves the failing ID to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
