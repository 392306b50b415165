/*
 * Binds the fragment_hd_recommend layout, a LinearLayout root holding one RecyclerView found by
 * R.id.mRecyclerView. inflate creates the root and passes it to bind. bind either returns a
 * binding with both references or throws a NullPointerException that names the missing id. Its
 * lookup, casts and error path match those of the mine-tab binding, so a layout change that drops
 * or retypes the list breaks both in the same way.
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

import com.prinorix.micfit.R;

public final class FragmentHdRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind returns only after this lookup has succeeded.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentHdRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is done by hand so that bind gets the layout
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_hd_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while keeping id set
    // to the failing value.
    missingId: {
      id = R.id.mRecyclerView;
      // findChildViewById returns null if the root is not a ViewGroup or no descendant has this
      // id. Both cases lead to the exception below.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though the
      // child was found.
      return new FragmentHdRecommendBinding((LinearLayout) rootView, mRecyclerView);
    }
    // Yields e.g. "com.prinorix.micfit:id/mRecyclerView". An id unknown to the resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource entry name, so it stays readable without the numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
