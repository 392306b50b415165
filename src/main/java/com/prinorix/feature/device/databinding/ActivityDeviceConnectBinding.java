/*
 * Wraps the activity_device_connect layout and exposes its title bar and a FrameLayout container
 * as typed fields. inflate creates the tree and passes it to bind. bind finds title_bar and then
 * fl_container under the root, and the private constructor stores them only when both are present.
 * When either is absent, bind throws a NullPointerException whose message carries the resource
 * name of the missing id.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * The container is a FrameLayout, so other views placed into it stack on top of each other
   * rather than being laid out in sequence.
   */
  @NonNull
  public final FrameLayout flContainer;

  private ActivityDeviceConnectBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no parent-specific layout params are built, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's own root is returned. The manual addView
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // Control reaches the throw only through a break, and id then holds the lookup that returned
    // null. For example, a missing fl_container leaves id at R.id.fl_container.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityDeviceConnectBinding((LinearLayout) rootView, titleBar, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
