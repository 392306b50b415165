/*
 * Binds the activity_amap layout, which holds a MapView, a back image, three plain View markers
 * and three text views. inflate builds the tree, and bind looks up all eight children in a fixed
 * order and stores them in final fields through the private constructor. The first child that is
 * missing stops the search and raises an exception naming it.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.prinorix.micfit.R;

public final class ActivityAmapBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so this field's type must match the
   * layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * gps1, gps2 and gps3 are typed only as View, so callers can use View members on them without a
   * cast.
   */
  @NonNull
  public final View gps1;

  @NonNull
  public final View gps2;

  @NonNull
  public final View gps3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private ActivityAmapBinding(@NonNull RelativeLayout rootView, @NonNull View gps1,
      @NonNull View gps2, @NonNull View gps3, @NonNull ImageView ivBack, @NonNull MapView mMapView,
      @NonNull TextView tvKm, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.gps1 = gps1;
    this.gps2 = gps2;
    this.gps3 = gps3;
    this.ivBack = ivBack;
    this.mMapView = mMapView;
    this.tvKm = tvKm;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it. The
    // explicit addView keeps attaching a separate step.
    View root = inflater.inflate(R.layout.activity_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order gps1, gps2, gps3, iv_back, mMapView, tv_km, tvTime, tv_unit.
    // When more than one view is missing, only the first in this order is reported.
    missingId: {
      id = R.id.gps1;
      View gps1 = ViewBindings.findChildViewById(rootView, id);
      if (gps1 == null) {
        break missingId;
      }

      id = R.id.gps2;
      View gps2 = ViewBindings.findChildViewById(rootView, id);
      if (gps2 == null) {
        break missingId;
      }

      id = R.id.gps3;
      View gps3 = ViewBindings.findChildViewById(rootView, id);
      if (gps3 == null) {
        break missingId;
      }

      // The layout ids mix underscore and camel forms, so R.id.iv_back feeds the field ivBack.
      // Search the layout by the underscore id, not the field name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // The MapView comes from the Amap SDK. This class only finds it and stores it, and does
      // nothing else with it.
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivityAmapBinding((RelativeLayout) rootView, gps1, gps2, gps3, ivBack, mMapView,
          tvKm, tvTime, tvUnit);
    }
    // For example, if all views up to iv_back exist but mMapView does not, id is still
    // R.id.mMapView here. The thrown message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
