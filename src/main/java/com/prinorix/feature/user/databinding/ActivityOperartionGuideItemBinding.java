/*
 * Holds the two views of one activity_operartion_guide_item row, an ImageView and a TextView,
 * under a LinearLayout root. It follows the same inflate-then-bind path as the other bindings.
 * bind looks up ivGuide and then tvGuideName, returning a binding only when both exist and
 * otherwise throwing with the resource name of the missing ID.
 */
package com.prinorix.feature.user.databinding;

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

import com.prinorix.feature.user.R;

/**
 * Binding for activity_operartion_guide_item, one row of the operation guide list.
 */
public final class ActivityOperartionGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvGuideName;

  private ActivityOperartionGuideItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuide, @NonNull TextView tvGuideName) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvGuideName = tvGuideName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperartionGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperartionGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent, even with attach false, lets LayoutInflater build the row root's layout
    // parameters from that parent.
    View root = inflater.inflate(R.layout.activity_operartion_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperartionGuideItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivGuide;
      // If ivGuide is missing, the second lookup never runs, so the message names ivGuide.
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tvGuideName;
      TextView tvGuideName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a row whose root is another type fails here with
      // ClassCastException.
      return new ActivityOperartionGuideItemBinding((LinearLayout) rootView, ivGuide, tvGuideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
