/*
 * Holds typed references to the views of the activity_breathe_share layout. Its LinearLayout root
 * holds a title bar, tabs, a scroll view, images, a user name text and an included reference
 * block. inflate builds the layout and hands it to bind, which finds each required child by id and
 * throws with the id's resource name when one is missing.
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

import com.google.android.material.tabs.TabLayout;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.health.R;

public final class ActivityBreatheShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the included view, so its own children are reached through this nested binding.
   */
  @NonNull
  public final IncludeReferenceBinding breatheReferenceLayout;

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

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityBreatheShareBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeReferenceBinding breatheReferenceLayout, @NonNull LinearLayout container,
      @NonNull ImageView icon, @NonNull MyTitleBar mTopBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView shareLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.breatheReferenceLayout = breatheReferenceLayout;
    this.container = container;
    this.icon = icon;
    this.mTopBar = mTopBar;
    this.nestedScrollView = nestedScrollView;
    this.shareLayout = shareLayout;
    this.tabLayout = tabLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so that bind receives its own root rather than the
    // parent, and is added to the parent afterward; attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_breathe_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheShareBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor and reaches the throw
    // below.
    missingId: {
      id = R.id.breathe_reference_layout;
      View breatheReferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (breatheReferenceLayout == null) {
        break missingId;
      }
      // The included view is bound before the other lookups; a child missing inside it fails in
      // IncludeReferenceBinding.bind.
      IncludeReferenceBinding binding_breatheReferenceLayout = IncludeReferenceBinding.bind(breatheReferenceLayout);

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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new ActivityBreatheShareBinding((LinearLayout) rootView,
          binding_breatheReferenceLayout, container, icon, mTopBar, nestedScrollView, shareLayout,
          tabLayout, userName);
    }
    // The full resource name is reported, e.g. one ending in "id/tab_layout" when the tab bar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
