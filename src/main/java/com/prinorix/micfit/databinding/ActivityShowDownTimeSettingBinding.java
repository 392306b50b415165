/*
 * Declares the data-binding view holder for the show-down-time setting layout: a title bar, a
 * label and a RadioGroup with four RadioButtons, exposed as final fields. Instances come from the
 * static inflate and bind methods, which delegate to ViewDataBinding with
 * R.layout.activity_show_down_time_setting. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public abstract class ActivityShowDownTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RadioButton rbTime15;

  @NonNull
  public final RadioButton rbTime30;

  @NonNull
  public final RadioButton rbTime40;

  @NonNull
  public final RadioButton rbTimeOff;

  @NonNull
  public final RadioGroup rgFunction;

  @NonNull
  public final TextView tvSleepSet;

  /**
   * Stores the views as the concrete class resolved them. _localFieldCount tells the superclass
   * how many observable fields to track.
   */
  protected ActivityShowDownTimeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyTitleBar mTopBar, RadioButton rbTime15, RadioButton rbTime30,
      RadioButton rbTime40, RadioButton rbTimeOff, RadioGroup rgFunction, TextView tvSleepSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopBar = mTopBar;
    this.rbTime15 = rbTime15;
    this.rbTime30 = rbTime30;
    this.rbTime40 = rbTime40;
    this.rbTimeOff = rbTimeOff;
    this.rgFunction = rgFunction;
    this.tvSleepSet = tvSleepSet;
  }

  @NonNull
  public static ActivityShowDownTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDownTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so attachment to root happens during inflation when it
    // is true.
    return ViewDataBinding.<ActivityShowDownTimeSettingBinding>inflateInternal(inflater, R.layout.activity_show_down_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowDownTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDownTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<ActivityShowDownTimeSettingBinding>inflateInternal(inflater, R.layout.activity_show_down_time_setting, null, false, component);
  }

  public static ActivityShowDownTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDownTimeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout ID on the given view. The general ViewDataBinding
    // result needs the cast.
    return (ActivityShowDownTimeSettingBinding)bind(component, view, R.layout.activity_show_down_time_setting);
  }
}
