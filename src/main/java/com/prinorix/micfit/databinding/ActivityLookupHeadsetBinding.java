/*
 * Declares the inflate and bind entry points for the headset-lookup layout as an abstract data
 * binding. The data binding runtime supplies the concrete class from the layout id. Each overload
 * without a component argument forwards DataBindingUtil's default component. All inflation runs
 * through inflateInternal with the one layout resource.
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
 * Abstract data binding for activity_lookup_headset (finding the headset); the layout has no views
 * with ids.
 */
public abstract class ActivityLookupHeadsetBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityLookupHeadsetBindingImpl passes zero.
   */
  protected ActivityLookupHeadsetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLookupHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookupHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookupHeadsetBinding>inflateInternal(inflater, R.layout.activity_lookup_headset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookupHeadsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookupHeadsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so this is the detached form of the four-argument overload.
    return ViewDataBinding.<ActivityLookupHeadsetBinding>inflateInternal(inflater, R.layout.activity_lookup_headset, null, false, component);
  }

  public static ActivityLookupHeadsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookupHeadsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns whatever binding the runtime maps to this layout id, and
    // the cast assumes that class extends this one.
    return (ActivityLookupHeadsetBinding)bind(component, view, R.layout.activity_lookup_headset);
  }
}
