/*
 * View binding for the activity_camera layout. inflate builds the tree and passes its root to
 * bind. bind finds the inner RelativeLayout, the CameraView and the two icons by id, then wraps
 * them together with the root. Lookup stops at the first missing view and throws a
 * NullPointerException naming its id.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.prinorix.feature.device.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Typed as the cameraview library's CameraView, so callers reach its API without casting.
   */
  @NonNull
  public final CameraView mCameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * Only bind calls this, after all four views were found, so each field is non-null.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull CameraView mCameraView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSwitchCamera) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.mCameraView = mCameraView;
    this.ivBack = ivBack;
    this.ivSwitchCamera = ivSwitchCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.mCameraView;
      CameraView mCameraView = ViewBindings.findChildViewById(rootView, id);
      if (mCameraView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, rlMain, mCameraView, ivBack,
          ivSwitchCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
