/*
 * Inflates or wraps the item_health_histroy layout and exposes four text views under a
 * LinearLayout root: tv1, a time, warning info and a warning type. Both inflate overloads end in
 * bind. bind checks the four ids in declaration order. It returns a complete binding when all
 * exist, or throws with the resource name of the first one missing.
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
 * View binding for item_health_histroy: one health warning.
 */
public final class ItemHealthHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarningInfo;

  @NonNull
  public final TextView tvWarningType;

  /**
   * Private, so only bind builds instances; every field is set once here and never reassigned.
   */
  private ItemHealthHistroyBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvTime, @NonNull TextView tvWarningInfo, @NonNull TextView tvWarningType) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvTime = tvTime;
    this.tvWarningInfo = tvWarningInfo;
    this.tvWarningType = tvWarningType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater just applies parent's layout params. Attaching, when
    // asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthHistroyBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      // Lookup order is tv1, tvTime, tv_warning_info, tv_warning_type, which decides which id is
      // reported when more than one is absent.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warning_info;
      TextView tvWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfo == null) {
        break missingId;
      }

      id = R.id.tv_warning_type;
      TextView tvWarningType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningType == null) {
        break missingId;
      }

      // All four arguments are TextViews, so swapping two would compile yet bind the wrong views;
      // the order must follow the constructor's parameters.
      return new ItemHealthHistroyBinding((LinearLayout) rootView, tv1, tvTime, tvWarningInfo,
          tvWarningType);
    }
    // For example, if tv_warning_info is missing, id is R.id.tv_warning_info here and the message
    // names that package:id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
