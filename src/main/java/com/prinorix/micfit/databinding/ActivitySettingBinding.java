/*
 * Binds the settings layout to typed references under a LinearLayout root: six LinearLayouts, a
 * title bar and seven TextViews. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind resolves the fourteen children in a fixed order and hands them to the
 * private constructor. Once construction succeeds, every field is final and non-null, because bind
 * throws before constructing if any child is absent. The binding shares no state beyond these
 * references and adds no listeners.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the view it receives, so a different
   * top-level view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSetTemperature;

  @NonNull
  public final TextView tvSetUnit;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnit;

  /**
   * The root is stored apart from the fourteen children. All arguments have already been checked
   * non-null by bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClean,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llSafe, @NonNull LinearLayout llTemperature,
      @NonNull LinearLayout llUnit, @NonNull MyTitleBar topBar, @NonNull TextView tvClean,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSafe, @NonNull TextView tvSetTemperature,
      @NonNull TextView tvSetUnit, @NonNull TextView tvTemperature, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llClean = llClean;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llSafe = llSafe;
    this.llTemperature = llTemperature;
    this.llUnit = llUnit;
    this.topBar = topBar;
    this.tvClean = tvClean;
    this.tvPrivacy = tvPrivacy;
    this.tvSafe = tvSafe;
    this.tvSetTemperature = tvSetTemperature;
    this.tvSetUnit = tvSetUnit;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attachment happens by hand
    // afterwards. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves the failing ID in place for the message.
    // For example, if the layout lacked llSafe, the first three searches succeed, id is left as
    // R.id.llSafe, and the break skips the remaining ten searches and the constructor.
    missingId: {
      id = R.id.llClean;
      LinearLayout llClean = ViewBindings.findChildViewById(rootView, id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llSafe;
      LinearLayout llSafe = ViewBindings.findChildViewById(rootView, id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.llTemperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      // findChildViewById only matches the ID and returns a generic type, so a view of another
      // class carrying this ID fails with ClassCastException on this assignment.
      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tvSetTemperature;
      TextView tvSetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTemperature == null) {
        break missingId;
      }

      id = R.id.tvSetUnit;
      TextView tvSetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUnit == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all fourteen searches succeed. The cast assumes the layout's top-level
      // view is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llClean, llPrivacy, llProtocol,
          llSafe, llTemperature, llUnit, topBar, tvClean, tvPrivacy, tvSafe, tvSetTemperature,
          tvSetUnit, tvTemperature, tvUnit);
    }
    // The exception names the first missing view's resource name, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
