/*
 * Gives typed access to the views of the dialog_friendhomecentertip layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds six required child views by id and
 * then calls the private constructor. bind can also be used alone on a tree inflated elsewhere. A
 * view that cannot be found stops binding with an exception, so no partly filled instance is
 * returned.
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

public final class DialogFriendhomecentertipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogFriendhomecentertipBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout rlTitle, @NonNull TextView tvBlue,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.rlTitle = rlTitle;
    this.tvBlue = tvBlue;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendhomecentertipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendhomecentertipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root itself is returned and handed to bind.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_friendhomecentertip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendhomecentertipBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first id that was not
    // found.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFriendhomecentertipBinding((LinearLayout) rootView, line1, line2, rlTitle,
          tvBlue, tvContent, tvTitle);
    }
    // Example: if rl_title is absent, id is R.id.rl_title and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
