/*
 * Holds eighteen child views of a linear-layout root: an image, a linear section, three
 * RecyclerViews, a title bar and twelve text views. inflate produces the tree and passes it to
 * bind. bind walks the ids in a fixed order. The first id it cannot find aborts with an exception
 * naming it; otherwise every field is set and none is null.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_integration: points, the seven sign-in days and the three task lists.
 */
public final class ActivityIntegrationBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imLottery;

  @NonNull
  public final LinearLayout llNewUserTask;

  /**
   * Three separate RecyclerViews; each needs its own adapter and layout manager from the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * tv_integral is a separate id from the numbered tv_integral1 to tv_integral7 below, so setting
   * one does not touch the others.
   */
  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegral1;

  @NonNull
  public final TextView tvIntegral2;

  @NonNull
  public final TextView tvIntegral3;

  @NonNull
  public final TextView tvIntegral4;

  @NonNull
  public final TextView tvIntegral5;

  @NonNull
  public final TextView tvIntegral6;

  @NonNull
  public final TextView tvIntegral7;

  /**
   * Field names follow the layout ids, tv_integral_sgin here, so changing an id in
   * activity_integration renames the matching field.
   */
  @NonNull
  public final TextView tvIntegralSgin;

  @NonNull
  public final TextView tvIntegrationExchange;

  @NonNull
  public final TextView tvIntegrationRecord;

  @NonNull
  public final TextView tvSignCount;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ActivityIntegrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imLottery,
      @NonNull LinearLayout llNewUserTask, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerView2, @NonNull RecyclerView mRecyclerView3,
      @NonNull MyTitleBar mTopBar, @NonNull TextView tvIntegral, @NonNull TextView tvIntegral1,
      @NonNull TextView tvIntegral2, @NonNull TextView tvIntegral3, @NonNull TextView tvIntegral4,
      @NonNull TextView tvIntegral5, @NonNull TextView tvIntegral6, @NonNull TextView tvIntegral7,
      @NonNull TextView tvIntegralSgin, @NonNull TextView tvIntegrationExchange,
      @NonNull TextView tvIntegrationRecord, @NonNull TextView tvSignCount) {
    this.rootView = rootView;
    this.imLottery = imLottery;
    this.llNewUserTask = llNewUserTask;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.mTopBar = mTopBar;
    this.tvIntegral = tvIntegral;
    this.tvIntegral1 = tvIntegral1;
    this.tvIntegral2 = tvIntegral2;
    this.tvIntegral3 = tvIntegral3;
    this.tvIntegral4 = tvIntegral4;
    this.tvIntegral5 = tvIntegral5;
    this.tvIntegral6 = tvIntegral6;
    this.tvIntegral7 = tvIntegral7;
    this.tvIntegralSgin = tvIntegralSgin;
    this.tvIntegrationExchange = tvIntegrationExchange;
    this.tvIntegrationRecord = tvIntegrationRecord;
    this.tvSignCount = tvSignCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because inflate with attach returns the parent, not this root; addView
    // attaches afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegrationBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Each step sets id before its lookup; after a break, id names the view that was missing.
    missingId: {
      id = R.id.im_lottery;
      // findChildViewById looks through rootView's children and returns null when none has the id.
      ImageView imLottery = ViewBindings.findChildViewById(rootView, id);
      if (imLottery == null) {
        break missingId;
      }

      id = R.id.ll_new_user_task;
      LinearLayout llNewUserTask = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserTask == null) {
        break missingId;
      }

      // The three RecyclerView ids are checked 1, 2, 3; if mRecyclerView2 and mRecyclerView3 are
      // both missing, only mRecyclerView2 is reported.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // The numbered ids are checked from 1 up to 7, so if several are missing only the lowest is
      // reported; a layout lacking tv_integral5 alone fails after four numbered checks pass.
      id = R.id.tv_integral1;
      TextView tvIntegral1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral1 == null) {
        break missingId;
      }

      id = R.id.tv_integral2;
      TextView tvIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral2 == null) {
        break missingId;
      }

      id = R.id.tv_integral3;
      TextView tvIntegral3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral3 == null) {
        break missingId;
      }

      id = R.id.tv_integral4;
      TextView tvIntegral4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral4 == null) {
        break missingId;
      }

      id = R.id.tv_integral5;
      TextView tvIntegral5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral5 == null) {
        break missingId;
      }

      id = R.id.tv_integral6;
      TextView tvIntegral6 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral6 == null) {
        break missingId;
      }

      id = R.id.tv_integral7;
      TextView tvIntegral7 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral7 == null) {
        break missingId;
      }

      id = R.id.tv_integral_sgin;
      TextView tvIntegralSgin = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralSgin == null) {
        break missingId;
      }

      id = R.id.tv_integration_exchange;
      TextView tvIntegrationExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrationExchange == null) {
        break missingId;
      }

      id = R.id.tv_integration_record;
      TextView tvIntegrationRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrationRecord == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityIntegrationBinding((LinearLayout) rootView, imLottery, llNewUserTask,
          mRecyclerView, mRecyclerView2, mRecyclerView3, mTopBar, tvIntegral, tvIntegral1,
          tvIntegral2, tvIntegral3, tvIntegral4, tvIntegral5, tvIntegral6, tvIntegral7,
          tvIntegralSgin, tvIntegrationExchange, tvIntegrationRecord, tvSignCount);
    }
    // Turns the failing id into a name such as com.prinorix.micfit:id/tv_sign_count; an id unknown
    // to the resources raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view surfaces as this NullPointerException, with the name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
