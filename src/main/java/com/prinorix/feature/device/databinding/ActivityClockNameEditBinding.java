/*
 * Wraps the activity_clock_name_edit layout, giving typed access to its title bar and a text input
 * field. inflate builds the tree and delegates to bind. bind finds title_bar and then et_name
 * under the root and throws if either is absent. On success, the private constructor keeps the
 * root and both views, and getRoot returns that same root.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityClockNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final EditText etName;

  private ActivityClockNameEditBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params for a container are not generated, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's root. The manual addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockNameEditBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves the block with id set to the view that failed. Its
    // resource name is then put into the NullPointerException message, so a missing et_name is
    // reported by name rather than as a bare null.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // ClassCastException results if the root of the tree is not a LinearLayout.
      return new ActivityClockNameEditBinding((LinearLayout) rootView, titleBar, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
