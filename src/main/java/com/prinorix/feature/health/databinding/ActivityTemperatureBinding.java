/*
 * Binds the activity_temperature layout, whose root is a LinearLayout, to six typed fields: a
 * title bar, a RecyclerView, a TabLayout, two TextViews and a ViewPager2. inflate creates the tree
 * and bind resolves each child by id. bind either returns a fully filled binding or throws
 * NullPointerException for the first id it cannot find.
 */
package com.prinorix.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.health.R;

public final class ActivityTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvAdv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdv;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityTemperatureBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull RecyclerView rvAdv, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvAdv, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.rvAdv = rvAdv;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvAdv = tvAdv;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller then places getRoot()
    // where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the error path below. Because id is
    // assigned before every lookup, it then holds the first missing id in lookup order. For
    // example, it holds R.id.tab_layout when mTopBar and rv_adv are present but tab_layout is
    // absent.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rv_adv;
      RecyclerView rvAdv = ViewBindings.findChildViewById(rootView, id);
      if (rvAdv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_adv;
      TextView tvAdv = ViewBindings.findChildViewById(rootView, id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityTemperatureBinding((LinearLayout) rootView, mTopBar, rvAdv, tabLayout,
          tvAdd, tvAdv, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of that id, such as one ending in
    // ":id/tab_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
