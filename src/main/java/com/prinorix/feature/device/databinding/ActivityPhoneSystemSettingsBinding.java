/*
 * Binds the activity_phone_system_settings layout, which has a title bar and two buttons.
 * Inflating or binding an existing root both lead to bind, which finds the three views and builds
 * the binding, or throws naming the first absent ID.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityPhoneSystemSettingsBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the title_bar ID, unlike most layouts in this package, which use mTopBar.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btComplete;

  private ActivityPhoneSystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar titleBar, @NonNull Button btSetting, @NonNull Button btComplete) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btSetting = btSetting;
    this.btComplete = btComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that the inflated root is what goes to bind; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_phone_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSystemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order; the first null breaks out with id naming that view, e.g.
    // R.id.bt_setting when only the title bar is present.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.bt_complete;
      Button btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      return new ActivityPhoneSystemSettingsBinding((LinearLayout) rootView, titleBar, btSetting,
          btComplete);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
