/*
 * Binds the dialog_commontip layout to typed fields: the title row container, the title and
 * content texts, and the red and blue buttons. inflate builds the tree from the layout resource
 * and always passes its root to bind. bind resolves the five views by id in turn and stops at the
 * first that is absent, throwing an exception that names it. Otherwise it builds an immutable
 * binding whose root is the layout's top LinearLayout.
 */
package com.prinorix.commonui.databinding;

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

import com.prinorix.commonui.R;

/**
 * Binds dialog_commontip: the title row, content, and the red (cancel) and blue (confirm) buttons.
 */
public final class DialogCommontipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title row, looked up as a RelativeLayout. bind treats it as required, just like the text
   * views, so a layout without rl_title cannot be bound.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  private DialogCommontipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBlue, @NonNull TextView tvContent, @NonNull TextView tvRed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvBlue = tvBlue;
    this.tvContent = tvContent;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommontipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommontipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that parent only provides layout params. It is added
    // below only when attachToParent is true; calling with true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_commontip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommontipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup share one error path. id is reassigned before
    // each lookup, so the message names exactly the view that was not found. If tv_blue is
    // missing, for example, rl_title has already passed and the error reports tv_blue.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every view was found by this point. The cast assumes the layout's top element is a
      // LinearLayout.
      return new DialogCommontipBinding((LinearLayout) rootView, rlTitle, tvBlue, tvContent, tvRed,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
