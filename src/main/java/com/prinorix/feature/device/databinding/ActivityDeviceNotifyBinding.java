/*
 * Wraps the activity_device_notify layout and exposes nine views: a title bar, four switches, a
 * list, a settings container and a confirm button. inflate builds the tree and hands it to bind.
 * bind checks each id in a set order and calls the private constructor only when all are present.
 * When one is absent, it throws a NullPointerException naming the first id not found, so a
 * returned binding never holds a null view.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityDeviceNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * The four Switch fields share one type, so each is tied to its meaning only by the id it was
   * found under in bind.
   */
  @NonNull
  public final Switch deviceNotifySwitch;

  @NonNull
  public final RecyclerView rvDeviceNotify;

  /**
   * llPushSettings holds the container view itself, which lets callers show, hide or enable that
   * whole group through one reference.
   */
  @NonNull
  public final LinearLayout llPushSettings;

  @NonNull
  public final Switch redDotSwitch;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final Switch hideNotificationSwitch;

  @NonNull
  public final Button deviceNotifyConfirm;

  /**
   * Parameter order must line up with the call in bind. With four Switch parameters, swapping any
   * two would compile but bind each switch to the wrong field.
   */
  private ActivityDeviceNotifyBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull Switch deviceNotifySwitch, @NonNull RecyclerView rvDeviceNotify,
      @NonNull LinearLayout llPushSettings, @NonNull Switch redDotSwitch,
      @NonNull Switch notificationSwitch, @NonNull Switch hideNotificationSwitch,
      @NonNull Button deviceNotifyConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.deviceNotifySwitch = deviceNotifySwitch;
    this.rvDeviceNotify = rvDeviceNotify;
    this.llPushSettings = llPushSettings;
    this.redDotSwitch = redDotSwitch;
    this.notificationSwitch = notificationSwitch;
    this.hideNotificationSwitch = hideNotificationSwitch;
    this.deviceNotifyConfirm = deviceNotifyConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The root is returned rather than
    // attached, and the addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from title_bar to device_notify_confirm, and the first null breaks out. For
    // example, if red_dot_switch is absent, id stays at R.id.red_dot_switch, that name goes into
    // the message, and the later switches and the button are never looked up.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.device_notify_switch;
      Switch deviceNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifySwitch == null) {
        break missingId;
      }

      id = R.id.rv_device_notify;
      RecyclerView rvDeviceNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceNotify == null) {
        break missingId;
      }

      id = R.id.ll_push_settings;
      LinearLayout llPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (llPushSettings == null) {
        break missingId;
      }

      id = R.id.red_dot_switch;
      Switch redDotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redDotSwitch == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.hide_notification_switch;
      Switch hideNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.device_notify_confirm;
      Button deviceNotifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifyConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's order exactly.
      return new ActivityDeviceNotifyBinding((LinearLayout) rootView, titleBar, deviceNotifySwitch,
          rvDeviceNotify, llPushSettings, redDotSwitch, notificationSwitch, hideNotificationSwitch,
          deviceNotifyConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
