/*
 * Resolves a title bar and two text views under a linear-layout root. inflate builds the tree,
 * attaches it to a parent if asked, and delegates to bind. bind returns a complete binding or
 * throws for the first view it cannot find.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_healthwarning_service_unopen.
 */
public final class ActivityHealthwarningServiceUnopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvOpenCount;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private ActivityHealthwarningServiceUnopenBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar mTopBar, @NonNull TextView tvExperience, @NonNull TextView tvOpenCount) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tvExperience = tvExperience;
    this.tvOpenCount = tvOpenCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthwarningServiceUnopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthwarningServiceUnopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because attaching through inflate would return the parent instead of
    // this layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_healthwarning_service_unopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthwarningServiceUnopenBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Checked in the order mTopBar, tv_experience, tv_open_count; if the last two are both
    // missing, the message names tv_experience.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_open_count;
      TextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHealthwarningServiceUnopenBinding((LinearLayout) rootView, mTopBar,
          tvExperience, tvOpenCount);
    }
    // id still holds the value whose lookup failed and becomes a name like
    // com.prinorix.micfit:id/tv_open_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
