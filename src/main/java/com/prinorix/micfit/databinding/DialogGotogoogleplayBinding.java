/*
 * Gives typed access to the four text views of the dialog_gotogoogleplay layout. inflate builds
 * the tree and passes the root to bind. bind looks up tv_detail, tvRed, tv_success and tv_title in
 * that order and builds the instance only if all are found. A view that cannot be found ends
 * binding with a NullPointerException carrying its id's resource name.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogGotogoogleplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  private DialogGotogoogleplayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvRed, @NonNull TextView tvSuccess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvRed = tvRed;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotogoogleplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotogoogleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned. Attaching is done by hand
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gotogoogleplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotogoogleplayBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id just searched, so on a break it names the view that was not found.
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogGotogoogleplayBinding((RelativeLayout) rootView, tvDetail, tvRed, tvSuccess,
          tvTitle);
    }
    // Example: with tv_detail and tvRed present but tv_success absent, the message ends with the
    // resource name of R.id.tv_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
