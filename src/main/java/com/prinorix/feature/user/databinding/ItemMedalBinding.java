/*
 * Binds the item_medal layout to typed fields: a LinearLayout root, a RecyclerView named
 * mGridView, and a tvTitle text view. inflate builds the tree and calls bind, which finds
 * mGridView first and then tvTitle. If either is missing, bind throws with that id's name.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.user.R;

/**
 * Binding for item_medal: a medal group title over the grid of its medals.
 */
public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mGridView;

  @NonNull
  public final TextView tvTitle;

  private ItemMedalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mGridView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mGridView = mGridView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached; attachToParent true requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If mGridView is missing the exception names it and tvTitle is not looked up; if only tvTitle
    // is missing, id has moved on to R.id.tvTitle and that name is reported.
    missingId: {
      id = R.id.mGridView;
      RecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Created only after both lookups succeeded; the cast needs a LinearLayout root.
      return new ItemMedalBinding((LinearLayout) rootView, mGridView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
