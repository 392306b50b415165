/*
 * Inflates the activity_reg layout, whose root must be a LinearLayout, and binds 13 descendant
 * views to final, non-null fields. Control always ends in bind: it looks up the IDs one at a time
 * in a fixed order, constructs the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first absent ID. Field types follow the variable types in bind,
 * so btnLogin is a TextView and viewCountry a plain View.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityRegBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is typed LinearLayout because bind casts the inflated
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as plain View, so any view class carrying view_country satisfies the lookup; only
   * presence is checked.
   */
  @NonNull
  public final View viewCountry;

  /**
   * Private; bind is the only caller and passes only views already checked non-null.
   */
  private ActivityRegBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull Button btnNext, @NonNull CheckBox cbOk, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivLogo, @NonNull LinearLayout llAgreement,
      @NonNull RelativeLayout rlRegion, @NonNull MyTitleBar topBar, @NonNull TextView tvCode,
      @NonNull TextView tvCountry, @NonNull TextView tvTip, @NonNull View viewCountry) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.cbOk = cbOk;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.rlRegion = rlRegion;
    this.topBar = topBar;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvTip = tvTip;
    this.viewCountry = viewCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, which bind
    // needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookup failures exit this block through break to the error path below, so the
    // constructor runs only after the last check passes.
    missingId: {
      id = R.id.btnLogin;
      // The found view is assigned with the variable's type; a view with the right ID but an
      // incompatible class fails with ClassCastException here instead of yielding null.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbOk;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rlRegion;
      RelativeLayout rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The last lookup; if only view_country is missing, id holds R.id.view_country when the
      // break fires and the message names that resource.
      id = R.id.view_country;
      View viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      return new ActivityRegBinding((LinearLayout) rootView, btnLogin, btnNext, cbOk, etCode,
          etPhone, ivLogo, llAgreement, rlRegion, topBar, tvCode, tvCountry, tvTip, viewCountry);
    }
    // Maps the numeric ID to its resource name; Resources.NotFoundException replaces the intended
    // error if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
