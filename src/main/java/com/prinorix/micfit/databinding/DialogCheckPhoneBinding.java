/*
 * View binding for the dialog_check_phone layout, whose root is a LinearLayoutCompat: inflate
 * creates the view tree and bind finds eight views by id. They are two Buttons, two
 * AppCompatImageViews, a LinearLayout, two TextViews and an AppCompatTextView, returned with the
 * root in one object whose fields are final. Each lookup sets id before searching, so when one
 * fails the labeled block is left with id naming that view, and a NullPointerException carrying
 * its resource name is thrown. Callers thus get either a binding with all eight views present or
 * an exception, never a partial result.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btOrderLoginData;

  @NonNull
  public final Button btPhoneLoginData;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llPair;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final AppCompatTextView tvTips3;

  /**
   * Typed as an AppCompatImageView and found under the tv_title id, so TextView calls do not apply
   * to it.
   */
  @NonNull
  public final AppCompatImageView tvTitle;

  private DialogCheckPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btOrderLoginData, @NonNull Button btPhoneLoginData,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llPair, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull AppCompatTextView tvTips3,
      @NonNull AppCompatImageView tvTitle) {
    this.rootView = rootView;
    this.btOrderLoginData = btOrderLoginData;
    this.btPhoneLoginData = btPhoneLoginData;
    this.ivImage = ivImage;
    this.llPair = llPair;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater returns the parent when attaching, while
    // bind needs the inflated root; attaching follows with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; for example, if ll_pair is missing, the
      // four later views are not searched and the message names ll_pair.
      id = R.id.bt_order_login_data;
      Button btOrderLoginData = ViewBindings.findChildViewById(rootView, id);
      if (btOrderLoginData == null) {
        break missingId;
      }

      id = R.id.bt_phone_login_data;
      Button btPhoneLoginData = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneLoginData == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_pair;
      LinearLayout llPair = ViewBindings.findChildViewById(rootView, id);
      if (llPair == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      // findChildViewById is generic, so the declared type decides the cast; a view of another
      // class under tv_tips3 would fail with a ClassCastException rather than the missing-view
      // error.
      AppCompatTextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type fails here only after all
      // eight lookups succeed.
      return new DialogCheckPhoneBinding((LinearLayoutCompat) rootView, btOrderLoginData,
          btPhoneLoginData, ivImage, llPair, tvTips, tvTips2, tvTips3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
