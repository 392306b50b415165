/*
 * Binds the sport-start layout: a FrameLayout root containing two image views, ivRolling1 and
 * ivRolling2. inflate builds the tree, adds it to the given parent when asked, then calls bind.
 * bind finds both images by id and constructs the binding only if both exist, otherwise it throws.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.R;

public final class ViewSportStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRolling1;

  @NonNull
  public final ImageView ivRolling2;

  private ViewSportStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRolling1,
      @NonNull ImageView ivRolling2) {
    this.rootView = rootView;
    this.ivRolling1 = ivRolling1;
    this.ivRolling2 = ivRolling2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_sport_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a break, it names whichever image was missing;
    // ivRolling1 is checked first, so if both are absent the message reports ivRolling1's id.
    missingId: {
      id = R.id.iv_rolling1;
      ImageView ivRolling1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRolling1 == null) {
        break missingId;
      }

      id = R.id.iv_rolling2;
      ImageView ivRolling2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRolling2 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the layout root.
      return new ViewSportStartBinding((FrameLayout) rootView, ivRolling1, ivRolling2);
    }
    // Resolves the missing id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
