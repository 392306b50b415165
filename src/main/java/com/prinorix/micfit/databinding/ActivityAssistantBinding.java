/*
 * Binds the activity_assistant layout: a title bar, a grid view, an image, two relative layouts
 * and sixteen text views. The inflate overloads create the view tree and call bind. bind finds
 * each of the twenty-one required children under the root and passes them, in one fixed order, to
 * the private constructor. Every field is final and non-null once construction succeeds, because
 * bind throws on the first child it cannot find instead of returning a partial object.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityAssistantBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled from the view passed to bind after a cast to LinearLayout,
   * which fails with a ClassCastException if the layout's top element is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNow;

  @NonNull
  public final GridView mGridView;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * rlLast and rlNext are RelativeLayout fields, so callers can reach their children or set
   * listeners without a cast.
   */
  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlNext;

  /**
   * The text fields are declared in sorted name order, so tv10 through tv13 sit between tv1 and
   * tv2. The constructor parameters and the lookups in bind follow the same order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are matched by position, and twenty of them share two types. Swapping two TextView
   * arguments, such as tv10 and tv2, still compiles but silently binds the wrong views. Any new
   * parameter must be placed consistently here and in the call inside bind.
   */
  private ActivityAssistantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNow,
      @NonNull GridView mGridView, @NonNull MyTitleBar mTopBar, @NonNull RelativeLayout rlLast,
      @NonNull RelativeLayout rlNext, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvNext,
      @NonNull TextView tvNow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNow = ivNow;
    this.mGridView = mGridView;
    this.mTopBar = mTopBar;
    this.rlLast = rlLast;
    this.rlNext = rlNext;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvNext = tvNext;
    this.tvNow = tvNow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the returned root is detached and
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only reads layout params from parent. Adding
    // the view is left to the check below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it always matches the view most recently searched
    // for. That is the value the exception reports.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if iv_now and mGridView exist but mTopBar
      // does not, the block is left with id equal to R.id.mTopBar and no later view is searched.
      id = R.id.iv_now;
      ImageView ivNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNow == null) {
        break missingId;
      }

      id = R.id.mGridView;
      GridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rl_last;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv10 is looked up right after tv1, which matches the sorted field order. A missing tv10 is
      // therefore reported before a missing tv2.
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null values. The argument list
      // mirrors the constructor's order, including the tv1, tv10 to tv13, tv2 to tv9 sequence.
      return new ActivityAssistantBinding((LinearLayout) rootView, ivNow, mGridView, mTopBar,
          rlLast, rlNext, tv1, tv10, tv11, tv12, tv13, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
          tvNext, tvNow, tvTime);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
