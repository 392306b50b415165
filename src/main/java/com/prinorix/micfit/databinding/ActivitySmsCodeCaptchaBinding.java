/*
 * Collects the views of a LinearLayout-rooted layout: a title bar, three text fields, an image, a
 * text view and a button. It fails fast if any of them is absent. inflate builds the view tree and
 * hands it to bind. bind looks up each view by id in a fixed order and builds the binding only
 * once all seven are found.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySmsCodeCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvCode;

  /**
   * Only bind calls this, and bind runs it only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivitySmsCodeCaptchaBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etCode, @NonNull EditText etImageCode, @NonNull EditText etPhone,
      @NonNull ImageView ivImage, @NonNull MyTitleBar topBar, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.ivImage = ivImage;
    this.topBar = topBar;
    this.tvCode = tvCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when a parent is given. The
    // parent still supplies layout params, and adding to it is a separate step.
    View root = inflater.inflate(R.layout.activity_sms_code_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeCaptchaBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up. A failed lookup leaves it in place for
    // the error message.
    int id;
    // A break skips the return and falls through to the throw. For example, if btnNext and etCode
    // are found but etImageCode is not, id still equals R.id.etImageCode when the throw runs.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // but of another class throws ClassCastException here instead of reaching the missing-view
      // message.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etImageCode;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root itself must be a
      // LinearLayout or the cast fails.
      return new ActivitySmsCodeCaptchaBinding((LinearLayout) rootView, btnNext, etCode,
          etImageCode, etPhone, ivImage, topBar, tvCode);
    }
    // getResourceName gives the full name, for example "com.prinorix.micfit:id/btnNext", so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
