/*
 * Exposes the views of the activity_valid_share layout through seven typed fields under a
 * LinearLayout root. They are a container LinearLayout, three ImageViews, a title bar, a
 * NestedScrollView and a TextView. inflate makes the view tree and calls bind, which searches for
 * each required child by id in a fixed order. bind either returns a binding holding all of them or
 * throws for the first one absent.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.health.R;

public final class ActivityValidShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView shareLayout;

  /**
   * bind assigns the view found under share_tab_layout to this ImageView field, so a view of
   * another type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView shareTabLayout;

  @NonNull
  public final TextView userName;

  private ActivityValidShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icon, @NonNull MyTitleBar mTopBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView shareLayout,
      @NonNull ImageView shareTabLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.mTopBar = mTopBar;
    this.nestedScrollView = nestedScrollView;
    this.shareLayout = shareLayout;
    this.shareTabLayout = shareTabLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_valid_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the code after the block can report exactly
    // which view was missing. If icon is absent, for instance, id is R.id.icon when the block is
    // left and the remaining five lookups are skipped.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ImageView shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tab_layout;
      ImageView shareTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTabLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityValidShareBinding((LinearLayout) rootView, container, icon, mTopBar,
          nestedScrollView, shareLayout, shareTabLayout, userName);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message,
    // for example one ending in ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
