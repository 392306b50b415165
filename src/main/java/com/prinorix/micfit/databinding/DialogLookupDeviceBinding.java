/*
 * Binds the dialog_lookup_device layout, rooted in a ConstraintLayout, to fields for two buttons,
 * a guideline, an image and a text view. inflate creates the tree from the layout. bind resolves
 * the five children by ID, in field order, before the private constructor stores them. Any absent
 * ID stops bind with an exception naming it, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogLookupDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancer;

  @NonNull
  public final Button btnConfirm;

  /**
   * A Guideline positions other views and draws nothing, yet it is required like the rest: the
   * layout must declare guid_line or bind fails.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final ImageView ivBlu;

  @NonNull
  public final TextView tvText1;

  private DialogLookupDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancer,
      @NonNull Button btnConfirm, @NonNull Guideline guidLine, @NonNull ImageView ivBlu,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnCancer = btnCancer;
    this.btnConfirm = btnConfirm;
    this.guidLine = guidLine;
    this.ivBlu = ivBlu;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; attachment happens through
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static DialogLookupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lookup_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookupDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups below run in the order btn_cancer, btn_confirm, guid_line, iv_blu, tv_text1, and
    // the first one missing is the one reported.
    missingId: {
      id = R.id.btn_cancer;
      Button btnCancer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancer == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guid_line;
      // findChildViewById is generic, so the expected type comes from the assignment. A view of
      // another class under this ID fails with a ClassCastException rather than returning null.
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.iv_blu;
      ImageView ivBlu = ViewBindings.findChildViewById(rootView, id);
      if (ivBlu == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that class.
      return new DialogLookupDeviceBinding((ConstraintLayout) rootView, btnCancer, btnConfirm,
          guidLine, ivBlu, tvText1);
    }
    // id holds the ID whose lookup failed; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
