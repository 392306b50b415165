/*
 * Wraps the activity_device_info layout and exposes a title bar and two text views for the
 * device's name and MAC. inflate builds the tree and passes it to bind. bind looks the three views
 * up in order and stops at the first one absent. It reaches the private constructor only when all
 * three were found, so a returned instance holds three non-null views plus the root.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * tvDeviceName and tvDeviceMac share a type, so which is which depends only on the ids used in
   * bind.
   */
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceMac;

  /**
   * The two TextView parameters are interchangeable to the compiler, so the argument order in bind
   * must match this order.
   */
  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceMac) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceMac = tvDeviceMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied for any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is left to the next step, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early on the first null. For example, if title_bar and tv_device_name
    // are found but tv_device_mac is not, id is R.id.tv_device_mac and the message names it.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, titleBar, tvDeviceName,
          tvDeviceMac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
