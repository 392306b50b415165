/*
 * Inflates or wraps the item_feedbacktype layout and exposes a nested ll_main container and two
 * text views under a LinearLayout root. Both inflate overloads delegate to bind. bind checks
 * ll_main, tip and tv_type_name in that order, and either returns a full binding or throws with
 * the first missing id's resource name.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for item_feedbacktype.
 */
public final class ItemFeedbacktypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so every binding comes from bind with all three children resolved; the fields are
   * assigned once.
   */
  private ItemFeedbacktypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tip, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tip = tip;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only lends layout params. Attaching is done on
    // the following lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feedbacktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbacktypeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.ll_main;
      // Because the search starts at the root's children, ll_main must be a LinearLayout nested
      // inside the root, not the root itself.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemFeedbacktypeBinding((LinearLayout) rootView, llMain, tip, tvTypeName);
    }
    // Runs only after a break. For example, a missing tip leaves id as R.id.tip, so the message
    // names the package:id/tip resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
