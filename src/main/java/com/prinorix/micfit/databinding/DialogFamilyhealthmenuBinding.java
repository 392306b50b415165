/*
 * Binds the dialog_familyhealthmenu layout, whose RelativeLayout root holds an image, a plain
 * View, four LinearLayouts and four text views. inflate passes the inflated root to bind. bind
 * looks up ten children in order, reuses the root itself as rlMain, and throws naming the first id
 * it cannot find.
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

public final class DialogFamilyhealthmenuBinding implements ViewBinding {
  /**
   * Same object as rlMain; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv4;

  /**
   * Declared as plain View, so any widget class with the lineAdd id satisfies the lookup.
   */
  @NonNull
  public final View lineAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llFocusMe;

  @NonNull
  public final LinearLayout llMyCard;

  /**
   * Not looked up by id. bind assigns the root itself here, so rlMain and getRoot always refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddFriend;

  private DialogFamilyhealthmenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv4,
      @NonNull View lineAdd, @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddFriend,
      @NonNull LinearLayout llFocusMe, @NonNull LinearLayout llMyCard,
      @NonNull RelativeLayout rlMain, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvAddFriend) {
    this.rootView = rootView;
    this.iv4 = iv4;
    this.lineAdd = lineAdd;
    this.llAdd = llAdd;
    this.llAddFriend = llAddFriend;
    this.llFocusMe = llFocusMe;
    this.llMyCard = llMyCard;
    this.rlMain = rlMain;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddFriend = tvAddFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyhealthmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyhealthmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than the parent. Attaching
    // happens by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_familyhealthmenu, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyhealthmenuBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Each lookup sets id before searching, so a null result leaves id on that view. For example,
    // if llFocusMe is missing while iv4 through llAddFriend exist, llFocusMe is the one reported.
    missingId: {
      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.lineAdd;
      View lineAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineAdd == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llAddFriend;
      LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.llFocusMe;
      LinearLayout llFocusMe = ViewBindings.findChildViewById(rootView, id);
      if (llFocusMe == null) {
        break missingId;
      }

      id = R.id.llMyCard;
      LinearLayout llMyCard = ViewBindings.findChildViewById(rootView, id);
      if (llMyCard == null) {
        break missingId;
      }

      // The root is taken as rlMain instead of being searched for, since findChildViewById skips
      // the view itself and would not find the root's own id. A root of another class fails this
      // cast before the text views are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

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

      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is passed twice, once as the private root and once as
      // rlMain.
      return new DialogFamilyhealthmenuBinding((RelativeLayout) rootView, iv4, lineAdd, llAdd,
          llAddFriend, llFocusMe, llMyCard, rlMain, tv2, tv3, tv4, tvAddFriend);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
