/*
 * Inflates or wraps the item_edit_home_card layout and returns its LinearLayout root plus an
 * action image and a title text. Both inflate overloads end in bind. bind finds iv_action then
 * tv_title below the root, builds the binding when both exist, and otherwise throws naming the
 * missing id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for item_edit_home_card: a home card's name and its add or remove button.
 */
public final class ItemEditHomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after both lookups succeed, so neither child field is ever null.
   */
  private ItemEditHomeCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and uses parent only for layout params. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_edit_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditHomeCardBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root itself is not matched. It is cast
      // to LinearLayout, which fails for any other root type.
      return new ItemEditHomeCardBinding((LinearLayout) rootView, ivAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
