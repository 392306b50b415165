/*
 * Binds the activity_headset_user_setting layout to typed fields: a LinearLayout root with a title
 * bar, five LinearLayouts and five TextViews. inflate builds the tree and passes its root to bind.
 * bind looks up all eleven children by id in a fixed order and returns a binding only when every
 * one is found; otherwise it throws, naming the first missing id. Instances cannot change after
 * construction.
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

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityHeadsetUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSafe;

  /**
   * Private, and bind is the only caller, so every field here is non-null.
   */
  private ActivityHeadsetUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClean, @NonNull LinearLayout llEmail, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llSafe,
      @NonNull MyTitleBar mTopBar, @NonNull TextView tvClean, @NonNull TextView tvEmail,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvSafe) {
    this.rootView = rootView;
    this.llClean = llClean;
    this.llEmail = llEmail;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llSafe = llSafe;
    this.mTopBar = mTopBar;
    this.tvClean = tvClean;
    this.tvEmail = tvEmail;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvSafe = tvSafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadsetUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadsetUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With true it would return the parent
    // instead of the layout's root, and bind needs the root. Attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_headset_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadsetUserSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id is assigned before each lookup, so after a break it still
    // holds the id that failed. For example, if ll_privacy is missing, llClean and llEmail are
    // found, the break happens with id = R.id.ll_privacy, and the later ids are never checked.
    missingId: {
      id = R.id.ll_clean;
      LinearLayout llClean = ViewBindings.findChildViewById(rootView, id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_safe;
      LinearLayout llSafe = ViewBindings.findChildViewById(rootView, id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityHeadsetUserSettingBinding((LinearLayout) rootView, llClean, llEmail,
          llPrivacy, llProtocol, llSafe, mTopBar, tvClean, tvEmail, tvPrivacy, tvProtocol, tvSafe);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
