/*
 * Wraps an inflated activity_unit layout and holds references to its root, five ImageViews, seven
 * LinearLayouts and the title bar. Both inflate overloads pass the new tree to bind, which
 * resolves the 13 ids in field-name order and builds the binding only when all are present. On the
 * first missing id bind throws a NullPointerException carrying that id's resource name, so no
 * partly filled instance is ever returned.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_unit: distance unit rows (1, 2) and energy unit rows (5 to 7), each
 * with its tick.
 */
public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageViews run 1 to 5 while the row fields are llItem1, llItem2 and llItem5 to llItem7, so
   * an ImageView and a row cannot be paired by their numbers alone from this class.
   */
  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  /**
   * llEnergyUnit and llMotorUnit are held separately from the item rows, so their visibility can
   * be changed as a whole without touching the rows.
   */
  @NonNull
  public final LinearLayout llEnergyUnit;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final LinearLayout llMotorUnit;

  @NonNull
  public final MyTitleBar topBar;

  /**
   * Private; bind passes the 13 views in this exact order, and since several parameters share a
   * type, a reordering here must be matched there.
   */
  private ActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull ImageView ivItem4,
      @NonNull ImageView ivItem5, @NonNull LinearLayout llEnergyUnit, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem5, @NonNull LinearLayout llItem6,
      @NonNull LinearLayout llItem7, @NonNull LinearLayout llMotorUnit, @NonNull MyTitleBar topBar) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.llEnergyUnit = llEnergyUnit;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.llMotorUnit = llMotorUnit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as the LinearLayout bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Each step records id before its lookup; a null result breaks out at once, leaving later ids
    // unchecked. With ll_item5 and ll_item6 both missing, only ll_item5 is reported.
    missingId: {
      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.ll_energy_unit;
      LinearLayout llEnergyUnit = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyUnit == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
      if (llItem7 == null) {
        break missingId;
      }

      id = R.id.ll_motor_unit;
      LinearLayout llMotorUnit = ViewBindings.findChildViewById(rootView, id);
      if (llMotorUnit == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityUnitBinding((LinearLayout) rootView, ivItem1, ivItem2, ivItem3, ivItem4,
          ivItem5, llEnergyUnit, llItem1, llItem2, llItem5, llItem6, llItem7, llMotorUnit, topBar);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
