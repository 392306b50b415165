/*
 * Declares the typed fields for the activity_e_q_setting data binding: a title bar, a RadioGroup,
 * six radio buttons rb0 to rb5 and a title text. Concrete subclasses fill them through the
 * protected constructor. The static inflate and bind methods all route through ViewDataBinding
 * with a binding component. Overloads without a component use DataBindingUtil's default one.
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

/**
 * Abstract data binding for activity_e_q_setting: the EQ presets as radio buttons.
 */
public abstract class ActivityEQSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgFunction;

  @NonNull
  public final TextView tvTitleEq;

  /**
   * _localFieldCount is passed up so ViewDataBinding can size its slots for observed fields. The
   * remaining arguments are the views found in the layout.
   */
  protected ActivityEQSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleBar mTopBar, RadioButton rb0, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioButton rb4, RadioButton rb5, RadioGroup rgFunction, TextView tvTitleEq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopBar = mTopBar;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgFunction = rgFunction;
    this.tvTitleEq = tvTitleEq;
  }

  @NonNull
  public static ActivityEQSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEQSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and lets the data binding library build the
    // matching concrete binding for it.
    return ViewDataBinding.<ActivityEQSettingBinding>inflateInternal(inflater, R.layout.activity_e_q_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEQSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEQSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the root's layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivityEQSettingBinding>inflateInternal(inflater, R.layout.activity_e_q_setting, null, false, component);
  }

  public static ActivityEQSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEQSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type, so the view must come from activity_e_q_setting.
    return (ActivityEQSettingBinding)bind(component, view, R.layout.activity_e_q_setting);
  }
}
