/*
 * Binds the fragment_tab_sport layout, whose LinearLayoutCompat root holds an included status bar,
 * a TabLayout and a ViewPager2. Both inflate overloads feed bind, which resolves the three
 * children in order and throws with the name of the first one missing.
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

/**
 * A view binding for the resources layout file {@code fragment_tab_sport.xml}. Names
 * containing underscores are converted to camel case.
 */
@SuppressWarnings("deprecation")
public final class FragmentTabSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding rather than the raw view, so the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentTabSportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StatusbarBinding statusBarLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.statusBarLayout = statusBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // The nested StatusbarBinding.bind runs on the found view before tabLayout and viewPager2
      // are looked up.
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new FragmentTabSportBinding((LinearLayoutCompat) rootView, binding_statusBarLayout,
          tabLayout, viewPager2);
    }
    // For example, if tabLayout is absent, id holds R.id.tabLayout, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
