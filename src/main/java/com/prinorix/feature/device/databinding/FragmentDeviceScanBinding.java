/*
 * Binds the fragment_device_scan layout to a holder for seven views: a ScanAnimationView, a
 * RecyclerView and five TextViews. inflate builds the tree and delegates to bind. bind checks
 * scan_view, tv_state, tv_state_desc, rv_scan_device, tv_scan_tip, tv_restart and tv_qr in that
 * order. The holder is created only when all seven exist; otherwise binding stops at the first
 * absent id and throws.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.view.ScanAnimationView;
import com.prinorix.feature.device.R;

public final class FragmentDeviceScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the ScanAnimationView type, so the lookup's result is cast to it at assignment.
   * A scan_view of another class fails there with ClassCastException.
   */
  @NonNull
  public final ScanAnimationView scanView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final RecyclerView rvScanDevice;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvQr;

  private FragmentDeviceScanBinding(@NonNull LinearLayout rootView,
      @NonNull ScanAnimationView scanView, @NonNull TextView tvState, @NonNull TextView tvStateDesc,
      @NonNull RecyclerView rvScanDevice, @NonNull TextView tvScanTip, @NonNull TextView tvRestart,
      @NonNull TextView tvQr) {
    this.rootView = rootView;
    this.scanView = scanView;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.rvScanDevice = rvScanDevice;
    this.tvScanTip = tvScanTip;
    this.tvRestart = tvRestart;
    this.tvQr = tvQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root is the inflated layout root. When attachToParent is true,
   * root is then added to parent, which must be non-null.
   */
  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScanBinding bind(@NonNull View rootView) {
    int id;
    // If tv_scan_tip is absent, five lookups have succeeded and the break leaves id at
    // R.id.tv_scan_tip. tv_restart and tv_qr are never checked, and the message names tv_scan_tip.
    missingId: {
      id = R.id.scan_view;
      ScanAnimationView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.rv_scan_device;
      RecyclerView rvScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDevice == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      return new FragmentDeviceScanBinding((LinearLayout) rootView, scanView, tvState, tvStateDesc,
          rvScanDevice, tvScanTip, tvRestart, tvQr);
    }
    // getResourceName turns the int id into its readable full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
