/*
 * Binds the dialog_integration_sign layout to typed fields for two images and four text views.
 * inflate creates the view tree from the layout and passes the root to bind. bind looks up each
 * child by ID in a fixed order and builds the instance only when all six exist. Callers then read
 * views from the public final fields, and getRoot returns the top RelativeLayout.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogIntegrationSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the im_close ID, not an iv_ name like ivSuccess; the lookup in bind depends on that
   * exact ID.
   */
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOk;

  private DialogIntegrationSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull ImageView ivSuccess, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvIntegral, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.ivSuccess = ivSuccess;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvIntegral = tvIntegral;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps no layout params from a container.
   */
  @NonNull
  public static DialogIntegrationSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogIntegrationSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_integration_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegrationSignBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below, with the missing ID left in id.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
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

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a RelativeLayout.
      return new DialogIntegrationSignBinding((RelativeLayout) rootView, imClose, ivSuccess, tv1,
          tv2, tvIntegral, tvOk);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
