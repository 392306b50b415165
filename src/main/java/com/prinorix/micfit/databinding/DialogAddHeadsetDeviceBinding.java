/*
 * Abstract data binding for the add-headset dialog layout: it exposes the layout's diffuse view,
 * guideline, title bar, headset list and text view as final fields, and its static methods create
 * or attach an instance. Each inflate overload without a component fetches the default component
 * and passes it to the overload that takes one. That overload inflates dialog_add_headset_device
 * through inflateInternal, and bind routes through the base class's bind with the same layout id.
 * The subclass DialogAddHeadsetDeviceBindingImpl fills the fields through the protected
 * constructor, so they are set only once.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.view.DiffuseView;
import com.prinorix.micfit.R;

public abstract class DialogAddHeadsetDeviceBinding extends ViewDataBinding {
  @NonNull
  public final DiffuseView diffuseView;

  @NonNull
  public final Guideline guLine;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView rcHeadset;

  @NonNull
  public final TextView tvContext;

  /**
   * Passes the binding component, root view and observed-field count to ViewDataBinding, then
   * stores the views it was given; callers supply them already looked up, so no lookup or null
   * check happens here.
   */
  protected DialogAddHeadsetDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiffuseView diffuseView, Guideline guLine, MyTitleBar mTopBar, RecyclerView rcHeadset,
      TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diffuseView = diffuseView;
    this.guLine = guLine;
    this.mTopBar = mTopBar;
    this.rcHeadset = rcHeadset;
    this.tvContext = tvContext;
  }

  @NonNull
  public static DialogAddHeadsetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHeadsetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call yields a binding for dialog_add_headset_device
    // whatever component is passed.
    return ViewDataBinding.<DialogAddHeadsetDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_headset_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddHeadsetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHeadsetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result's root is detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<DialogAddHeadsetDeviceBinding>inflateInternal(inflater, R.layout.dialog_add_headset_device, null, false, component);
  }

  public static DialogAddHeadsetDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddHeadsetDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_add_headset_device; the base bind is
    // given that layout id to choose the binding class.
    return (DialogAddHeadsetDeviceBinding)bind(component, view, R.layout.dialog_add_headset_device);
  }
}
