/*
 * Wraps the fragment_amappathrecord layout, whose root is itself an AMap MapView. No child lookup
 * is needed: bind casts the root once and stores that same object as both rootView and mMapView.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.prinorix.micfit.R;

public final class FragmentAmappathrecordBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  @NonNull
  public final MapView mMapView;

  private FragmentAmappathrecordBinding(@NonNull MapView rootView, @NonNull MapView mMapView) {
    this.rootView = rootView;
    this.mMapView = mMapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmappathrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Layout params declared on the root element therefore take effect
    // only after the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmappathrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_amappathrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmappathrecordBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, because casting null succeeds, and
    // would then be stored. A non-null root that is not a MapView fails at the cast with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MapView mMapView = (MapView) rootView;

    return new FragmentAmappathrecordBinding((MapView) rootView, mMapView);
  }
}
