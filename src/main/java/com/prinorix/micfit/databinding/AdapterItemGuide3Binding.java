/*
 * Wraps an inflated adapter_item_guide3 layout and holds its RelativeLayout root, btnNext and
 * ivGuide. inflate creates the tree and passes it to bind. bind looks up btnNext and then iv_guide
 * and builds the binding only when both are present. If either is missing it throws a
 * NullPointerException naming the first missing id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for adapter_item_guide3, the last guide page; ivGuide points at a tab of the bar.
 */
public final class AdapterItemGuide3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView despite its name, so Button-specific members need a cast.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Private, so every instance has both views non-null.
   */
  private AdapterItemGuide3Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; with true LayoutInflater would return the
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_guide3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuide3Binding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // btnNext is checked first, so if both views are absent the exception names btnNext, not
    // iv_guide.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new AdapterItemGuide3Binding((RelativeLayout) rootView, btnNext, ivGuide);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
