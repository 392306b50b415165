/*
 * Resolves fifteen child views under a linear-layout root: a button, a check box, two text fields,
 * five images, two linear sections, a title bar and three text views. The binding only holds the
 * views; it reads no text and checks no input. inflate builds the tree and passes it to bind. bind
 * looks the ids up in a fixed order and throws for the first one missing, so a returned binding
 * has no null field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_login: account and password, the agreement check and the other sign-in
 * ways.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot as the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbOk;

  /**
   * The two EditText fields are plain views here; the binding stores no text of its own.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivShowHidePw;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Here the title bar id is topBar, whereas the other bindings in this package use mTopBar, so
   * code written against binding.mTopBar does not compile for this class.
   */
  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind calls it only once every one of the fifteen views has been found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbOk, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOperator, @NonNull ImageView ivQQ,
      @NonNull ImageView ivShowHidePw, @NonNull ImageView ivWechat,
      @NonNull LinearLayout layoutCheck, @NonNull LinearLayout llAgreement,
      @NonNull MyTitleBar topBar, @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbOk = cbOk;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivOperator = ivOperator;
    this.ivQQ = ivQQ;
    this.ivShowHidePw = ivShowHidePw;
    this.ivWechat = ivWechat;
    this.layoutCheck = layoutCheck;
    this.llAgreement = llAgreement;
    this.topBar = topBar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflate with attach returns the parent rather than this root;
    // addView below attaches instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // id is set before each lookup; on a break it holds the id of the missing view.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches the children of rootView and yields null when no descendant has
      // the id.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbOk;
      CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      // Ids mix camelCase and snake_case, but fields are camelCase either way: iv_operator becomes
      // ivOperator here, and iv_wechat becomes ivWechat.
      id = R.id.iv_operator;
      ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivShowHidePw;
      ImageView ivShowHidePw = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHidePw == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      // Checks run in declaration order; if both topBar and tv_tip are missing, the message names
      // topBar and tv_tip is never looked up.
      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cbOk, etPassword, etPhone,
          ivLogo, ivOperator, ivQQ, ivShowHidePw, ivWechat, layoutCheck, llAgreement, topBar,
          tvForgetPassword, tvRegister, tvTip);
    }
    // getResourceName turns the failing id into a name such as com.prinorix.micfit:id/tv_tip; an
    // id the resources do not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
