/*
 * Holds the views of the activity_phy_on_off layout: a title bar and four switches for auto pause,
 * start prompt, stop prompt and key pause. The inflate overloads build the tree and pass its root
 * to bind; bind looks up the five views in order and returns a binding only when all are present,
 * otherwise it throws with the missing ID's name.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityPhyOnOffBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and it must be a LinearLayout since bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final Switch mSwitchAutoPause;

  @NonNull
  public final Switch mSwitchStartPrompt;

  @NonNull
  public final Switch mSwitchStopPrompt;

  @NonNull
  public final Switch mSwitchKeyPause;

  /**
   * Reached only from bind, once all five views are non-null.
   */
  private ActivityPhyOnOffBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull Switch mSwitchAutoPause, @NonNull Switch mSwitchStartPrompt,
      @NonNull Switch mSwitchStopPrompt, @NonNull Switch mSwitchKeyPause) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mSwitchAutoPause = mSwitchAutoPause;
    this.mSwitchStartPrompt = mSwitchStartPrompt;
    this.mSwitchStopPrompt = mSwitchStopPrompt;
    this.mSwitchKeyPause = mSwitchKeyPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhyOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhyOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested, so bind
    // gets the new root and the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_phy_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhyOnOffBinding bind(@NonNull View rootView) {
    // Holds the ID currently searched for, left unchanged when the block is exited.
    int id;
    // The four switches are checked after the title bar, in the order auto pause, start prompt,
    // stop prompt, key pause; a missing mSwitchStopPrompt stops the search there and
    // mSwitchKeyPause is never sought.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mSwitchAutoPause;
      Switch mSwitchAutoPause = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchAutoPause == null) {
        break missingId;
      }

      id = R.id.mSwitchStartPrompt;
      Switch mSwitchStartPrompt = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchStartPrompt == null) {
        break missingId;
      }

      id = R.id.mSwitchStopPrompt;
      Switch mSwitchStopPrompt = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchStopPrompt == null) {
        break missingId;
      }

      id = R.id.mSwitchKeyPause;
      Switch mSwitchKeyPause = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchKeyPause == null) {
        break missingId;
      }

      return new ActivityPhyOnOffBinding((LinearLayout) rootView, mTopBar, mSwitchAutoPause,
          mSwitchStartPrompt, mSwitchStopPrompt, mSwitchKeyPause);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
