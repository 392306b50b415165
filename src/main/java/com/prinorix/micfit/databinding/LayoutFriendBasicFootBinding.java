/*
 * Wraps the layout_friend_basic_foot root, a LinearLayout with no child that the code reads, in a
 * binding whose only member is that root.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.micfit.R;

/**
 * View binding for layout_friend_basic_foot, included by the friend pages.
 */
public final class LayoutFriendBasicFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFriendBasicFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendBasicFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendBasicFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_basic_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendBasicFootBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null
    // succeeds. This check therefore stops a null root from producing a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new LayoutFriendBasicFootBinding((LinearLayout) rootView);
  }
}
