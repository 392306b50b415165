/*
 * Turns the activity_weather layout into an object holding typed references to its title bar, one
 * Switch, two LinearLayouts and four TextViews. inflate creates the view tree and hands it to
 * bind. bind checks the eight ids one by one in declaration order and builds the holder only when
 * all are present. Otherwise it throws with the resource name of the first absent id.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it as a LinearLayout, narrowing the View type that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout itemTemperature;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Only bind calls this, so every argument is a view already found to be non-null.
   */
  private ActivityWeatherBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull TextView tv1, @NonNull Switch mSwitch, @NonNull TextView tvTip,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout itemTemperature, @NonNull TextView tvText,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.mSwitch = mSwitch;
    this.tvTip = tvTip;
    this.llMenu = llMenu;
    this.itemTemperature = itemTemperature;
    this.tvText = tvText;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params from it, while attachToRoot false keeps
   * the returned view as the layout root that bind expects. Attaching is done afterwards by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any missing view breaks out with id still naming it, skipping the
    // constructor. Finding all eight falls through to the return, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.item_temperature;
      LinearLayout itemTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperature == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new ActivityWeatherBinding((LinearLayout) rootView, mTopBar, tv1, mSwitch, tvTip,
          llMenu, itemTemperature, tvText, tvTemperature);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_tip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
