/*
 * Wraps an inflated activity_statisticalrecords layout and holds typed references to its root and
 * 24 id'd views: totals, four tabs with title and value texts, and a RecyclerView. inflate builds
 * the view tree and hands it to bind. bind resolves each id in turn and constructs the binding
 * only when all are present. On the first missing id it throws a NullPointerException carrying
 * that id's resource name. Fields are final and set once, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_statisticalrecords: the totals, four record tabs and the records by
 * month.
 */
public final class ActivityStatisticalrecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the first tab has an ImageView field; tabs 2 to 4 expose their title and value as
   * TextViews only.
   */
  @NonNull
  public final ImageView ivTabValue1;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final LinearLayout llMenu4;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTabTitle1;

  @NonNull
  public final TextView tvTabTitle2;

  @NonNull
  public final TextView tvTabTitle3;

  @NonNull
  public final TextView tvTabTitle4;

  @NonNull
  public final TextView tvTabValue1;

  @NonNull
  public final TextView tvTabValue2;

  @NonNull
  public final TextView tvTabValue3;

  @NonNull
  public final TextView tvTabValue4;

  @NonNull
  public final TextView tvTotalKM;

  @NonNull
  public final TextView tvTotalKcal;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalValueTip;

  /**
   * Private, so bind is the only caller; most parameters share the TextView type, so their order
   * here must match the argument order in bind or views get wired to the wrong fields with no
   * compile error.
   */
  private ActivityStatisticalrecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabValue1, @NonNull LinearLayout llMenu1, @NonNull LinearLayout llMenu2,
      @NonNull LinearLayout llMenu3, @NonNull LinearLayout llMenu4,
      @NonNull RecyclerView mRecyclerView, @NonNull MyTitleBar mTopBar,
      @NonNull RelativeLayout rlTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCount, @NonNull TextView tvTabTitle1, @NonNull TextView tvTabTitle2,
      @NonNull TextView tvTabTitle3, @NonNull TextView tvTabTitle4, @NonNull TextView tvTabValue1,
      @NonNull TextView tvTabValue2, @NonNull TextView tvTabValue3, @NonNull TextView tvTabValue4,
      @NonNull TextView tvTotalKM, @NonNull TextView tvTotalKcal, @NonNull TextView tvTotalTip,
      @NonNull TextView tvTotalValue, @NonNull TextView tvTotalValueTip) {
    this.rootView = rootView;
    this.ivTabValue1 = ivTabValue1;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.llMenu4 = llMenu4;
    this.mRecyclerView = mRecyclerView;
    this.mTopBar = mTopBar;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvTabTitle1 = tvTabTitle1;
    this.tvTabTitle2 = tvTabTitle2;
    this.tvTabTitle3 = tvTabTitle3;
    this.tvTabTitle4 = tvTabTitle4;
    this.tvTabValue1 = tvTabValue1;
    this.tvTabValue2 = tvTabValue2;
    this.tvTabValue3 = tvTabValue3;
    this.tvTabValue4 = tvTabValue4;
    this.tvTotalKM = tvTotalKM;
    this.tvTotalKcal = tvTotalKcal;
    this.tvTotalTip = tvTotalTip;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalValueTip = tvTotalValueTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the inflated root to.
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, not the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_statisticalrecords, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalrecordsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Each step sets id before the lookup, so on a break id holds exactly the view that was
    // missing; later ids are never looked up.
    missingId: {
      // Lookups follow field-name order in plain character order, so tvTotalKM comes before
      // tvTotalKcal (uppercase M sorts before lowercase c), and with both missing the message
      // names tvTotalKM's id.
      id = R.id.iv_tab_value1;
      ImageView ivTabValue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabValue1 == null) {
        break missingId;
      }

      id = R.id.ll_menu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_menu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_menu3;
      LinearLayout llMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu3 == null) {
        break missingId;
      }

      id = R.id.ll_menu4;
      LinearLayout llMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu4 == null) {
        break missingId;
      }

      // A view with this id but of another class is not caught here; the value is assigned as
      // RecyclerView without a check.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_title1;
      TextView tvTabTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_title2;
      TextView tvTabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_title3;
      TextView tvTabTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_title4;
      TextView tvTabTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_value1;
      TextView tvTabValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_value2;
      TextView tvTabValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_value3;
      TextView tvTabValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_value4;
      TextView tvTabValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue4 == null) {
        break missingId;
      }

      id = R.id.tvTotalKM;
      TextView tvTotalKM = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKM == null) {
        break missingId;
      }

      id = R.id.tv_total_kcal;
      TextView tvTotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKcal == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value_tip;
      TextView tvTotalValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueTip == null) {
        break missingId;
      }

      // Twenty-four views plus the root, in constructor order; swapping two TextView arguments
      // would compile and bind the wrong views.
      return new ActivityStatisticalrecordsBinding((LinearLayout) rootView, ivTabValue1, llMenu1,
          llMenu2, llMenu3, llMenu4, mRecyclerView, mTopBar, rlTop, tv1, tv2, tvCount, tvTabTitle1,
          tvTabTitle2, tvTabTitle3, tvTabTitle4, tvTabValue1, tvTabValue2, tvTabValue3, tvTabValue4,
          tvTotalKM, tvTotalKcal, tvTotalTip, tvTotalValue, tvTotalValueTip);
    }
    // getResourceName yields the package:type/entry form of the id; it throws
    // Resources.NotFoundException if the id is unknown to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
