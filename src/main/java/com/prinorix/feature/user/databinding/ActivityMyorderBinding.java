/*
 * Holds the three views of activity_myorder: the title bar, a SlidingTabLayout and the ViewPager
 * under it. The inflate overloads and bind work as in ActivityMydataBinding. The layout is
 * inflated unattached and optionally added to the parent, and bind resolves each view by ID in
 * turn, throwing NullPointerException with the resource name of the first missing ID.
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

/**
 * Binding for activity_myorder: the order tabs over their pager.
 */
public final class ActivityMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout mSlidingTabLayout, @NonNull MyTitleBar mTopBar,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mTopBar = mTopBar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout handed to bind, that is, the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the labeled block with break skips the return, so control reaches the exception
    // below only when a lookup returned null.
    missingId: {
      id = R.id.mSlidingTabLayout;
      SlidingTabLayout mSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only once all three views were found, so bind never returns a partial binding.
      return new ActivityMyorderBinding((LinearLayout) rootView, mSlidingTabLayout, mTopBar,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
