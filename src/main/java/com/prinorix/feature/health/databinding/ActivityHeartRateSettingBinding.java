/*
 * Exposes the switch, title bar and two text views of the activity_heart_rate_setting layout
 * through final fields on a holder rooted at a LinearLayout. bind resolves the four IDs in order
 * and builds the holder only when all are present; the inflate overloads inflate the layout and
 * then delegate to bind. The title bar is found under title_bar rather than mTopBar, and its field
 * is titleBar.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.health.R;

public final class ActivityHeartRateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a SwitchCompat reference; no checked-state listener is attached here, so any toggle
   * handling belongs to the caller.
   */
  @NonNull
  public final SwitchCompat hrWarnSwitch;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvHeartState01;

  @NonNull
  public final TextView tvHeartState02;

  private ActivityHeartRateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat hrWarnSwitch, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvHeartState01, @NonNull TextView tvHeartState02) {
    this.rootView = rootView;
    this.hrWarnSwitch = hrWarnSwitch;
    this.titleBar = titleBar;
    this.tvHeartState01 = tvHeartState01;
    this.tvHeartState02 = tvHeartState02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards with addView, rather than through the inflater, keeps root set to the
    // layout's own root; inflate with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_heart_rate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hr_warn_switch;
      SwitchCompat hrWarnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hrWarnSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tv_heart_state01 and tv_heart_state02 are checked separately, so if both are missing only
      // tv_heart_state01 is named in the exception.
      id = R.id.tv_heart_state01;
      TextView tvHeartState01 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartState01 == null) {
        break missingId;
      }

      id = R.id.tv_heart_state02;
      TextView tvHeartState02 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartState02 == null) {
        break missingId;
      }

      return new ActivityHeartRateSettingBinding((LinearLayout) rootView, hrWarnSwitch, titleBar,
          tvHeartState01, tvHeartState02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
