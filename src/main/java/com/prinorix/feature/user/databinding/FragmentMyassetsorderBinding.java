/*
 * Binds the fragment_myassetsorder layout to typed fields: a LinearLayout root plus the
 * mPullToRefreshLayout, mRecyclerView and tvEmptyData views found under it. Both inflate overloads
 * build the view tree and pass it to bind. bind looks the three views up in that order and either
 * returns an instance holding them or throws, naming the first id it could not find.
 */
package com.prinorix.feature.user.databinding;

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

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.prinorix.feature.user.R;

/**
 * Binding for fragment_myassetsorder.
 */
public final class FragmentMyassetsorderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, so the layout's top element
   * must be a LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEmptyData;

  private FragmentMyassetsorderBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyassetsorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyassetsorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, while attaching is
    // left to the next step; a true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_myassetsorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyassetsorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being tried, so a null lookup breaks out with the right id for the
    // message below. For example, if mPullToRefreshLayout is found but mRecyclerView is not, the
    // exception names mRecyclerView and tvEmptyData is never looked up.
    missingId: {
      id = R.id.mPullToRefreshLayout;
      PullToRefreshLayout mPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new FragmentMyassetsorderBinding((LinearLayout) rootView, mPullToRefreshLayout,
          mRecyclerView, tvEmptyData);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the failure
    // reads as a layout/id mismatch rather than a bare null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
