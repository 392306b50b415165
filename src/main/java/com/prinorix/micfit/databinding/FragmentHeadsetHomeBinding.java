/*
 * Declares the data-binding type for the fragment_headset_home layout. Its nine child views are
 * final fields, and it extends ViewDataBinding rather than holding a plain root. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in the runtime's
 * bind lookup for this layout id. The runtime constructs the instance and fills these fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so a default
 * set earlier through DataBindingUtil applies to every binding made through them.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.micfit.R;

/**
 * Abstract, so callers never construct it directly. They get an instance through inflate or bind,
 * typed as this class.
 */
public abstract class FragmentHeadsetHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final ImageButton ivHomeMore;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcHeadset;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddHeadphoneDevice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Protected and forwarding _bindingComponent, _root and _localFieldCount to ViewDataBinding.
   * Only a subclass can supply the child views, which then stay fixed for the binding's lifetime.
   */
  protected FragmentHeadsetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddDevice, ImageButton ivHomeMore, LinearLayout llHaveData,
      LinearLayout llNotData, LinearLayout llTitle, RecyclerView rcHeadset, TextView tv1,
      TextView tvAddHeadphoneDevice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddDevice = clAddDevice;
    this.ivHomeMore = ivHomeMore;
    this.llHaveData = llHaveData;
    this.llNotData = llNotData;
    this.llTitle = llTitle;
    this.rcHeadset = rcHeadset;
    this.tv1 = tv1;
    this.tvAddHeadphoneDevice = tvAddHeadphoneDevice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentHeadsetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who never configured one need not pass it. The
    // deprecated four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadsetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here LayoutInflater is given attachToRoot directly, unlike the view-binding classes. The
    // data-binding runtime still returns the binding for the inflated layout rather than for the
    // parent.
    return ViewDataBinding.<FragmentHeadsetHomeBinding>inflateInternal(inflater, R.layout.fragment_headset_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeadsetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadsetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and the component decides any
    // binding adapters used.
    return ViewDataBinding.<FragmentHeadsetHomeBinding>inflateInternal(inflater, R.layout.fragment_headset_home, null, false, component);
  }

  public static FragmentHeadsetHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeadsetHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast narrows the
    // returned ViewDataBinding to this type and throws ClassCastException if the runtime returns
    // another binding class.
    return (FragmentHeadsetHomeBinding)bind(component, view, R.layout.fragment_headset_home);
  }
}
