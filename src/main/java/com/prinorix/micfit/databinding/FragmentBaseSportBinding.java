/*
 * Binds the fragment_base_sport layout. inflate expands it without attaching, optionally adds it
 * to the parent, then passes the root to bind. bind looks up twelve required children below the
 * ConstraintLayout root in a fixed order. It either builds the binding from all of them or throws
 * naming the first id it did not find, so a returned instance never holds a null view.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class FragmentBaseSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGO;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton tvIndoor;

  @NonNull
  public final RadioButton tvOutdoor;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each field is final and assigned exactly once.
   */
  private FragmentBaseSportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGO,
      @NonNull ImageView imgBg, @NonNull ImageView ivIcon, @NonNull LinearLayout llGo,
      @NonNull LinearLayout llType, @NonNull LinearLayout llValue, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton tvIndoor, @NonNull RadioButton tvOutdoor, @NonNull TextView tvTip,
      @NonNull TextView tvValue, @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.btnGO = btnGO;
    this.imgBg = imgBg;
    this.ivIcon = ivIcon;
    this.llGo = llGo;
    this.llType = llType;
    this.llValue = llValue;
    this.radioGroup = radioGroup;
    this.tvIndoor = tvIndoor;
    this.tvOutdoor = tvOutdoor;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_base_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSportBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a failed lookup exits the block, it therefore
    // holds exactly the id that came back null.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Reaching
    // the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.btnGO;
      ImageView btnGO = ViewBindings.findChildViewById(rootView, id);
      if (btnGO == null) {
        break missingId;
      }

      // The layout id is img_bg while the field is imgBg; search the layout for img_bg.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llGo;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // findChildViewById returns whatever type it is assigned to. If the view with this id is not
      // a RadioGroup, the assignment throws ClassCastException before the null check runs.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvIndoor;
      RadioButton tvIndoor = ViewBindings.findChildViewById(rootView, id);
      if (tvIndoor == null) {
        break missingId;
      }

      id = R.id.tvOutdoor;
      RadioButton tvOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoor == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueUnit;
      TextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, even after
      // all twelve children were found.
      return new FragmentBaseSportBinding((ConstraintLayout) rootView, btnGO, imgBg, ivIcon, llGo,
          llType, llValue, radioGroup, tvIndoor, tvOutdoor, tvTip, tvValue, tvValueUnit);
    }
    // Example: if every view up to llValue is found but radioGroup is absent, id is
    // R.id.radioGroup. The message is then "Missing required view with ID: " followed by a
    // resource name of the form package:id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
