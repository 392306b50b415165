/*
 * Binds the dialog_friend_single_user layout: two LinearLayouts and two text views inside a
 * RelativeLayout root that is also exposed as rlMain. inflate hands the inflated root to bind,
 * which resolves the four children by id and throws naming the first one missing.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogFriendSingleUserBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Set from the root itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private DialogFriendSingleUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout rlMain, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.rlMain = rlMain;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendSingleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendSingleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root for bind. The parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.dialog_friend_single_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendSingleUserBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Checked in the order llDelete, llEdit, tv1, tv2. A null result leaves that id in id and
    // breaks out.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The cast happens between the llEdit and tv1 lookups, so a root that is not a
      // RelativeLayout throws a ClassCastException even if tv1 or tv2 is missing.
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

      // rootView goes in twice, as the private root and as rlMain.
      return new DialogFriendSingleUserBinding((RelativeLayout) rootView, llDelete, llEdit, rlMain,
          tv1, tv2);
    }
    // getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
