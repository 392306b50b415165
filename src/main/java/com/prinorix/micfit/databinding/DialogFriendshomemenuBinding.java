/*
 * Gives typed access to the views of the dialog_friendshomemenu layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds ten required
 * child views by id in a fixed order, takes the root itself as rlMain, and builds the instance
 * through the private constructor. The first view that cannot be found ends binding with a
 * NullPointerException naming its id, so no partly bound instance is returned.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogFriendshomemenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconManager;

  @NonNull
  public final View lineAdd;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAddNewMember;

  @NonNull
  public final LinearLayout llMemberManagement;

  @NonNull
  public final LinearLayout llMyCard;

  /**
   * This is the same object as the root returned by getRoot. bind assigns the root to it instead
   * of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private DialogFriendshomemenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconManager, @NonNull View lineAdd, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAddNewMember, @NonNull LinearLayout llMemberManagement,
      @NonNull LinearLayout llMyCard, @NonNull RelativeLayout rlMain, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.ivIconManager = ivIconManager;
    this.lineAdd = lineAdd;
    this.llAbout = llAbout;
    this.llAddNewMember = llAddNewMember;
    this.llMemberManagement = llMemberManagement;
    this.llMyCard = llMyCard;
    this.rlMain = rlMain;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendshomemenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendshomemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Inflation never attaches, so the
    // root comes back for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_friendshomemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendshomemenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that was not found, and
    // later lookups are skipped.
    missingId: {
      id = R.id.ivIconManager;
      ImageView ivIconManager = ViewBindings.findChildViewById(rootView, id);
      if (ivIconManager == null) {
        break missingId;
      }

      id = R.id.lineAdd;
      View lineAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineAdd == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAddNewMember;
      LinearLayout llAddNewMember = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewMember == null) {
        break missingId;
      }

      id = R.id.llMemberManagement;
      LinearLayout llMemberManagement = ViewBindings.findChildViewById(rootView, id);
      if (llMemberManagement == null) {
        break missingId;
      }

      id = R.id.llMyCard;
      LinearLayout llMyCard = ViewBindings.findChildViewById(rootView, id);
      if (llMyCard == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before tv1 to tv4 are checked. A missing earlier view is still
      // reported first.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlMain.
      return new DialogFriendshomemenuBinding((RelativeLayout) rootView, ivIconManager, lineAdd,
          llAbout, llAddNewMember, llMemberManagement, llMyCard, rlMain, tv1, tv2, tv3, tv4);
    }
    // Example: if ivIconManager through llMyCard are found but tv3 is not, id is R.id.tv3, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
