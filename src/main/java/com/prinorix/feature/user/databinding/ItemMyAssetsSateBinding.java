/*
 * Binds the item_my_assets_sate layout, whose root is a ConstraintLayout, to typed references for
 * a status button, an asset image and two text views for the asset name and its validity period.
 * Both inflate overloads inflate the layout detached, attach it only when asked, and then call
 * bind. bind resolves the children in a fixed order and stops at the first one that is missing.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.feature.user.R;

public final class ItemMyAssetsSateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final ShapeableImageView ivAssets;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvAssetsValidityPeriod;

  private ItemMyAssetsSateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStatus,
      @NonNull ShapeableImageView ivAssets, @NonNull ConstraintLayout llMain,
      @NonNull TextView tvAssetsName, @NonNull TextView tvAssetsValidityPeriod) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.ivAssets = ivAssets;
    this.llMain = llMain;
    this.tvAssetsName = tvAssetsName;
    this.tvAssetsValidityPeriod = tvAssetsValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAssetsSateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAssetsSateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the item root rather than the parent, and the
    // parent only provides layout params, so bind gets the right view.
    View root = inflater.inflate(R.layout.item_my_assets_sate, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAssetsSateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID; only when all
    // four are found does the method return.
    missingId: {
      id = R.id.btn_status;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.iv_assets;
      ShapeableImageView ivAssets = ViewBindings.findChildViewById(rootView, id);
      if (ivAssets == null) {
        break missingId;
      }

      // llMain and rootView refer to the same view. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.tv_assets_name;
      TextView tvAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsName == null) {
        break missingId;
      }

      id = R.id.tv_assets_validity_period;
      TextView tvAssetsValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsValidityPeriod == null) {
        break missingId;
      }

      return new ItemMyAssetsSateBinding((ConstraintLayout) rootView, btnStatus, ivAssets, llMain,
          tvAssetsName, tvAssetsValidityPeriod);
    }
    // The resource name of the first missing ID is turned into the exception message, for example
    // when tv_assets_name is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
