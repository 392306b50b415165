/*
 * Declares the abstract data-binding type for fragment_base, exposing one FrameLayout,
 * flContentContainer; FragmentBaseBindingImpl supplies the binding logic. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_base. Both bind overloads end in
 * ViewDataBinding's bind for that same layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentContainer;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * FragmentBaseBindingImpl passes 0.
   */
  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentContainer = flContentContainer;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to produce, and the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
