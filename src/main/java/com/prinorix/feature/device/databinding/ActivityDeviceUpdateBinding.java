/*
 * Wraps the activity_device_update layout. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id and, only if every lookup succeeds, stores them all in final fields through the private
 * constructor. Callers then reach the views through the public fields and through the LinearLayout
 * returned by getRoot. If any child is absent, bind stops with a NullPointerException naming that
 * id, so no instance is ever created with a null field.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityDeviceUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * outer element must be a LinearLayout or construction fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Field names follow the view ids, with underscores turned into camel case where there are any.
   * For example, tv_progress becomes tvProgress, while mCircleScaleProgressBar keeps its spelling
   * unchanged.
   */
  @NonNull
  public final ProgressBar mCircleScaleProgressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout llCurrentVersion;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFileMessage;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNewMessage;

  /**
   * bind assigns the view found under btn_updata to a Button local. If a different view class sits
   * under that id, the assignment throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final Button btnUpdata;

  /**
   * Private so that instances come only from bind, which has already checked all twenty-one
   * arguments for null.
   */
  private ActivityDeviceUpdateBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull ImageView ivDeviceImage, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar mCircleScaleProgressBar, @NonNull TextView tvProgress,
      @NonNull TextView tvStatus, @NonNull LinearLayout llValue, @NonNull TextView tvTip,
      @NonNull View line, @NonNull TextView tvValue, @NonNull LinearLayout llCurrentVersion,
      @NonNull TextView tvCurrentVersion, @NonNull LinearLayout llMessage, @NonNull TextView tv1,
      @NonNull TextView tvNote, @NonNull TextView tv2, @NonNull TextView tvFileMessage,
      @NonNull TextView tv3, @NonNull TextView tvNewMessage, @NonNull Button btnUpdata) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivDeviceImage = ivDeviceImage;
    this.llProgress = llProgress;
    this.mCircleScaleProgressBar = mCircleScaleProgressBar;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.llValue = llValue;
    this.tvTip = tvTip;
    this.line = line;
    this.tvValue = tvValue;
    this.llCurrentVersion = llCurrentVersion;
    this.tvCurrentVersion = tvCurrentVersion;
    this.llMessage = llMessage;
    this.tv1 = tv1;
    this.tvNote = tvNote;
    this.tv2 = tv2;
    this.tvFileMessage = tvFileMessage;
    this.tv3 = tv3;
    this.tvNewMessage = tvNewMessage;
    this.btnUpdata = btnUpdata;
  }

  /**
   * Returns the same object that was passed to bind. This is the view to install as content or add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout params
   * from a parent until it is added to one.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root. Attaching is
   * a separate addView step, so bind always receives the layout's own root rather than the parent.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and updated before each lookup. When a lookup
    // fails and the block is left, id still holds the id that was not found.
    int id;
    // Breaking out of this block is the only way to reach the throw below. A complete pass ends
    // with the return inside the block.
    missingId: {
      id = R.id.title_bar;
      // Lookups run in field order and stop at the first miss, so only the first missing view is
      // reported. For example, if both iv_device_image and tv_status were absent, the message
      // would name iv_device_image.
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_device_image;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.mCircleScaleProgressBar;
      ProgressBar mCircleScaleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircleScaleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.ll_current_version;
      LinearLayout llCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_file_message;
      TextView tvFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMessage == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty lookups succeed. A root of another
      // type therefore throws ClassCastException here, not the missing-view exception.
      return new ActivityDeviceUpdateBinding((LinearLayout) rootView, titleBar, ivDeviceImage,
          llProgress, mCircleScaleProgressBar, tvProgress, tvStatus, llValue, tvTip, line, tvValue,
          llCurrentVersion, tvCurrentVersion, llMessage, tv1, tvNote, tv2, tvFileMessage, tv3,
          tvNewMessage, btnUpdata);
    }
    // getResourceName turns the integer id into its full name, ending in a form such as
    // id/title_bar, so the message names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
