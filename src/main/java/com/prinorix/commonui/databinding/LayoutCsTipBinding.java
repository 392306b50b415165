/*
 * Binds the layout_cs_tip layout, whose whole tree is a single TextView. bind does no child
 * lookups: it casts the given root to TextView and stores that same object as both rootView and
 * csTip. Passing a view of another type fails at the cast.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.commonui.R;

/**
 * The layout_cs_tip layout is a single TextView, so the root doubles as csTip.
 */
public final class LayoutCsTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so any change made through csTip is a change to the root.
   */
  @NonNull
  public final TextView csTip;

  private LayoutCsTipBinding(@NonNull TextView rootView, @NonNull TextView csTip) {
    this.rootView = rootView;
    this.csTip = csTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only shapes layout params. It is added afterwards only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_cs_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCsTipBinding bind(@NonNull View rootView) {
    // An explicit null check, because no id lookup runs here that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tip, so the cast replaces a lookup. A ClassCastException follows if
    // the view is not a TextView.
    TextView csTip = (TextView) rootView;

    return new LayoutCsTipBinding((TextView) rootView, csTip);
  }
}
