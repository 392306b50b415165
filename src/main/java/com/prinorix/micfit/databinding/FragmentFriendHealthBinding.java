/*
 * Wraps the LinearLayoutCompat root of the fragment_friend_health layout and holds no child
 * references. Either inflate path ends in bind, which checks that the root is non-null and casts
 * it.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prinorix.micfit.R;

public final class FragmentFriendHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentFriendHealthBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this point. The root is added to the parent
    // afterwards, and only when attachToParent is true, so a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_friend_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendHealthBinding bind(@NonNull View rootView) {
    // Fails early, with the message "rootView", instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayoutCompat.
    return new FragmentFriendHealthBinding((LinearLayoutCompat) rootView);
  }
}
