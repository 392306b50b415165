/*
 * Wraps an item_minedevice_add view: a LinearLayout root holding one inner LinearLayout. bind
 * finds that single child by id and throws if it is absent, so an instance always has both views
 * set.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for item_minedevice_add, the add-device tile.
 */
public final class ItemMinedeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner layout found by R.id.ll_main, not the root itself.
   */
  @NonNull
  public final LinearLayout llMain;

  private ItemMinedeviceAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.item_minedevice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinedeviceAddBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // With only one lookup, the exception can only ever name ll_main.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemMinedeviceAddBinding((LinearLayout) rootView, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
