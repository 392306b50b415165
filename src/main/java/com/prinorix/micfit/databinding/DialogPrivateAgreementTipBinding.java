/*
 * Wraps an inflated dialog_private_agreement_tip view tree as a LinearLayout root plus three
 * TextViews, found by id once so callers read fields instead of calling findViewById. Both inflate
 * overloads end in bind, which either returns a fully populated instance or throws, so an instance
 * never holds a null view.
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

import com.prinorix.micfit.R;

/**
 * View binding for dialog_private_agreement_tip.
 */
public final class DialogPrivateAgreementTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRed;

  private DialogPrivateAgreementTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlue,
      @NonNull TextView tvContent, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.tvBlue = tvBlue;
    this.tvContent = tvContent;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for its layout params (attach false) and attaches separately
    // below, so the returned root is always the layout itself, never the parent. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_private_agreement_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAgreementTipBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Each lookup first records its id, so a break leaves id naming the first missing view in the
    // order tvBlue, tv_content, tvRed. The cast below throws ClassCastException if the root is not
    // a LinearLayout.
    missingId: {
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

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      return new DialogPrivateAgreementTipBinding((LinearLayout) rootView, tvBlue, tvContent, tvRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
