/*
 * Binds a RecyclerView, a title bar and a SmartRefreshLayout under a linear-layout root. inflate
 * builds the tree and passes it to bind. bind checks the three ids in order and either constructs
 * the binding or throws, naming the first one it could not find.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_integrationrecord: the paged list of point records.
 */
public final class ActivityIntegrationrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * The refresh container from the SmartRefreshLayout library, exposed so callers can attach their
   * own refresh and load listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind constructs this, after each of the three lookups has returned a view.
   */
  private ActivityIntegrationrecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull MyTitleBar mTopBar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTopBar = mTopBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegrationrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegrationrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root rather than the parent;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_integrationrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegrationrecordBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Order is mRecyclerView, mTopBar, smartRefreshLayout; with the first and last both missing,
    // the message names mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById searches beneath rootView and returns null when no child view has this
      // id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a LinearLayout.
      return new ActivityIntegrationrecordBinding((LinearLayout) rootView, mRecyclerView, mTopBar,
          smartRefreshLayout);
    }
    // The id left by the failing step becomes a name like
    // com.prinorix.micfit:id/smartRefreshLayout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
