/*
 * Declares the typed view fields of the activity_headset_setting layout for the data binding
 * library and offers static factories that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go through
 * ViewDataBinding.bind. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * as the binding component. The class is abstract, and a concrete subclass such as
 * ActivityHeadsetSettingBindingImpl finds the views and fills these fields through the protected
 * constructor.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * Holds one public final reference per view with an id in the layout, 28 in all, each set once in
 * the constructor and never reassigned.
 */
public abstract class ActivityHeadsetSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadphoneUpgrade;

  @NonNull
  public final Guideline idGuideLine;

  @NonNull
  public final ImageView ivHeadphoneBattery;

  @NonNull
  public final ImageView ivHeadphoneBoxBattery;

  @NonNull
  public final ImageView ivOtaArrow;

  @NonNull
  public final LinearLayout llCloseNoiseMode;

  @NonNull
  public final LinearLayout llCloseNoiseView;

  @NonNull
  public final LinearLayout llEqModule;

  @NonNull
  public final LinearLayout llEqModuleView;

  @NonNull
  public final LinearLayout llFindHeadphones;

  @NonNull
  public final LinearLayout llInEar;

  @NonNull
  public final LinearLayout llOtherSettings;

  @NonNull
  public final LinearLayout llSleepModel;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rcHeadsetFun;

  @NonNull
  public final Switch switchInEar;

  @NonNull
  public final TextView tvBoxBattery;

  @NonNull
  public final TextView tvBtnCustom;

  @NonNull
  public final TextView tvCloseNoiseMode;

  @NonNull
  public final TextView tvEqMode;

  @NonNull
  public final TextView tvGoOta;

  @NonNull
  public final TextView tvLeftBattery;

  @NonNull
  public final TextView tvOtherSettings;

  @NonNull
  public final TextView tvRightBattery;

  @NonNull
  public final TextView tvSleepMode;

  /**
   * view and viewRedPoint are typed only as View, so callers reach nothing beyond the base View
   * API without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewRedPoint;

  /**
   * The argument list is positional, so a subclass must pass views in exactly this order. Many
   * neighbours share a type (nine TextViews, eight LinearLayouts), so a swap would still compile
   * but would wire fields to the wrong views. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityHeadsetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadphoneUpgrade, Guideline idGuideLine, ImageView ivHeadphoneBattery,
      ImageView ivHeadphoneBoxBattery, ImageView ivOtaArrow, LinearLayout llCloseNoiseMode,
      LinearLayout llCloseNoiseView, LinearLayout llEqModule, LinearLayout llEqModuleView,
      LinearLayout llFindHeadphones, LinearLayout llInEar, LinearLayout llOtherSettings,
      LinearLayout llSleepModel, NestedScrollView mNestedScrollView, MyTitleBar mTopBar,
      RecyclerView rcHeadsetFun, Switch switchInEar, TextView tvBoxBattery, TextView tvBtnCustom,
      TextView tvCloseNoiseMode, TextView tvEqMode, TextView tvGoOta, TextView tvLeftBattery,
      TextView tvOtherSettings, TextView tvRightBattery, TextView tvSleepMode, View view,
      View viewRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadphoneUpgrade = clHeadphoneUpgrade;
    this.idGuideLine = idGuideLine;
    this.ivHeadphoneBattery = ivHeadphoneBattery;
    this.ivHeadphoneBoxBattery = ivHeadphoneBoxBattery;
    this.ivOtaArrow = ivOtaArrow;
    this.llCloseNoiseMode = llCloseNoiseMode;
    this.llCloseNoiseView = llCloseNoiseView;
    this.llEqModule = llEqModule;
    this.llEqModuleView = llEqModuleView;
    this.llFindHeadphones = llFindHeadphones;
    this.llInEar = llInEar;
    this.llOtherSettings = llOtherSettings;
    this.llSleepModel = llSleepModel;
    this.mNestedScrollView = mNestedScrollView;
    this.mTopBar = mTopBar;
    this.rcHeadsetFun = rcHeadsetFun;
    this.switchInEar = switchInEar;
    this.tvBoxBattery = tvBoxBattery;
    this.tvBtnCustom = tvBtnCustom;
    this.tvCloseNoiseMode = tvCloseNoiseMode;
    this.tvEqMode = tvEqMode;
    this.tvGoOta = tvGoOta;
    this.tvLeftBattery = tvLeftBattery;
    this.tvOtherSettings = tvOtherSettings;
    this.tvRightBattery = tvRightBattery;
    this.tvSleepMode = tvSleepMode;
    this.view = view;
    this.viewRedPoint = viewRedPoint;
  }

  @NonNull
  public static ActivityHeadsetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadsetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_headset_setting under root, honouring attachToRoot, and
    // binds the result by this layout id. The generic argument only fixes the return type.
    return ViewDataBinding.<ActivityHeadsetSettingBinding>inflateInternal(inflater, R.layout.activity_headset_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadsetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadsetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityHeadsetSettingBinding>inflateInternal(inflater, R.layout.activity_headset_setting, null, false, component);
  }

  @NonNull
  public static ActivityHeadsetSettingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_headset_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadsetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a plain ViewDataBinding chosen by the layout id. The cast holds
    // only if the view really came from this layout.
    return (ActivityHeadsetSettingBinding)bind(component, view, R.layout.activity_headset_setting);
  }
}
