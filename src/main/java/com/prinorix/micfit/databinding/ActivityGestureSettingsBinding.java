/*
 * Declares the data-binding class for the activity_gesture_settings layout, holding references to
 * its ConstraintLayout containers, image views, text views, scroll container and title bar. Unlike
 * the other bindings, it extends ViewDataBinding and is abstract: inflate and bind delegate to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with the layout id, and the object they
 * return is of this type. Each non-deprecated method fetches the default binding component from
 * DataBindingUtil and forwards it to its deprecated twin, which takes the component explicitly.
 * The constructor only stores the views it is passed and hands the component, root and local field
 * count to ViewDataBinding.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public abstract class ActivityGestureSettingsBinding extends ViewDataBinding {
  /**
   * Sixteen ConstraintLayout fields follow, eight with a Right prefix and eight without; side
   * variants pair by name, e.g. clDoubleClick with clRightDoubleClick, though some unprefixed ones
   * carry Left and some carry nothing.
   */
  @NonNull
  public final ConstraintLayout clDoubleClick;

  @NonNull
  public final ConstraintLayout clFiveStrikes;

  @NonNull
  public final ConstraintLayout clFourStrikes;

  @NonNull
  public final ConstraintLayout clLeftEar;

  @NonNull
  public final ConstraintLayout clLeftLongPress;

  @NonNull
  public final ConstraintLayout clLeftPress;

  @NonNull
  public final ConstraintLayout clRightDoubleClick;

  @NonNull
  public final ConstraintLayout clRightEar;

  @NonNull
  public final ConstraintLayout clRightEarPress;

  @NonNull
  public final ConstraintLayout clRightFiveStrikes;

  @NonNull
  public final ConstraintLayout clRightFourStrikes;

  @NonNull
  public final ConstraintLayout clRightLongPress;

  @NonNull
  public final ConstraintLayout clRightShortPress;

  @NonNull
  public final ConstraintLayout clRightThreeStrikes;

  @NonNull
  public final ConstraintLayout clShortPress;

  @NonNull
  public final ConstraintLayout clThreeStrikes;

  /**
   * Image views numbered 1 to 5 and 7, with an ivRight set carrying the same numbers; neither set
   * has a 6.
   */
  @NonNull
  public final ImageView iv1Jt;

  @NonNull
  public final ImageView iv2Jt;

  @NonNull
  public final ImageView iv3Jt;

  @NonNull
  public final ImageView iv4Jt;

  @NonNull
  public final ImageView iv5Jt;

  @NonNull
  public final ImageView iv7Jt;

  @NonNull
  public final ImageView ivRight1Jt;

  @NonNull
  public final ImageView ivRight2Jt;

  @NonNull
  public final ImageView ivRight3Jt;

  @NonNull
  public final ImageView ivRight4Jt;

  @NonNull
  public final ImageView ivRight5Jt;

  @NonNull
  public final ImageView ivRight7Jt;

  /**
   * Typed as a plain ScrollView despite its name, so NestedScrollView methods are not available
   * through this field.
   */
  @NonNull
  public final ScrollView mNestedScrollView;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * tv7 and tvRight1 to tvRight7 (no 6) follow the image numbering; the other text views are named
   * by side and gesture, e.g. tvLeftThreeClick and tvRightThreeClick.
   */
  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvLeftDoubleClick;

  @NonNull
  public final TextView tvLeftEar;

  @NonNull
  public final TextView tvLeftFiveClick;

  @NonNull
  public final TextView tvLeftFourClick;

  @NonNull
  public final TextView tvLeftLongPress;

  @NonNull
  public final TextView tvLeftShortPress;

  @NonNull
  public final TextView tvLeftThreeClick;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final TextView tvRightDoubleClick;

  @NonNull
  public final TextView tvRightFiveClick;

  @NonNull
  public final TextView tvRightFourClick;

  @NonNull
  public final TextView tvRightLongPress;

  @NonNull
  public final TextView tvRightShortPress;

  @NonNull
  public final TextView tvRightThreeClick;

  protected ActivityGestureSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDoubleClick, ConstraintLayout clFiveStrikes,
      ConstraintLayout clFourStrikes, ConstraintLayout clLeftEar,
      ConstraintLayout clLeftLongPress, ConstraintLayout clLeftPress,
      ConstraintLayout clRightDoubleClick, ConstraintLayout clRightEar,
      ConstraintLayout clRightEarPress, ConstraintLayout clRightFiveStrikes,
      ConstraintLayout clRightFourStrikes, ConstraintLayout clRightLongPress,
      ConstraintLayout clRightShortPress, ConstraintLayout clRightThreeStrikes,
      ConstraintLayout clShortPress, ConstraintLayout clThreeStrikes, ImageView iv1Jt,
      ImageView iv2Jt, ImageView iv3Jt, ImageView iv4Jt, ImageView iv5Jt, ImageView iv7Jt,
      ImageView ivRight1Jt, ImageView ivRight2Jt, ImageView ivRight3Jt, ImageView ivRight4Jt,
      ImageView ivRight5Jt, ImageView ivRight7Jt, ScrollView mNestedScrollView,
      MyTitleBar mTopBar, TextView tv7, TextView tvLeftDoubleClick, TextView tvLeftEar,
      TextView tvLeftFiveClick, TextView tvLeftFourClick, TextView tvLeftLongPress,
      TextView tvLeftShortPress, TextView tvLeftThreeClick, TextView tvRight1,
      TextView tvRight2, TextView tvRight3, TextView tvRight4, TextView tvRight5,
      TextView tvRight7, TextView tvRightDoubleClick, TextView tvRightFiveClick,
      TextView tvRightFourClick, TextView tvRightLongPress, TextView tvRightShortPress,
      TextView tvRightThreeClick) {
    // Passes the component, root and local field count straight to ViewDataBinding; Java requires
    // this call before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDoubleClick = clDoubleClick;
    this.clFiveStrikes = clFiveStrikes;
    this.clFourStrikes = clFourStrikes;
    this.clLeftEar = clLeftEar;
    this.clLeftLongPress = clLeftLongPress;
    this.clLeftPress = clLeftPress;
    this.clRightDoubleClick = clRightDoubleClick;
    this.clRightEar = clRightEar;
    this.clRightEarPress = clRightEarPress;
    this.clRightFiveStrikes = clRightFiveStrikes;
    this.clRightFourStrikes = clRightFourStrikes;
    this.clRightLongPress = clRightLongPress;
    this.clRightShortPress = clRightShortPress;
    this.clRightThreeStrikes = clRightThreeStrikes;
    this.clShortPress = clShortPress;
    this.clThreeStrikes = clThreeStrikes;
    this.iv1Jt = iv1Jt;
    this.iv2Jt = iv2Jt;
    this.iv3Jt = iv3Jt;
    this.iv4Jt = iv4Jt;
    this.iv5Jt = iv5Jt;
    this.iv7Jt = iv7Jt;
    this.ivRight1Jt = ivRight1Jt;
    this.ivRight2Jt = ivRight2Jt;
    this.ivRight3Jt = ivRight3Jt;
    this.ivRight4Jt = ivRight4Jt;
    this.ivRight5Jt = ivRight5Jt;
    this.ivRight7Jt = ivRight7Jt;
    this.mNestedScrollView = mNestedScrollView;
    this.mTopBar = mTopBar;
    this.tv7 = tv7;
    this.tvLeftDoubleClick = tvLeftDoubleClick;
    this.tvLeftEar = tvLeftEar;
    this.tvLeftFiveClick = tvLeftFiveClick;
    this.tvLeftFourClick = tvLeftFourClick;
    this.tvLeftLongPress = tvLeftLongPress;
    this.tvLeftShortPress = tvLeftShortPress;
    this.tvLeftThreeClick = tvLeftThreeClick;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight7 = tvRight7;
    this.tvRightDoubleClick = tvRightDoubleClick;
    this.tvRightFiveClick = tvRightFiveClick;
    this.tvRightFourClick = tvRightFourClick;
    this.tvRightLongPress = tvRightLongPress;
    this.tvRightShortPress = tvRightShortPress;
    this.tvRightThreeClick = tvRightThreeClick;
  }

  @NonNull
  public static ActivityGestureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds and forwards it to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is delegated to ViewDataBinding.inflateInternal with this layout's id, so root and
    // attachToRoot are handled there rather than by a manual addView as in the other bindings.
    return ViewDataBinding.<ActivityGestureSettingsBinding>inflateInternal(inflater, R.layout.activity_gesture_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGestureSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload below, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree comes back detached and without container
    // layout params.
    return ViewDataBinding.<ActivityGestureSettingsBinding>inflateInternal(inflater, R.layout.activity_gesture_settings, null, false, component);
  }

  public static ActivityGestureSettingsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view is expected to
    // come from activity_gesture_settings, whose id is passed along below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component, view and layout id in that order and returns a
    // ViewDataBinding, hence the cast to this class.
    return (ActivityGestureSettingsBinding)bind(component, view, R.layout.activity_gesture_settings);
  }
}
