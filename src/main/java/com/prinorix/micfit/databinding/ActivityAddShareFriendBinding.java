/*
 * View binding for activity_add_share_friend. inflate produces the unattached tree and adds it to
 * the parent only when asked. bind resolves six required children (an avatar image, the title bar,
 * three text views and a plain View) by id before wrapping them with the ConstraintLayout root.
 * Lookups run in a fixed order and the first missing one ends binding with a NullPointerException
 * naming that resource, so later views are never searched.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * Instances come only from bind, so every public field is non-null once the object exists.
 */
public final class ActivityAddShareFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAddShareNewFriendUserAvatar;

  @NonNull
  public final MyTitleBar topBarAddShareFriend;

  @NonNull
  public final AppCompatTextView tvAddShareNewFriendUserCode;

  @NonNull
  public final AppCompatTextView tvAddShareNewFriendUserName;

  @NonNull
  public final AppCompatTextView tvBtnAddShareFriend;

  @NonNull
  public final View viewAddShareNewFriendGroup;

  private ActivityAddShareFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAddShareNewFriendUserAvatar,
      @NonNull MyTitleBar topBarAddShareFriend,
      @NonNull AppCompatTextView tvAddShareNewFriendUserCode,
      @NonNull AppCompatTextView tvAddShareNewFriendUserName,
      @NonNull AppCompatTextView tvBtnAddShareFriend, @NonNull View viewAddShareNewFriendGroup) {
    this.rootView = rootView;
    this.ivAddShareNewFriendUserAvatar = ivAddShareNewFriendUserAvatar;
    this.topBarAddShareFriend = topBarAddShareFriend;
    this.tvAddShareNewFriendUserCode = tvAddShareNewFriendUserCode;
    this.tvAddShareNewFriendUserName = tvAddShareNewFriendUserName;
    this.tvBtnAddShareFriend = tvBtnAddShareFriend;
    this.viewAddShareNewFriendGroup = viewAddShareNewFriendGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for inflation with attach off; the view is added to it afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShareFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add_share_new_friend_user_avatar;
      ShapeableImageView ivAddShareNewFriendUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddShareNewFriendUserAvatar == null) {
        break missingId;
      }

      id = R.id.top_bar_add_share_friend;
      MyTitleBar topBarAddShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (topBarAddShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_add_share_new_friend_user_code;
      AppCompatTextView tvAddShareNewFriendUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShareNewFriendUserCode == null) {
        break missingId;
      }

      id = R.id.tv_add_share_new_friend_user_name;
      AppCompatTextView tvAddShareNewFriendUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShareNewFriendUserName == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_share_friend;
      AppCompatTextView tvBtnAddShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddShareFriend == null) {
        break missingId;
      }

      id = R.id.view_add_share_new_friend_group;
      // Declared as a plain View, so any view type with this id passes the lookup.
      View viewAddShareNewFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewAddShareNewFriendGroup == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind is handed a
      // view of another type.
      return new ActivityAddShareFriendBinding((ConstraintLayout) rootView,
          ivAddShareNewFriendUserAvatar, topBarAddShareFriend, tvAddShareNewFriendUserCode,
          tvAddShareNewFriendUserName, tvBtnAddShareFriend, viewAddShareNewFriendGroup);
    }
    // id is the last one assigned before the break. For example, it is
    // R.id.tv_add_share_new_friend_user_code when only that text view is absent, and
    // getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
