/*
 * Wraps an inflated fragment_mine_zh tree: a LinearLayout root with a ShapeableImageView, two
 * TextViews and six RelativeLayout rows. inflate only creates the tree and hands it to bind. bind
 * resolves all nine views by id in field order and passes them to the private constructor, so any
 * instance has every field set. A layout missing one of these ids makes bind throw
 * NullPointerException with that id's resource name instead of returning a partial binding.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.micfit.R;

/**
 * View binding for fragment_mine_zh: the user header and the menu rows.
 */
public final class FragmentMineZhBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFeedtype;

  @NonNull
  public final RelativeLayout rlMydata;

  @NonNull
  public final RelativeLayout rlPaihangbang;

  @NonNull
  public final RelativeLayout rlPersonData;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private FragmentMineZhBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivImg,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlFeedtype,
      @NonNull RelativeLayout rlMydata, @NonNull RelativeLayout rlPaihangbang,
      @NonNull RelativeLayout rlPersonData, @NonNull RelativeLayout rlSetting,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlAbout = rlAbout;
    this.rlFeedtype = rlFeedtype;
    this.rlMydata = rlMydata;
    this.rlPaihangbang = rlPaihangbang;
    this.rlPersonData = rlPersonData;
    this.rlSetting = rlSetting;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineZhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the tree is attached below by addView. So
    // attachToParent true needs a non-null parent, and the returned root is the inflated layout,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_mine_zh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineZhBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // id is reassigned before each of the nine lookups, so a break leaves it at the first absent
    // view. With rl_setting and tvName both missing, the message names rl_setting, which is
    // checked earlier.
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_feedtype;
      RelativeLayout rlFeedtype = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedtype == null) {
        break missingId;
      }

      id = R.id.rl_mydata;
      RelativeLayout rlMydata = ViewBindings.findChildViewById(rootView, id);
      if (rlMydata == null) {
        break missingId;
      }

      id = R.id.rl_paihangbang;
      RelativeLayout rlPaihangbang = ViewBindings.findChildViewById(rootView, id);
      if (rlPaihangbang == null) {
        break missingId;
      }

      id = R.id.rl_person_data;
      RelativeLayout rlPersonData = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonData == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. The
      // arguments follow the constructor's field order.
      return new FragmentMineZhBinding((LinearLayout) rootView, ivImg, rlAbout, rlFeedtype,
          rlMydata, rlPaihangbang, rlPersonData, rlSetting, tvId, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
