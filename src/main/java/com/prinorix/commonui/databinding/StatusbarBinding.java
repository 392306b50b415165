/*
 * Binds the status bar layout, whose root view is itself the only bound view, so statusBar and
 * getRoot return the same object. Both inflate overloads inflate the layout and pass the root to
 * bind, which needs no id lookups.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.commonui.R;

public final class StatusbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusBar;

  private StatusbarBinding(@NonNull View rootView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusbarBinding bind(@NonNull View rootView) {
    // Explicit check, because without a child lookup nothing else would fail on a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done: the layout's root is the status bar view.
    View statusBar = rootView;

    return new StatusbarBinding(rootView, statusBar);
  }
}
