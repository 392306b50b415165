/*
 * Gives typed fields for ten child views of activity_dialdetail and its LinearLayout root. An
 * image, name and labels sit beside an install control and a progress bar. Inflating always
 * happens detached, with an optional addView, and then passes through bind. bind checks every id
 * in a fixed order before building the holder. A missing view ends the lookups at once and is
 * reported by its resource name in a NullPointerException.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_dialdetail: one dial with its labels and the install button over a
 * progress bar.
 */
public final class ActivityDialdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnInstall is bound as a TextView, so it is used through TextView methods, not Button ones.
   */
  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all ten lookups
   * return non-null.
   */
  private ActivityDialdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInstall,
      @NonNull ImageView ivImage, @NonNull ProgressBar mProgressBar, @NonNull MyTitleBar mTopBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDialName,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.ivImage = ivImage;
    this.mProgressBar = mProgressBar;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDialName = tvDialName;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps bind working on the inflated root itself; the parent is joined
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialdetailBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // The order of lookups below sets which missing view is named when more than one is absent:
    // the earliest in this list wins.
    missingId: {
      id = R.id.btn_install;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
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

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDialdetailBinding((LinearLayout) rootView, btnInstall, ivImage,
          mProgressBar, mTopBar, tv1, tv2, tvDialName, tvLabel1, tvLabel2, tvLabel3);
    }
    // id holds the first id whose lookup returned null, since every break happens right after that
    // id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
