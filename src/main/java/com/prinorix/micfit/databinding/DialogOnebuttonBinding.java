/*
 * Binds the dialog_onebutton layout, whose top element is a RelativeLayout, to an image, two text
 * views and the root itself. inflate creates the view tree and passes the root to bind. bind finds
 * ivImage, tvGo and tvType by ID, while rlMain is the cast root rather than a looked-up child. The
 * private constructor is reached only after all three lookups succeed.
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

public final class DialogOnebuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object that rootView holds and getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvType;

  private DialogOnebuttonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvGo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlMain = rlMain;
    this.tvGo = tvGo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent contributes layout params to the root; adding to it happens separately and only
   * when attachToParent is true.
   */
  @NonNull
  public static DialogOnebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_onebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnebuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Not a lookup, so id still holds R.id.ivImage here. It is overwritten before the next
      // check, so a missing tvGo is still reported correctly.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast twice, once for rlMain and once for the private root field; both end up
      // as the same object.
      return new DialogOnebuttonBinding((RelativeLayout) rootView, ivImage, rlMain, tvGo, tvType);
    }
    // Names the first ID, in the order ivImage, tvGo, tvType, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
