/*
 * Gives typed access to the views of the dialog_headphone_ble_name_edit layout: one EditText and
 * four TextViews under a ConstraintLayout root. inflate builds the tree and hands the root to
 * bind. bind finds each view by id in declaration order and then calls the private constructor.
 * The instance holds only final references set once. A view that cannot be found stops binding
 * with a NullPointerException.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogHeadphoneBleNameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvEdHint;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  private DialogHeadphoneBleNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvBlue, @NonNull TextView tvEdHint,
      @NonNull TextView tvRed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvBlue = tvBlue;
    this.tvEdHint = tvEdHint;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadphoneBleNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadphoneBleNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout root is what bind receives. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_headphone_ble_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadphoneBleNameEditBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break report exactly the view that was not found.
    missingId: {
      id = R.id.et_content;
      // The result is cast to EditText on assignment, so a view with this id of another type
      // throws ClassCastException.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvEdHint;
      TextView tvEdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEdHint == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogHeadphoneBleNameEditBinding((ConstraintLayout) rootView, etContent, tvBlue,
          tvEdHint, tvRed, tvTitle);
    }
    // Example: if tvEdHint is absent, the lookups for tvRed and tv_title never run and the message
    // names R.id.tvEdHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
