/*
 * Wraps the activity_card_bag_no_card layout, exposing its title bar and a tip text view as typed
 * fields. inflate creates the tree from the layout and hands it to bind. bind checks both views in
 * order, then builds the instance through the private constructor. A tree missing either view
 * never yields an instance; bind throws instead, naming the missing id.
 */
package com.prinorix.feature.device.databinding;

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
import com.prinorix.feature.device.R;

public final class ActivityCardBagNoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvTip;

  private ActivityCardBagNoCardBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBagNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: no container is used for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBagNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent. The
    // manual addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_bag_no_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBagNoCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and a null result breaks out with id still set to that lookup.
    // For example, if mTopBar is found but tv_tip is not, id equals R.id.tv_tip and the message
    // names it.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCardBagNoCardBinding((LinearLayout) rootView, mTopBar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
