/*
 * Wraps an inflated adapter_item_guide1 layout and holds its RelativeLayout root and the one view
 * with an id, btnNext. inflate creates the tree and passes it to bind, which looks up btnNext and
 * builds the binding only if it is found, otherwise throwing a NullPointerException naming the id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for adapter_item_guide1, the first guide page.
 */
public final class AdapterItemGuide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * Private, so every instance comes from bind with btnNext present.
   */
  private AdapterItemGuide1Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; with true LayoutInflater would return the
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_guide1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuide1Binding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // With a single lookup, a break here always means btnNext was not found.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new AdapterItemGuide1Binding((RelativeLayout) rootView, btnNext);
    }
    // Turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
