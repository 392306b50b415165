/*
 * Declares the typed data-binding entry points for dialog_round_corner. Each static inflate and
 * bind overload funnels into the ViewDataBinding helpers with this layout id, using the app's
 * default DataBindingComponent when none is given. The result is cast to this abstract type, so
 * the instance built for the layout must be a subclass of it.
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
 * Abstract data binding for dialog_round_corner (a round-cornered dialog); the layout has no views
 * with ids.
 */
public abstract class DialogRoundCornerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable local fields the binding tracks; it is forwarded
   * unchanged.
   */
  protected DialogRoundCornerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoundCornerBinding>inflateInternal(inflater, R.layout.dialog_round_corner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoundCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoundCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container, and it is inflated
    // detached.
    return ViewDataBinding.<DialogRoundCornerBinding>inflateInternal(inflater, R.layout.dialog_round_corner, null, false, component);
  }

  public static DialogRoundCornerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoundCornerBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overloads only add a caller-chosen component. The others pass
    // DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
    return (DialogRoundCornerBinding)bind(component, view, R.layout.dialog_round_corner);
  }
}
