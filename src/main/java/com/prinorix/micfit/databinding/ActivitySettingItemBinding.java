/*
 * Declares the data-binding view holder for the setting-item layout: a title bar, a label, a
 * RadioGroup and nine RadioButtons, exposed as final fields. The class is abstract. Its static
 * inflate and bind methods go through ViewDataBinding for R.layout.activity_setting_item and
 * return the concrete instance typed as this class. The overloads without a component argument
 * fill in DataBindingUtil's default component and then call the deprecated overloads that take
 * one.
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

public abstract class ActivitySettingItemBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb13;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioGroup rgFunction;

  @NonNull
  public final TextView tvEarsType;

  /**
   * _localFieldCount is the number of observable fields the concrete class tracks. The view
   * arguments arrive already resolved and are stored as given.
   */
  protected ActivitySettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleBar mTopBar, RadioButton rb0, RadioButton rb1, RadioButton rb11, RadioButton rb13,
      RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioButton rb6,
      RadioGroup rgFunction, TextView tvEarsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopBar = mTopBar;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb11 = rb11;
    this.rb13 = rb13;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rgFunction = rgFunction;
    this.tvEarsType = tvEarsType;
  }

  @NonNull
  public static ActivitySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil's current default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the inflater itself attaches the layout to root when
    // it is true.
    return ViewDataBinding.<ActivitySettingItemBinding>inflateInternal(inflater, R.layout.activity_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<ActivitySettingItemBinding>inflateInternal(inflater, R.layout.activity_setting_item, null, false, component);
  }

  public static ActivitySettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout ID on the given view. It
    // returns ViewDataBinding, hence the cast.
    return (ActivitySettingItemBinding)bind(component, view, R.layout.activity_setting_item);
  }
}
