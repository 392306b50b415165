/*
 * Gives typed access to the activity_qr layout: a share button, two images, a CardView, the title
 * bar and six TextViews, all held as public final fields. inflate builds the tree from
 * R.layout.activity_qr and passes its root to bind. bind looks up the eleven children by id and
 * builds the object only when every one is present. No other state is kept, so one binding
 * corresponds to exactly one inflated view tree.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.user.R;

/**
 * Binding for activity_qr; mCardView is the card that is shared as an image.
 */
public final class ActivityQrBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind makes the same assumption about the
   * layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so that bind, after its null checks, is the only way to obtain an instance. The
   * arguments follow the order of the lookups.
   */
  private ActivityQrBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivQr, @NonNull CardView mCardView,
      @NonNull MyTitleBar mTopBar, @NonNull TextView tvId, @NonNull TextView tvKcal,
      @NonNull TextView tvKm, @NonNull TextView tvName, @NonNull TextView tvStepCount,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.mCardView = mCardView;
    this.mTopBar = mTopBar;
    this.tvId = tvId;
    this.tvKcal = tvKcal;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvStepCount = tvStepCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. It is attached separately
    // so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup jumps past the return to the throw, with id still holding
    // that view's id. Checks run in id-name order, so btnShare is reported before tvTip if both
    // are absent.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared variable type decides the cast. A view with
      // this id that is not a CardView fails with ClassCastException rather than yielding null.
      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityQrBinding((LinearLayout) rootView, btnShare, ivAvatar, ivQr, mCardView,
          mTopBar, tvId, tvKcal, tvKm, tvName, tvStepCount, tvTip);
    }
    // Reached only via a break. The resource name makes the message point at the exact id, for
    // example the one for tvTip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
