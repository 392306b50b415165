/*
 * Inflates or wraps the item_holder_menstrual layout and exposes a MenstrualView and three text
 * views under a LinearLayout root. Both inflate overloads route through bind. bind checks
 * menstrual_view, tv_pre, tv_tip and tvValue in that order, and either builds the binding or
 * throws naming the first id it did not find.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.feature.health.menstrual.view.MenstrualView;
import com.prinorix.micfit.R;

/**
 * View binding for item_holder_menstrual, the menstrual cycle card.
 */
public final class ItemHolderMenstrualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenstrualView menstrualView;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after all four lookups succeed, so none of the fields is null; each is
   * assigned exactly once.
   */
  private ItemHolderMenstrualBinding(@NonNull LinearLayout rootView,
      @NonNull MenstrualView menstrualView, @NonNull TextView tvPre, @NonNull TextView tvTip,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.menstrualView = menstrualView;
    this.tvPre = tvPre;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderMenstrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params. When attachToParent is true,
    // the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_holder_menstrual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderMenstrualBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.menstrual_view;
      // The cast to MenstrualView happens at this assignment, so the menstrual_view element must
      // be that class or a subclass. The search covers only views below the root.
      MenstrualView menstrualView = ViewBindings.findChildViewById(rootView, id);
      if (menstrualView == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The three TextView arguments must follow the constructor's parameter order; a swap would
      // compile but bind the wrong views.
      return new ItemHolderMenstrualBinding((LinearLayout) rootView, menstrualView, tvPre, tvTip,
          tvValue);
    }
    // Reached only through a break. If tv_pre is missing, id is R.id.tv_pre and the message names
    // that package:id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
