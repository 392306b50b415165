/*
 * Binds the fragment_familyverificationmessage layout, whose root view is itself a RecyclerView.
 * inflate creates the view and hands it to bind. bind performs no id lookup, so getRoot and
 * mRecyclerView both refer to that same view.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinorix.micfit.R;

public final class FragmentFamilyverificationmessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView. A caller can use either reference to set up the adapter.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentFamilyverificationmessageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyverificationmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyverificationmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added manually when attachToParent is true, so the
    // root handed to bind is the RecyclerView and not the parent.
    View root = inflater.inflate(R.layout.fragment_familyverificationmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyverificationmessageBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, giving the error message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made, because the list is the root. A root that is not a
    // RecyclerView throws ClassCastException here.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    return new FragmentFamilyverificationmessageBinding((RecyclerView) rootView, mRecyclerView);
  }
}
