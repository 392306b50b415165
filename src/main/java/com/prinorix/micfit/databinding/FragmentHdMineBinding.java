/*
 * Binds the fragment_hd_mine layout, a LinearLayout root with a RecyclerView child. inflate
 * produces the root and passes it to bind. bind looks up the child by R.id.mRecyclerView and
 * either returns a binding holding both views or throws with the resource name of the missing id.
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

public final class FragmentHdMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root rather than being the root itself. This differs from bindings whose root
   * is the list.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentHdMineBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHdMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the LinearLayout. It is added to the
    // parent only on request, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_hd_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdMineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Leaving the block with break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.mRecyclerView;
      // Searches only below rootView. A view with this id that is not a RecyclerView throws
      // ClassCastException on assignment.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root class shows up as
      // ClassCastException and not as a missing-id error.
      return new FragmentHdMineBinding((LinearLayout) rootView, mRecyclerView);
    }
    // Produces a name such as "com.prinorix.micfit:id/mRecyclerView" for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent child as a NullPointerException with its resource name, before any caller
    // can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
