/*
 * Holds typed references to the edit-help layout. inflate builds R.layout.activity_edithelp, and
 * bind resolves a checkbox, a text input, a LinearLayout, a title bar, an image RecyclerView and
 * two TextViews under the root. bind returns an instance only when all seven are found; otherwise
 * it throws naming the first absent id, so no caller receives a partly filled binding.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityEdithelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxLog;

  @NonNull
  public final EditText etContent;

  /**
   * A child LinearLayout found by id, separate from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  private ActivityEdithelpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxLog, @NonNull EditText etContent,
      @NonNull LinearLayout llType, @NonNull MyTitleBar mTopBar, @NonNull RecyclerView rvImg,
      @NonNull TextView tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkBoxLog = checkBoxLog;
    this.etContent = etContent;
    this.llType = llType;
    this.mTopBar = mTopBar;
    this.rvImg = rvImg;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdithelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdithelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params even when attachToParent is false; the root is
    // attached only below.
    View root = inflater.inflate(R.layout.activity_edithelp, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdithelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with a single break.
    missingId: {
      // Ids written with underscores, like check_box_log, fill camelCase fields like checkBoxLog,
      // while camelCase ids such as llType keep their name.
      id = R.id.check_box_log;
      AppCompatCheckBox checkBoxLog = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLog == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, and only after all seven
      // lookups succeed.
      return new ActivityEdithelpBinding((LinearLayout) rootView, checkBoxLog, etContent, llType,
          mTopBar, rvImg, tvSubmit, tvType);
    }
    // Only the first missing id in lookup order is named, e.g. "com.prinorix.micfit:id/rv_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
