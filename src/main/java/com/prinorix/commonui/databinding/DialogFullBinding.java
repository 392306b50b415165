/*
 * Wraps the dialog_full layout, which holds an advert image, an action button and a close icon, in
 * a binding with one final field per view. The inflate overloads inflate the resource and delegate
 * to bind. bind checks the three ids in order and throws on the first absent one, so no binding
 * ever holds a null view.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.R;

/**
 * Binds dialog_full: the advert image, its button and the close icon.
 */
public final class DialogFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivCloseAdv;

  /**
   * Private, so a binding can only come from inflate or bind, which check every view first.
   */
  private DialogFullBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView ivAdv, @NonNull ImageView ivCloseAdv) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivAdv = ivAdv;
    this.ivCloseAdv = ivCloseAdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is attached just below, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id set to the view being sought. For example, if btn and
    // iv_adv are found but iv_close_adv is not, the message names iv_close_adv.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_close_adv;
      ImageView ivCloseAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAdv == null) {
        break missingId;
      }

      return new DialogFullBinding((LinearLayout) rootView, btn, ivAdv, ivCloseAdv);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
