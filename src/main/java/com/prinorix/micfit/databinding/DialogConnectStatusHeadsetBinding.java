/*
 * Exposes the complete button, headset image and title of the dialog_connect_status_headset layout
 * as typed final fields. inflate passes the inflated root to bind, which finds the three children
 * by id and throws naming the first one missing.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogConnectStatusHeadsetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to ConstraintLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivHeadset;

  @NonNull
  public final TextView tvTitle;

  private DialogConnectStatusHeadsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView ivHeadset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivHeadset = ivHeadset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectStatusHeadsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectStatusHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the dialog's own root. The parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_connect_status_headset, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectStatusHeadsetBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Order matters only for reporting: btn_complete is checked first, so if it and iv_headset are
    // both absent the error names btn_complete.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_headset;
      ImageView ivHeadset = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConnectStatusHeadsetBinding((ConstraintLayout) rootView, btnComplete,
          ivHeadset, tvTitle);
    }
    // getResourceName maps the id of the failed lookup to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
