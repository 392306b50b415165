/*
 * Wraps the layout_footer_view_h40 layout, which has no bound children, so the binding holds only
 * its root view. inflate inflates the layout detached, attaches it on request, and then wraps the
 * root through bind.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.feature.user.R;

public final class LayoutFooterViewH40Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutFooterViewH40Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterViewH40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterViewH40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the footer's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_footer_view_h40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterViewH40Binding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only failure bind can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFooterViewH40Binding(rootView);
  }
}
