/*
 * View binding for the dialog_addnewmembermenu layout, whose root is a RelativeLayout: inflate
 * turns the layout into a view tree, and bind looks up the two LinearLayouts and two TextViews by
 * id and returns them in one object with final fields. Lookups run in a fixed order, and the first
 * id not found ends the search with a NullPointerException naming that id. The root is stored
 * twice, as rootView for getRoot and as the public rlMain field.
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

public final class DialogAddnewmembermenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMemberManagement;

  @NonNull
  public final LinearLayout llMyCard;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  private DialogAddnewmembermenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMemberManagement, @NonNull LinearLayout llMyCard,
      @NonNull RelativeLayout rlMain, @NonNull TextView tv1, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.llMemberManagement = llMemberManagement;
    this.llMyCard = llMyCard;
    this.rlMain = rlMain;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddnewmembermenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddnewmembermenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, because LayoutInflater returns
    // the parent rather than the new layout when attaching, and bind needs the layout's own root;
    // attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_addnewmembermenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddnewmembermenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, when a lookup fails, it holds the failing id for
      // the error message after the labeled block.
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

      // No lookup is made for rlMain: the root view itself is used, so rlMain and getRoot return
      // the same object, and the cast fails if the root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new DialogAddnewmembermenuBinding((RelativeLayout) rootView, llMemberManagement,
          llMyCard, rlMain, tv1, tv3);
    }
    // Reached only through break missingId; for example, if llMyCard is absent the message names
    // the llMyCard resource, and tv1 and tv3 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
