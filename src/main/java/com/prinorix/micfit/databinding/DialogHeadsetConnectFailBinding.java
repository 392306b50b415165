/*
 * Gives typed access to the views of the dialog_headset_connect_fail layout: an image, a
 * ConstraintLayout container and two text views under a ConstraintLayout root. inflate builds the
 * tree and passes the root to bind. bind finds the four views by id and constructs the instance
 * only if all exist. The first id that cannot be found ends binding with a NullPointerException.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogHeadsetConnectFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * A nested ConstraintLayout found by id among the root's children, separate from the root.
   */
  @NonNull
  public final ConstraintLayout llBtnRetry;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  private DialogHeadsetConnectFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull ConstraintLayout llBtnRetry, @NonNull TextView tvRetry,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llBtnRetry = llBtnRetry;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadsetConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadsetConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached for bind. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_headset_connect_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadsetConnectFailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_retry;
      ConstraintLayout llBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRetry == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a ConstraintLayout.
      return new DialogHeadsetConnectFailBinding((ConstraintLayout) rootView, iv1, llBtnRetry,
          tvRetry, tvTitle);
    }
    // Example: if iv_1 is found but ll_btn_retry is not, the message ends with the resource name
    // of R.id.ll_btn_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
