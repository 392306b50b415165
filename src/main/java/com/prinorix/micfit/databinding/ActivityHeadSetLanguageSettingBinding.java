/*
 * Gives a typed handle on the activity_head_set_language_setting layout and the static ways to get
 * one: the inflate overloads build a new view tree, and bind wraps a tree that already exists.
 * Every entry point ends at the same layout resource. The overloads that take no component fill in
 * DataBindingUtil's default component before they delegate.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.R;

/**
 * Abstract data binding for activity_head_set_language_setting (the headset language setting); the
 * layout has no views with ids.
 */
public abstract class ActivityHeadSetLanguageSettingBinding extends ViewDataBinding {
  /**
   * Subclasses pass the root view and their count of observed local fields straight through to
   * ViewDataBinding.
   */
  protected ActivityHeadSetLanguageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHeadSetLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then hands off to the
    // four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadSetLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadSetLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_head_set_language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadSetLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadSetLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload but with a null parent and no attach, so the tree comes back
    // detached.
    return ViewDataBinding.<ActivityHeadSetLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_head_set_language_setting, null, false, component);
  }

  public static ActivityHeadSetLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadSetLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by this layout id, so the cast holds only for a view
    // inflated from this layout.
    return (ActivityHeadSetLanguageSettingBinding)bind(component, view, R.layout.activity_head_set_language_setting);
  }
}
