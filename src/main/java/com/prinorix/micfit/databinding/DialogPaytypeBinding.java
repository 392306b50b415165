/*
 * Wraps an inflated dialog_paytype layout and holds its LinearLayout root plus nine id'd views:
 * five payment-way rows, two plain View separators and two texts. inflate builds the tree and
 * passes it to bind. bind looks up each id in field-name order and constructs the binding only
 * when all nine are found. At the first missing id it throws a NullPointerException naming that
 * resource, so a returned binding never has a null field.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for dialog_paytype: one row per payment way.
 */
public final class DialogPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line1 and line2 are typed only as View, so just View members such as visibility are reachable
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The five payment rows share the LinearLayout type, so each is addressed by its own field
   * rather than by position.
   */
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llGooglepay;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final LinearLayout llRedemptionCode;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; bind is the only caller. Rows and lines share types, so the parameter order must
   * match the argument order in bind.
   */
  private DialogPaytypeBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llGooglepay,
      @NonNull LinearLayout llPaypal, @NonNull LinearLayout llRedemptionCode,
      @NonNull LinearLayout llWechat, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.llAlipay = llAlipay;
    this.llGooglepay = llGooglepay;
    this.llPaypal = llPaypal;
    this.llRedemptionCode = llRedemptionCode;
    this.llWechat = llWechat;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as the LinearLayout bind cast it to.
    return rootView;
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_paytype, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaytypeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookups stop at the first null. If ll_paypal and ll_wechat are both absent, ll_paypal is
    // looked up first and is the one reported.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_googlepay;
      LinearLayout llGooglepay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglepay == null) {
        break missingId;
      }

      id = R.id.ll_paypal;
      LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
      if (llPaypal == null) {
        break missingId;
      }

      id = R.id.ll_redemption_code;
      LinearLayout llRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (llRedemptionCode == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPaytypeBinding((LinearLayout) rootView, line1, line2, llAlipay, llGooglepay,
          llPaypal, llRedemptionCode, llWechat, tv1, tv2);
    }
    // getResourceName gives the package:type/entry form of the missing id; an id unknown to these
    // Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
