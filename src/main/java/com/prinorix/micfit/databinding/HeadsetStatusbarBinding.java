/*
 * Wraps the headset_statusbar layout, whose root view is itself the only bound view, so bind
 * performs no child lookups and cannot fail on a missing id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.micfit.R;

/**
 * A view binding for the resources layout file {@code headset_statusbar.xml}. Names
 * containing underscores are converted to camel case.
 */
public final class HeadsetStatusbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusBar;

  private HeadsetStatusbarBinding(@NonNull View rootView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadsetStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadsetStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's view; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.headset_statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadsetStatusbarBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, giving an exception that names rootView, because
    // no lookup would otherwise touch it before construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // statusBar and rootView are the same object, so getRoot and the statusBar field return the
    // same view.
    View statusBar = rootView;

    return new HeadsetStatusbarBinding(rootView, statusBar);
  }
}
