/*
 * Inflates or wraps the item_health_check_time layout and exposes its single text view under a
 * LinearLayout root. Both inflate overloads go through bind. bind either returns the binding or
 * throws naming tv_health_check_time.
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
 * View binding for item_health_check_time.
 */
public final class ItemHealthCheckTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHealthCheckTime;

  /**
   * Called only from bind after the lookup succeeds, so tvHealthCheckTime is never null.
   */
  private ItemHealthCheckTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHealthCheckTime) {
    this.rootView = rootView;
    this.tvHealthCheckTime = tvHealthCheckTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCheckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCheckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent only lends layout params. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_health_check_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCheckTimeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.tv_health_check_time;
      // The lookup searches below rootView, so a root that itself carries this id does not count
      // as found.
      TextView tvHealthCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCheckTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new ItemHealthCheckTimeBinding((LinearLayout) rootView, tvHealthCheckTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
