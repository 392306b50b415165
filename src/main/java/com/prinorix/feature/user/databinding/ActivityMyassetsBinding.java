/*
 * Binds the activity_myassets layout: a LinearLayout root holding a SlidingTabLayout, a top bar
 * and a ViewPager. inflate builds the tree and calls bind. bind resolves the three views in order
 * and builds the binding only if all are found, throwing otherwise. The tab layout and pager are
 * only held side by side here.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.user.R;

public final class ActivityMyassetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final ViewPager viewpage;

  private ActivityMyassetsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull MyTitleBar topBar,
      @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.topBar = topBar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params and attached separately; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_myassets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyassetsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabs, then top bar, then pager, and the first null ends the search with id set
    // to that view.
    missingId: {
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // This layout's top bar id is topBar, so the field is topBar rather than mTopBar.
      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new ActivityMyassetsBinding((LinearLayout) rootView, slidingTabLayout, topBar,
          viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
