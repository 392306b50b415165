/*
 * Wraps an inflated item_big_none_layout tree: a LinearLayout root with an icon ImageView and
 * three TextViews. inflate builds the tree, and bind resolves each view by id, returning only when
 * all four are present. The instance then just holds references and does no binding of data
 * itself.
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
 * View binding for item_big_none_layout, the large home card shown while a kind of data is empty.
 */
public final class ItemBigNoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHolderIcon;

  @NonNull
  public final TextView tvHolderDesc;

  @NonNull
  public final TextView tvHolderStart;

  @NonNull
  public final TextView tvHolderTitle;

  private ItemBigNoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHolderIcon,
      @NonNull TextView tvHolderDesc, @NonNull TextView tvHolderStart,
      @NonNull TextView tvHolderTitle) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.tvHolderDesc = tvHolderDesc;
    this.tvHolderStart = tvHolderStart;
    this.tvHolderTitle = tvHolderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only, and the view is added afterwards on
    // request. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_big_none_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigNoneLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookups run in the order iv_holder_icon, tv_holder_desc, tv_holder_start, tv_holder_title,
    // with id set before each. For example, if only tv_holder_start is missing, the first two
    // succeed and the message names tv_holder_start.
    missingId: {
      id = R.id.iv_holder_icon;
      ImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.tv_holder_desc;
      TextView tvHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDesc == null) {
        break missingId;
      }

      id = R.id.tv_holder_start;
      TextView tvHolderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderStart == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTitle == null) {
        break missingId;
      }

      // All four checks passed, so no field is null. The cast requires the root to be a
      // LinearLayout.
      return new ItemBigNoneLayoutBinding((LinearLayout) rootView, ivHolderIcon, tvHolderDesc,
          tvHolderStart, tvHolderTitle);
    }
    // Converts the numeric id into its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
