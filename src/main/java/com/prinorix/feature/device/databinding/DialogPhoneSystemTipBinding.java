/*
 * Wraps the dialog_phone_system_tip layout, giving typed access to one TextView and two Buttons.
 * inflate builds the tree and delegates to bind. bind requires tv_content, bt_setting and
 * bt_complete_setting beneath the root, in that order, before constructing the holder.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.device.R;

public final class DialogPhoneSystemTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btCompleteSetting;

  /**
   * Fields are assigned once here and are final, so a binding keeps pointing at the same views for
   * its lifetime.
   */
  private DialogPhoneSystemTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull Button btSetting, @NonNull Button btCompleteSetting) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btSetting = btSetting;
    this.btCompleteSetting = btCompleteSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSystemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater's return value is the
   * layout root and not parent. parent.addView then attaches it, which requires a non-null parent.
   */
  @NonNull
  public static DialogPhoneSystemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_system_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneSystemTipBinding bind(@NonNull View rootView) {
    int id;
    // Take a tree with tv_content and bt_setting but no bt_complete_setting. The first two lookups
    // succeed, the third breaks with id set to R.id.bt_complete_setting, and that name is
    // reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.bt_complete_setting;
      Button btCompleteSetting = ViewBindings.findChildViewById(rootView, id);
      if (btCompleteSetting == null) {
        break missingId;
      }

      return new DialogPhoneSystemTipBinding((LinearLayout) rootView, tvContent, btSetting,
          btCompleteSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
