/*
 * Binds the activity_headset layout to typed fields: a LinearLayoutCompat root holding an included
 * status bar, a TabLayout and a ViewPager2. Callers either use inflate, which builds the view tree
 * and passes its root to bind, or call bind on a root that already exists. bind looks up each
 * child by id in a fixed order and either returns a binding with every field filled or throws on
 * the first missing id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.commonui.databinding.StatusbarBinding;
import com.prinorix.micfit.R;

public final class ActivityHeadsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityHeadsetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StatusbarBinding statusBarLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.statusBarLayout = statusBarLayout;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. The root is attached
    // below, if at all, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_headset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadsetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. For
    // example, if tabLayout is absent, the status bar is already bound, id holds R.id.tabLayout,
    // and viewPage is never searched.
    missingId: {
      id = R.id.statusBarLayout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayoutCompat; any other root
      // type throws ClassCastException.
      return new ActivityHeadsetBinding((LinearLayoutCompat) rootView, binding_statusBarLayout,
          tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
