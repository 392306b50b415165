/*
 * Keeps direct references to the views of the activity_dial_exchange layout, so callers don't have
 * to look them up by id again. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the seven required child views and gives them, with the ConstraintLayout root,
 * to the private constructor. A binding exists only once every view has been found, and its final
 * fields stay tied to that one tree.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.user.R;

public final class ActivityDialExchangeBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; it is the exact view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edExchangeCode;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvChannelContent;

  @NonNull
  public final TextView tvExchangeChannel;

  @NonNull
  public final TextView tvRuleContent;

  private ActivityDialExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull EditText edExchangeCode, @NonNull TextView exchangeTitle,
      @NonNull MyTitleBar mTopBar, @NonNull TextView tvChannelContent,
      @NonNull TextView tvExchangeChannel, @NonNull TextView tvRuleContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edExchangeCode = edExchangeCode;
    this.exchangeTitle = exchangeTitle;
    this.mTopBar = mTopBar;
    this.tvChannelContent = tvChannelContent;
    this.tvExchangeChannel = tvExchangeChannel;
    this.tvRuleContent = tvRuleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater derive layout params from the parent
    // while attaching happens below; attachToParent true needs a non-null parent because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_dial_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first view not found,
    // and the views after it are never searched.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_exchange_code;
      EditText edExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (edExchangeCode == null) {
        break missingId;
      }

      id = R.id.exchange_title;
      TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_channel_content;
      TextView tvChannelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelContent == null) {
        break missingId;
      }

      id = R.id.tv_exchange_channel;
      TextView tvExchangeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeChannel == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all seven children exist.
      return new ActivityDialExchangeBinding((ConstraintLayout) rootView, btnSure, edExchangeCode,
          exchangeTitle, mTopBar, tvChannelContent, tvExchangeChannel, tvRuleContent);
    }
    // The int id becomes its resource name for the message, so a missing ed_exchange_code is
    // reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
