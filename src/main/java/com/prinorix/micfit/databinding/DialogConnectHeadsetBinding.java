/*
 * Gives typed access to the dialog_connect_headset layout's inner ConstraintLayout, status image
 * and title text. inflate builds the tree and passes its root to bind. bind checks the three
 * children in order and either returns a binding over them or throws naming the first id not
 * found.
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

public final class DialogConnectHeadsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTp;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogConnectHeadsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTp, @NonNull ImageView ivStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTp = clTp;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectHeadsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_connect_headset, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectHeadsetBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // cl_tp is checked first, then iv_status, then tvTitle. The first null breaks out with its id
    // still in id.
    missingId: {
      id = R.id.cl_tp;
      ConstraintLayout clTp = ViewBindings.findChildViewById(rootView, id);
      if (clTp == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; a root that is not a ConstraintLayout fails this
      // cast.
      return new DialogConnectHeadsetBinding((ConstraintLayout) rootView, clTp, ivStatus, tvTitle);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
