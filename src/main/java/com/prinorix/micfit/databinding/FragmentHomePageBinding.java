/*
 * Wraps an inflated fragment_home_page tree: a LinearLayout root with a menu ImageView, a
 * CommonNotifyView, a SmartRefreshLayout, two RecyclerViews and an included sport section exposed
 * as its own LayoutHomeSportBinding. bind resolves the views in a fixed order and builds the
 * nested binding from the included root, so one call gives access to both layouts' views. Any
 * missing id stops bind with a NullPointerException naming it.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.view.CommonNotifyView;
import com.prinorix.micfit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_home_page: the step card (an included layout), the menu and the health cards.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuMore;

  /**
   * This field is a binding for the included layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutHomeSportBinding llSport;

  @NonNull
  public final CommonNotifyView notifyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuMore,
      @NonNull LayoutHomeSportBinding llSport, @NonNull CommonNotifyView notifyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.ivMenuMore = ivMenuMore;
    this.llSport = llSport;
    this.notifyView = notifyView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent's layout params without attaching. addView below attaches only
    // on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Order of checks: iv_menu_more, ll_sport, notify_view, refresh_layout, rv_data, rv_menu. id
    // keeps the last one tried, so the message names the first missing view.
    missingId: {
      id = R.id.iv_menu_more;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      // The include's root is fetched as a plain View and handed to LayoutHomeSportBinding.bind.
      // Any exception from that bind propagates out of this one before notify_view is checked.
      View llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }
      LayoutHomeSportBinding binding_llSport = LayoutHomeSportBinding.bind(llSport);

      id = R.id.notify_view;
      CommonNotifyView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentHomePageBinding((LinearLayout) rootView, ivMenuMore, binding_llSport,
          notifyView, refreshLayout, rvData, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
