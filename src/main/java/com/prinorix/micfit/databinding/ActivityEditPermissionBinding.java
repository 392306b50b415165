/*
 * Holds typed references to the edit-permission layout, whose root is a NestedScrollView. inflate
 * builds R.layout.activity_edit_permission and hands its root to bind. bind looks up an avatar
 * image, ten Switches, a title bar and fourteen TextViews by id, then builds the binding through
 * the private constructor. It either returns an instance with every field set or throws naming the
 * first id it could not find. The mNestedScrollView field is the root itself rather than a
 * looked-up child, so it and rootView always refer to the same object.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * All fields are final and set once by the private constructor, so a binding's view references
 * never change after bind returns.
 */
public final class ActivityEditPermissionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Switches run mSwitch1 to mSwitch10, and bind checks them in text order, so mSwitch10 is
   * checked right after mSwitch1.
   */
  @NonNull
  public final Switch mSwitch1;

  @NonNull
  public final Switch mSwitch10;

  @NonNull
  public final Switch mSwitch2;

  @NonNull
  public final Switch mSwitch3;

  @NonNull
  public final Switch mSwitch4;

  @NonNull
  public final Switch mSwitch5;

  @NonNull
  public final Switch mSwitch6;

  @NonNull
  public final Switch mSwitch7;

  @NonNull
  public final Switch mSwitch8;

  @NonNull
  public final Switch mSwitch9;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * Text views run tv2 to tv14, plus tvName; there is no tv1 field.
   */
  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order follows the order in which bind finds the views, with the root first.
   */
  private ActivityEditPermissionBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull NestedScrollView mNestedScrollView,
      @NonNull Switch mSwitch1, @NonNull Switch mSwitch10, @NonNull Switch mSwitch2,
      @NonNull Switch mSwitch3, @NonNull Switch mSwitch4, @NonNull Switch mSwitch5,
      @NonNull Switch mSwitch6, @NonNull Switch mSwitch7, @NonNull Switch mSwitch8,
      @NonNull Switch mSwitch9, @NonNull MyTitleBar mTopBar, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv14, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mNestedScrollView = mNestedScrollView;
    this.mSwitch1 = mSwitch1;
    this.mSwitch10 = mSwitch10;
    this.mSwitch2 = mSwitch2;
    this.mSwitch3 = mSwitch3;
    this.mSwitch4 = mSwitch4;
    this.mSwitch5 = mSwitch5;
    this.mSwitch6 = mSwitch6;
    this.mSwitch7 = mSwitch7;
    this.mSwitch8 = mSwitch8;
    this.mSwitch9 = mSwitch9;
    this.mTopBar = mTopBar;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching, letting the inflater derive the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_edit_permission, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with a single break.
    missingId: {
      // ivAvatar is looked up before the root is cast, so a missing avatar is reported even when
      // the root has another type.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by its own id
      // and is cast directly. A root that is not a NestedScrollView throws ClassCastException
      // here, once ivAvatar has been found.
      NestedScrollView mNestedScrollView = (NestedScrollView) rootView;

      id = R.id.mSwitch1;
      Switch mSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch1 == null) {
        break missingId;
      }

      // Because lookups follow text order, if both mSwitch10 and mSwitch2 are missing, the message
      // names mSwitch10.
      id = R.id.mSwitch10;
      Switch mSwitch10 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch10 == null) {
        break missingId;
      }

      id = R.id.mSwitch2;
      Switch mSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch2 == null) {
        break missingId;
      }

      id = R.id.mSwitch3;
      Switch mSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch3 == null) {
        break missingId;
      }

      id = R.id.mSwitch4;
      Switch mSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch4 == null) {
        break missingId;
      }

      id = R.id.mSwitch5;
      Switch mSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch5 == null) {
        break missingId;
      }

      id = R.id.mSwitch6;
      Switch mSwitch6 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch6 == null) {
        break missingId;
      }

      id = R.id.mSwitch7;
      Switch mSwitch7 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch7 == null) {
        break missingId;
      }

      id = R.id.mSwitch8;
      Switch mSwitch8 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch8 == null) {
        break missingId;
      }

      id = R.id.mSwitch9;
      Switch mSwitch9 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch9 == null) {
        break missingId;
      }

      // The title bar is checked between the switches and the text views, so if it and a text view
      // are both missing, only the title bar is reported.
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // tv10 to tv14 come before tv2 for the same text-order reason; a missing tv10 is reported
      // ahead of a missing tv2.
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // tvName is checked last, so it is named only when every other view is present.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast repeats the one that filled mNestedScrollView, so it cannot fail here.
      return new ActivityEditPermissionBinding((NestedScrollView) rootView, ivAvatar,
          mNestedScrollView, mSwitch1, mSwitch10, mSwitch2, mSwitch3, mSwitch4, mSwitch5, mSwitch6,
          mSwitch7, mSwitch8, mSwitch9, mTopBar, tv10, tv11, tv12, tv13, tv14, tv2, tv3, tv4, tv5,
          tv6, tv7, tv8, tv9, tvName);
    }
    // getResourceName gives a "package:id/name" string, e.g. "com.prinorix.micfit:id/tv9" when only
    // tv9 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
