/*
 * Wraps the item_wondelful layout, a FrameLayout root with one required image, in a binding that
 * is built the same way as the other item bindings but with a single lookup.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for item_wondelful: one advertised picture.
 */
public final class ItemWondelfulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWonderful;

  private ItemWondelfulBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWonderful) {
    this.rootView = rootView;
    this.ivWonderful = ivWonderful;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWondelfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWondelfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at inflation; attaching is a separate step
    // so that bind gets the frame itself.
    View root = inflater.inflate(R.layout.item_wondelful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWondelfulBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // With only one lookup, iv_wonderful is the only name the exception can carry.
    missingId: {
      id = R.id.iv_wonderful;
      ImageView ivWonderful = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderful == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; a root of another class passes the lookup and then
      // throws ClassCastException here.
      return new ItemWondelfulBinding((FrameLayout) rootView, ivWonderful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
