/*
 * Inflates or wraps the item_bledevicemac layout and exposes its LinearLayout root, the nested
 * ll_main container and two text views as typed fields. Both inflate overloads end in bind. bind
 * looks up each child, casts the root to LinearLayout and is the only caller of the private
 * constructor. A layout that lacks any of the three ids fails at bind time rather than later in
 * the adapter.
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
 * View binding for item_bledevicemac: one scanned device.
 */
public final class ItemBledevicemacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all three child views already found; the final
   * fields never change after this.
   */
  private ItemBledevicemacBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvMac, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBledevicemacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBledevicemacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only takes layout params from parent.
    // Attaching happens by hand below, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_bledevicemac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBledevicemacBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.ll_main;
      // findChildViewById searches the views below rootView, not rootView itself, so ll_main has
      // to be a nested LinearLayout distinct from the root.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBledevicemacBinding((LinearLayout) rootView, llMain, tvMac, tvName);
    }
    // Reached only through a break, with id still holding the first lookup that failed. A missing
    // tv_mac, for example, gives a message ending in the package:id/tv_mac resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
