/*
 * Binds the item_myorder layout, whose root is a LinearLayout, to a divider view and four text
 * views for amount, date, order item and status. The inflate overloads inflate the layout
 * detached, add it to a parent only on request, and pass the root to bind. bind looks up each
 * child in turn and throws on the first missing one.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.user.R;

public final class ItemMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderItem;

  @NonNull
  public final TextView tvStatus;

  private ItemMyorderBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llMain, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvOrderItem, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.line = line;
    this.llMain = llMain;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOrderItem = tvOrderItem;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the item root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_myorder, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch requires it to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as plain View, so any view class with this ID in the layout satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root doubles as llMain; a layout whose root is not a LinearLayout fails this cast.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The IDs mix naming styles (tv_orderItem next to tv_amount), and each must match the layout
      // exactly for its lookup to succeed.
      id = R.id.tv_orderItem;
      TextView tvOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemMyorderBinding((LinearLayout) rootView, line, llMain, tvAmount, tvDate,
          tvOrderItem, tvStatus);
    }
    // id holds the ID of the lookup that returned null, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
