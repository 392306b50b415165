/*
 * Gives typed access to the views of the dialog_health_report layout under a LinearLayout root:
 * two buttons, two image views, a nested LinearLayout, a RecyclerView and two text views. inflate
 * builds the tree and passes its root to bind. bind finds all eight views by id in a fixed order
 * and then calls the private constructor. The binding only holds references and sets no adapter or
 * listener itself. A view that cannot be found ends binding with a NullPointerException.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGoCheckData;

  @NonNull
  public final Button btGoGenerateReport;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llPair;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Typed as ImageView, so the view with id tv_title must be an image view, or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView tvTitle;

  private DialogHealthReportBinding(@NonNull LinearLayout rootView, @NonNull Button btGoCheckData,
      @NonNull Button btGoGenerateReport, @NonNull ImageView ivImage, @NonNull LinearLayout llPair,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.btGoCheckData = btGoCheckData;
    this.btGoGenerateReport = btGoGenerateReport;
    this.ivImage = ivImage;
    this.llPair = llPair;
    this.mRecyclerView = mRecyclerView;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. A true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found and skips
    // the rest.
    missingId: {
      id = R.id.bt_go_check_data;
      Button btGoCheckData = ViewBindings.findChildViewById(rootView, id);
      if (btGoCheckData == null) {
        break missingId;
      }

      id = R.id.bt_go_generate_report;
      Button btGoGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (btGoGenerateReport == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_pair;
      LinearLayout llPair = ViewBindings.findChildViewById(rootView, id);
      if (llPair == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // Assigned as RecyclerView, so the view found for this id must be a RecyclerView.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogHealthReportBinding((LinearLayout) rootView, btGoCheckData,
          btGoGenerateReport, ivImage, llPair, mRecyclerView, tvTips, tvTips2, tvTitle);
    }
    // Example: if both buttons, iv_image and ll_pair exist but mRecyclerView does not, id is
    // R.id.mRecyclerView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
