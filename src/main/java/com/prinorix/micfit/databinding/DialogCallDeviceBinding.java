/*
 * View binding for the dialog_call_device layout with a ConstraintLayout root: inflate builds the
 * tree and passes its root to bind. bind locates one Button, one ImageView and one TextView by id
 * and keeps them with the root in a single object whose fields are final. Missing views are
 * detected one at a time in lookup order, and the first absent id aborts binding with a
 * NullPointerException naming it.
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

public final class DialogCallDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final ImageView ivHeadsetBox;

  @NonNull
  public final TextView tvText1;

  private DialogCallDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCall,
      @NonNull ImageView ivHeadsetBox, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivHeadsetBox = ivHeadsetBox;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not the parent, comes back for bind; when
    // attachToParent is true the root is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_call_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_call is checked first; if it is missing, iv_headset_box and tv_text1 are never looked
      // up and the error names btn_call.
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_headset_box;
      ImageView ivHeadsetBox = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadsetBox == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      return new DialogCallDeviceBinding((ConstraintLayout) rootView, btnCall, ivHeadsetBox,
          tvText1);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
