/*
 * Declares the data binding type for layout_heart_card_tips and its static factories; instances
 * are created through the data binding runtime, not by these methods directly. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take an explicit component. Inflation goes through ViewDataBinding.inflateInternal, and wrapping
 * an existing view goes through ViewDataBinding.bind, both keyed by the layout id.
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
 * Abstract data binding for layout_heart_card_tips (the heart card tips); the layout has no views
 * with ids.
 */
public abstract class LayoutHeartCardTipsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutHeartCardTipsBindingImpl passes 0.
   */
  protected LayoutHeartCardTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHeartCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component has been set through DataBindingUtil, so callers don't pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeartCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeartCardTipsBinding>inflateInternal(inflater, R.layout.layout_heart_card_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeartCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeartCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeartCardTipsBinding>inflateInternal(inflater, R.layout.layout_heart_card_tips, null, false, component);
  }

  public static LayoutHeartCardTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeartCardTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the runtime's layout-id lookup, so the result is the subclass it produces for
    // layout_heart_card_tips, cast back to this type.
    return (LayoutHeartCardTipsBinding)bind(component, view, R.layout.layout_heart_card_tips);
  }
}
