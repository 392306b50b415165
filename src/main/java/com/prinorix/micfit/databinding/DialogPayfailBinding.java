/*
 * Binds the dialog_payfail layout to typed fields for a close image and two text views under a
 * RelativeLayout root. inflate builds the tree and passes the root to bind, which checks im_close,
 * tv1 and tv_toSeeOrder in that order. The instance is created only when all three are found;
 * otherwise bind throws with the first missing ID's resource name.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogPayfailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView tv1;

  /**
   * Bound from the mixed-case ID tv_toSeeOrder; resource names are case-sensitive, so the layout
   * must match it exactly.
   */
  @NonNull
  public final TextView tvToSeeOrder;

  private DialogPayfailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull TextView tv1, @NonNull TextView tvToSeeOrder) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.tv1 = tv1;
    this.tvToSeeOrder = tvToSeeOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayfailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so supply a parent whenever
   * attaching.
   */
  @NonNull
  public static DialogPayfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payfail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayfailBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here with id naming that view, skipping
    // construction.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_toSeeOrder;
      TextView tvToSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeeOrder == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, or a ClassCastException
      // is thrown.
      return new DialogPayfailBinding((RelativeLayout) rootView, imClose, tv1, tvToSeeOrder);
    }
    // For example, if tv1 is absent, id equals R.id.tv1 here and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
