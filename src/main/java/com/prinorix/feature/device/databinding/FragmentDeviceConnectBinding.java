/*
 * Binds the fragment_device_connect layout to a holder for nine views: one ImageView, four
 * TextViews, three Buttons and a nested LinearLayout. Both inflate overloads produce the view tree
 * and pass it to bind, which also works on a tree inflated elsewhere. bind looks up the nine ids
 * in declaration order and constructs the holder only if every one is present. The first absent id
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.device.R;

public final class FragmentDeviceConnectBinding implements ViewBinding {
  /**
   * This is the layout's root, not a parent it may have been added to; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceConnectStateImg;

  @NonNull
  public final TextView deviceConnectState;

  @NonNull
  public final TextView deviceConnectStateDesc;

  @NonNull
  public final TextView deviceConnectBleName;

  @NonNull
  public final TextView deviceConnectFailTip;

  @NonNull
  public final Button deviceConnectSuccess;

  /**
   * Held as a LinearLayout and found by its own id. Lookups search the whole tree below rootView,
   * so where this or the Buttons sit in the nesting does not affect binding.
   */
  @NonNull
  public final LinearLayout deviceConnectFailBtnLayout;

  @NonNull
  public final Button deviceConnectCancel;

  @NonNull
  public final Button deviceConnectRetry;

  /**
   * Private, so the only path to an instance is bind, after all nine lookups succeeded.
   */
  private FragmentDeviceConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceConnectStateImg, @NonNull TextView deviceConnectState,
      @NonNull TextView deviceConnectStateDesc, @NonNull TextView deviceConnectBleName,
      @NonNull TextView deviceConnectFailTip, @NonNull Button deviceConnectSuccess,
      @NonNull LinearLayout deviceConnectFailBtnLayout, @NonNull Button deviceConnectCancel,
      @NonNull Button deviceConnectRetry) {
    this.rootView = rootView;
    this.deviceConnectStateImg = deviceConnectStateImg;
    this.deviceConnectState = deviceConnectState;
    this.deviceConnectStateDesc = deviceConnectStateDesc;
    this.deviceConnectBleName = deviceConnectBleName;
    this.deviceConnectFailTip = deviceConnectFailTip;
    this.deviceConnectSuccess = deviceConnectSuccess;
    this.deviceConnectFailBtnLayout = deviceConnectFailBtnLayout;
    this.deviceConnectCancel = deviceConnectCancel;
    this.deviceConnectRetry = deviceConnectRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is built without parent layout params and is
   * not attached.
   */
  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches inside the inflater, which keeps root as the layout's own root for
   * bind. When attachToParent is true, the caller must pass a non-null parent for addView.
   */
  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting. A tree missing both device_connect_success and
    // device_connect_retry breaks at device_connect_success, the sixth lookup, and only that id is
    // named.
    missingId: {
      id = R.id.device_connect_state_img;
      ImageView deviceConnectStateImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStateImg == null) {
        break missingId;
      }

      id = R.id.device_connect_state;
      TextView deviceConnectState = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectState == null) {
        break missingId;
      }

      id = R.id.device_connect_state_desc;
      TextView deviceConnectStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStateDesc == null) {
        break missingId;
      }

      id = R.id.device_connect_ble_name;
      TextView deviceConnectBleName = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectBleName == null) {
        break missingId;
      }

      id = R.id.device_connect_fail_tip;
      TextView deviceConnectFailTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectFailTip == null) {
        break missingId;
      }

      id = R.id.device_connect_success;
      Button deviceConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectSuccess == null) {
        break missingId;
      }

      id = R.id.device_connect_fail_btn_layout;
      LinearLayout deviceConnectFailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectFailBtnLayout == null) {
        break missingId;
      }

      id = R.id.device_connect_cancel;
      Button deviceConnectCancel = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectCancel == null) {
        break missingId;
      }

      id = R.id.device_connect_retry;
      Button deviceConnectRetry = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectRetry == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast can still throw
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDeviceConnectBinding((LinearLayout) rootView, deviceConnectStateImg,
          deviceConnectState, deviceConnectStateDesc, deviceConnectBleName, deviceConnectFailTip,
          deviceConnectSuccess, deviceConnectFailBtnLayout, deviceConnectCancel,
          deviceConnectRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
