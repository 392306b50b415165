/*
 * Wraps an inflated activity_temperatureunit layout and holds references to its root, two
 * LinearLayouts, the title bar and the Celsius and Fahrenheit texts. inflate creates the tree and
 * hands it to bind, which looks up the five ids in turn and constructs the binding only when all
 * are found. The first missing id ends bind with a NullPointerException naming that resource.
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

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_temperatureunit: a Celsius/Fahrenheit switch.
 */
public final class ActivityTemperatureunitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llToChange;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvCelsius;

  @NonNull
  public final TextView tvFahrenheit;

  /**
   * Private so that every instance comes from bind with all five views present.
   */
  private ActivityTemperatureunitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llToChange,
      @NonNull MyTitleBar topBar, @NonNull TextView tvCelsius, @NonNull TextView tvFahrenheit) {
    this.rootView = rootView;
    this.llTemperature = llTemperature;
    this.llToChange = llToChange;
    this.topBar = topBar;
    this.tvCelsius = tvCelsius;
    this.tvFahrenheit = tvFahrenheit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast the view to.
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureunitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureunitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout's root; with true LayoutInflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_temperatureunit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureunitBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookups stop at the first miss with id still set, so if tv_celsius and tv_fahrenheit are
    // both absent the message names tv_celsius.
    missingId: {
      id = R.id.llTemperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_to_change;
      LinearLayout llToChange = ViewBindings.findChildViewById(rootView, id);
      if (llToChange == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_celsius;
      TextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tv_fahrenheit;
      TextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTemperatureunitBinding((LinearLayout) rootView, llTemperature, llToChange,
          topBar, tvCelsius, tvFahrenheit);
    }
    // Converts the failing int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
