/*
 * Binds the dialog_healthwarningbuy layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each of fourteen required child views by
 * ID and, only if all are found, passes them with the root to the private constructor. Callers
 * then reach views through the public final fields and getRoot instead of repeating ID lookups. A
 * layout that lacks any listed ID makes bind throw rather than return a partly filled object.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogHealthwarningbuyBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's top element must be one or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectPay;

  @NonNull
  public final ImageView ivSelectPay1;

  @NonNull
  public final RelativeLayout rlGeneral;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvBuyNow1;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequency1;

  @NonNull
  public final TextView tvGeneralUser;

  @NonNull
  public final TextView tvVipUser;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogHealthwarningbuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectPay, @NonNull ImageView ivSelectPay1,
      @NonNull RelativeLayout rlGeneral, @NonNull RelativeLayout rlVip, @NonNull TextView tv1,
      @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvBuyNow,
      @NonNull TextView tvBuyNow1, @NonNull TextView tvFrequency, @NonNull TextView tvFrequency1,
      @NonNull TextView tvGeneralUser, @NonNull TextView tvVipUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelectPay = ivSelectPay;
    this.ivSelectPay1 = ivSelectPay1;
    this.rlGeneral = rlGeneral;
    this.rlVip = rlVip;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvBuyNow = tvBuyNow;
    this.tvBuyNow1 = tvBuyNow1;
    this.tvFrequency = tvFrequency;
    this.tvFrequency1 = tvFrequency1;
    this.tvGeneralUser = tvGeneralUser;
    this.tvVipUser = tvVipUser;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params; the caller
   * must place the returned root in a window or container itself.
   */
  @NonNull
  public static DialogHealthwarningbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthwarningbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params; attaching
    // is done separately below, depending on the flag.
    View root = inflater.inflate(R.layout.dialog_healthwarningbuy, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthwarningbuyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the labeled block is left early, it still holds
    // the ID that was not found.
    int id;
    // Breaking out of this labeled block is the only failure path; the block ends in a return, so
    // control never falls through to the throw.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Checks run in field order: if both ivSelectPay and tvAmount were absent, the exception
      // names ivSelectPay, the first one reached.
      id = R.id.ivSelectPay;
      ImageView ivSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPay == null) {
        break missingId;
      }

      id = R.id.ivSelectPay1;
      ImageView ivSelectPay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPay1 == null) {
        break missingId;
      }

      id = R.id.rlGeneral;
      RelativeLayout rlGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rlGeneral == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvBuyNow1;
      TextView tvBuyNow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow1 == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvFrequency1;
      TextView tvFrequency1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency1 == null) {
        break missingId;
      }

      id = R.id.tvGeneralUser;
      TextView tvGeneralUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralUser == null) {
        break missingId;
      }

      id = R.id.tvVipUser;
      TextView tvVipUser = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUser == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new DialogHealthwarningbuyBinding((LinearLayout) rootView, ivClose, ivSelectPay,
          ivSelectPay1, rlGeneral, rlVip, tv1, tvAmount, tvAmount1, tvBuyNow, tvBuyNow1,
          tvFrequency, tvFrequency1, tvGeneralUser, tvVipUser);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing iv_close
    // yields a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding never has an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
