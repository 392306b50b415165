/*
 * Inflates or wraps the fragment_amap layout and holds its single required TextureMapView child
 * beside the FrameLayout root. Both inflate overloads end in bind. bind either returns a binding
 * whose fields are all non-null or throws naming the id it could not find.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.prinorix.micfit.R;

public final class FragmentAmapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView mMapView;

  private FragmentAmapBinding(@NonNull FrameLayout rootView, @NonNull TextureMapView mMapView) {
    this.rootView = rootView;
    this.mMapView = mMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. The addView below does
    // the attaching, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmapBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView. If the map view is absent, the break skips the
    // return and reaches the throw with id set to R.id.mMapView.
    missingId: {
      TextureMapView mMapView = ViewBindings.findChildViewById(rootView, R.id.mMapView);
      if (mMapView == null) {
        id = R.id.mMapView;
        break missingId;
      }

      return new FragmentAmapBinding((FrameLayout) rootView, mMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
