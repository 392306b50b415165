/*
 * Inflates or wraps the item_device_home_dial layout and returns its LinearLayout root plus the
 * dial image and dial name views. Both inflate overloads route through bind. bind finds dial_img
 * then dial_name below the root and builds the binding only when both exist; otherwise it throws
 * naming the missing id.
 */
package com.prinorix.micfit.databinding;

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

import com.prinorix.micfit.R;

/**
 * View binding for item_device_home_dial: one dial on the device page.
 */
public final class ItemDeviceHomeDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialImg;

  @NonNull
  public final TextView dialName;

  /**
   * Called only from bind once both children are found, so the final fields are set once and are
   * never null.
   */
  private ItemDeviceHomeDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialImg,
      @NonNull TextView dialName) {
    this.rootView = rootView;
    this.dialImg = dialImg;
    this.dialName = dialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHomeDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHomeDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params; a requested
    // attach is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_home_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHomeDialBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id holding
    // the lookup that failed.
    missingId: {
      id = R.id.dial_img;
      ImageView dialImg = ViewBindings.findChildViewById(rootView, id);
      if (dialImg == null) {
        break missingId;
      }

      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws here.
      return new ItemDeviceHomeDialBinding((LinearLayout) rootView, dialImg, dialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
