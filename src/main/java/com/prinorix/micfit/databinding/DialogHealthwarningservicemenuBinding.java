/*
 * Binds the dialog_healthwarningservicemenu layout, whose top element is a RelativeLayout, to
 * typed fields. inflate builds the tree and passes its root to bind. bind finds seven required
 * children by ID and reuses the root itself as rlMain. Only when every lookup succeeds does bind
 * call the private constructor; otherwise it throws, naming the first absent ID.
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

public final class DialogHealthwarningservicemenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so a widget of any class under the lineAdd ID satisfies the lookup.
   */
  @NonNull
  public final View lineAdd;

  @NonNull
  public final LinearLayout llAboutService;

  @NonNull
  public final LinearLayout llCloseService;

  @NonNull
  public final LinearLayout llModifyContact;

  /**
   * Holds the same object as rootView, exposed publicly because rootView is private and getRoot is
   * the only other way to reach it.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private; the only caller is bind, after all lookups have succeeded.
   */
  private DialogHealthwarningservicemenuBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineAdd, @NonNull LinearLayout llAboutService,
      @NonNull LinearLayout llCloseService, @NonNull LinearLayout llModifyContact,
      @NonNull RelativeLayout rlMain, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.lineAdd = lineAdd;
    this.llAboutService = llAboutService;
    this.llCloseService = llCloseService;
    this.llModifyContact = llModifyContact;
    this.rlMain = rlMain;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthwarningservicemenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthwarningservicemenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true, addView below does the
    // attaching, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_healthwarningservicemenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthwarningservicemenuBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks here straight to the throw, skipping construction.
    missingId: {
      id = R.id.lineAdd;
      View lineAdd = ViewBindings.findChildViewById(rootView, id);
      if (lineAdd == null) {
        break missingId;
      }

      id = R.id.ll_aboutService;
      LinearLayout llAboutService = ViewBindings.findChildViewById(rootView, id);
      if (llAboutService == null) {
        break missingId;
      }

      id = R.id.ll_closeService;
      LinearLayout llCloseService = ViewBindings.findChildViewById(rootView, id);
      if (llCloseService == null) {
        break missingId;
      }

      id = R.id.ll_modifyContact;
      LinearLayout llModifyContact = ViewBindings.findChildViewById(rootView, id);
      if (llModifyContact == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast and used directly, and id is left unchanged, so
      // this step can never be the one reported missing. A root that is not a RelativeLayout
      // throws ClassCastException instead.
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

      return new DialogHealthwarningservicemenuBinding((RelativeLayout) rootView, lineAdd,
          llAboutService, llCloseService, llModifyContact, rlMain, tv1, tv2, tv3);
    }
    // id still holds the last ID tried, for example R.id.tv2 when tv1 was found but tv2 was not,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
