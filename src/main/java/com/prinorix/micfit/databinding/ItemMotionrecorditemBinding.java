/*
 * Binds an item_motionrecorditem view: three ImageViews and four TextViews inside a LinearLayout
 * root. inflate creates the view and forwards it to bind, which resolves the seven children by id
 * one after another. It builds the object only once all are present. The first missing child
 * aborts binding with a NullPointerException naming its id.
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
 * View binding for item_motionrecorditem: one workout.
 */
public final class ItemMotionrecorditemBinding implements ViewBinding {
  /**
   * Same object bind received, kept as LinearLayout because of the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMotionrecorditemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull ImageView ivGo, @NonNull ImageView ivType, @NonNull TextView tvDuration,
      @NonNull TextView tvKcal, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivGo = ivGo;
    this.ivType = ivType;
    this.tvDuration = tvDuration;
    this.tvKcal = tvKcal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionrecorditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the fuller overload with a null parent and false, giving an unattached view without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionrecorditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_motionrecorditem, parent, false);
    // Attaching after inflating keeps the binding's root as the item, not the container; a null
    // parent here would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionrecorditemBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookup order is iv_device, iv_go, iv_type, tv_duration, tvKcal, tvTime, tv_title. The ids
    // mix snake_case and camelCase, and each must match the layout's id exactly.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvDuration, tvKcal, tvTime and tvTitle share the TextView type, so the compiler does not
      // check their order against the constructor's parameters.
      return new ItemMotionrecorditemBinding((LinearLayout) rootView, ivDevice, ivGo, ivType,
          tvDuration, tvKcal, tvTime, tvTitle);
    }
    // For example, if tvKcal is absent, id holds R.id.tvKcal and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
