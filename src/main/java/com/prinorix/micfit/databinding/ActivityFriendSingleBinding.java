/*
 * Binds the activity_friend_single layout, whose root bind casts to FrameLayout. bind finds an
 * ExpandableLinearLayout and a MyTitleBar directly, and wraps the view with id llExpandHead in a
 * LayoutFriendBasicFootBinding, so callers reach that view's children through a nested binding
 * object. A missing required view makes bind throw with the name of the first absent id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityFriendSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  /**
   * A nested binding built from the llExpandHead view, not the view itself.
   */
  @NonNull
  public final LayoutFriendBasicFootBinding llExpandHead;

  @NonNull
  public final MyTitleBar mTopBar;

  private ActivityFriendSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull LayoutFriendBasicFootBinding llExpandHead, @NonNull MyTitleBar mTopBar) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.llExpandHead = llExpandHead;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the id name expandable_layout, which differs from the field name
      // expandableLayout.
      id = R.id.expandable_layout;
      ExpandableLinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.llExpandHead;
      // Looked up as a plain View because it is only used to build the nested binding below.
      View llExpandHead = ViewBindings.findChildViewById(rootView, id);
      if (llExpandHead == null) {
        break missingId;
      }
      // The nested binding is built before mTopBar is looked up, so anything
      // LayoutFriendBasicFootBinding.bind throws surfaces ahead of a missing mTopBar.
      LayoutFriendBasicFootBinding binding_llExpandHead = LayoutFriendBasicFootBinding.bind(llExpandHead);

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      return new ActivityFriendSingleBinding((FrameLayout) rootView, expandableLayout,
          binding_llExpandHead, mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
