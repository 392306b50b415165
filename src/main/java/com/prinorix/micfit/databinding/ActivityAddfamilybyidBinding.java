/*
 * Binds the activity_assistantinit layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up eight required children by id and hands them, with
 * the root, to the private constructor. A missing child makes bind throw, so no instance is ever
 * built with a null field.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityAddfamilybyidBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned unchanged by getRoot. bind casts the view it receives to
   * LinearLayout, so a layout whose top element is some other type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final TextView tvRvCode;

  private ActivityAddfamilybyidBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull MyTitleBar mTopBar,
      @NonNull RecyclerView rvFollowList, @NonNull TextView tvRvCode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mTopBar = mTopBar;
    this.rvFollowList = rvFollowList;
    this.tvRvCode = tvRvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddfamilybyidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so the root takes layout params from parent
   * but is not yet added. addView then adds it only when attachToParent is true. Passing true with
   * a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAddfamilybyidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addfamilybyid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddfamilybyidBinding bind(@NonNull View rootView) {
    // id always holds the last id that was looked up, so after any break it names the view that
    // was not found.
    int id;
    // Each lookup that returns null leaves the labelled block, which skips the return and reaches
    // the throw below.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rvFollowList;
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.tvRvCode;
      TextView tvRvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCode == null) {
        break missingId;
      }

      return new ActivityAddfamilybyidBinding((LinearLayout) rootView, etSearch, mTopBar,
          rvFollowList, tvRvCode);
    }
    // For example, if etSearch is found but mTopBar is not, id here is R.id.mTopBar and the
    // exception message ends with that resource's full name, which ends in id/mTopBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
