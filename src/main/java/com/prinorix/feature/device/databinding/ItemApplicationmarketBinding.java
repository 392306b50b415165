/*
 * Wraps the item_applicationmarket layout so callers reach its six child views through typed final
 * fields. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * child by ID in a fixed order and builds the instance. bind may also be called on a tree inflated
 * elsewhere. The binding holds only view references.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.device.R;

public final class ItemApplicationmarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView ivApplicationImage;

  @NonNull
  public final TextView tvApplicationName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final View line;

  private ItemApplicationmarketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull ImageView ivApplicationImage, @NonNull TextView tvApplicationName,
      @NonNull TextView tvTip, @NonNull TextView tvInstall, @NonNull View line) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.ivApplicationImage = ivApplicationImage;
    this.tvApplicationName = tvApplicationName;
    this.tvTip = tvTip;
    this.tvInstall = tvInstall;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationmarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent but still
    // return the inflated root. With true it would return the parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_applicationmarket, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationmarketBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below. id always holds the ID being
    // looked up, so the message names the first missing child.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.iv_application_image;
      ImageView ivApplicationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationImage == null) {
        break missingId;
      }

      id = R.id.tv_application_name;
      TextView tvApplicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise a ClassCastException
      // follows even when all six children exist.
      return new ItemApplicationmarketBinding((LinearLayout) rootView, llMain, ivApplicationImage,
          tvApplicationName, tvTip, tvInstall, line);
    }
    // Example: with ll_main and iv_application_image present but tv_application_name absent, id
    // still holds R.id.tv_application_name, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
