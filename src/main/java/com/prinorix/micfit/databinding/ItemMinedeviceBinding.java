/*
 * Gives typed access to the views of an item_minedevice layout: four ImageViews, three inner
 * LinearLayouts and four TextViews under a LinearLayout root. Both inflate overloads create the
 * view and pass it to bind, which looks up the eleven children by id in a fixed order. The object
 * is built only after all of them are found. A missing child therefore stops binding with an
 * exception rather than leaving a field null.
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
 * View binding for item_minedevice: one bound device with its connection and battery.
 */
public final class ItemMinedeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind ties this layout's root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBleStatus;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout reconnectLayout;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBle;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  private ItemMinedeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBattery,
      @NonNull ImageView ivBleStatus, @NonNull ImageView ivDel, @NonNull ImageView ivImage,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llRight,
      @NonNull LinearLayout reconnectLayout, @NonNull TextView tvBattery, @NonNull TextView tvBle,
      @NonNull TextView tvConnect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivBleStatus = ivBleStatus;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.llRight = llRight;
    this.reconnectLayout = reconnectLayout;
    this.tvBattery = tvBattery;
    this.tvBle = tvBle;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the new item view; with true, the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_minedevice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinedeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Checks run iv_battery, iv_ble_status, iv_del, iv_image, ll_main, ll_right, reconnect_layout,
    // tv_battery, tv_ble, tv_connect, tvName. For example, a layout lacking both iv_del and tv_ble
    // reports iv_del, since the block stops at the first null.
    missingId: {
      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_ble_status;
      ImageView ivBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBleStatus == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.reconnect_layout;
      LinearLayout reconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLayout == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_ble;
      TextView tvBle = ViewBindings.findChildViewById(rootView, id);
      if (tvBle == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // so a swap would still compile.
      return new ItemMinedeviceBinding((LinearLayout) rootView, ivBattery, ivBleStatus, ivDel,
          ivImage, llMain, llRight, reconnectLayout, tvBattery, tvBle, tvConnect, tvName);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
