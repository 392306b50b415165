/*
 * Binds the dialog_short_video_like layout to a holder with one TextView, one EditText and two
 * Buttons. Both inflate overloads funnel into bind, which locates tv_title, et_num, btn_cancel and
 * btn_ok in turn. It throws for the first one not found, so a returned binding always has all four
 * views.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.device.R;

public final class DialogShortVideoLikeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a parent it may have been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  private DialogShortVideoLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull EditText etNum, @NonNull Button btnCancel, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etNum = etNum;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView is called afterwards. The inflated view and the
   * binding are the same either way.
   */
  @NonNull
  public static DialogShortVideoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_short_video_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each local's type comes from the generic findChildViewById. A view with a matching id but
    // another class therefore fails with ClassCastException at assignment, not at this null check.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogShortVideoLikeBinding((LinearLayout) rootView, tvTitle, etNum, btnCancel,
          btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
