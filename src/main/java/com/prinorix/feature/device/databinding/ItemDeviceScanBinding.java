/*
 * Binds the item_device_scan layout, a LinearLayout root holding three TextViews: tv_name, tv_mac
 * and tv_connect. inflate creates the tree, and bind looks the three up in order. It returns a
 * binding only if all exist and otherwise throws with the first missing ID.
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

import com.prinorix.feature.device.R;

public final class ItemDeviceScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvConnect;

  private ItemDeviceScanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvMac, @NonNull TextView tvConnect) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvMac = tvMac;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent is used for layout params only.
    View root = inflater.inflate(R.layout.item_device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceScanBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID the error reports when several are absent.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      return new ItemDeviceScanBinding((LinearLayout) rootView, tvName, tvMac, tvConnect);
    }
    // Example: with tv_name found and tv_mac absent, the break leaves id at R.id.tv_mac. The
    // message carries that name, and tv_connect is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
