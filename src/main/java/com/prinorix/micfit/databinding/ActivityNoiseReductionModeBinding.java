/*
 * Declares the data-binding holder for the noise-reduction-mode screen: a title bar, a radio group
 * with three radio buttons, and a text label. Every inflate and bind overload routes to
 * ViewDataBinding's inflateInternal or bind, using the activity_noise_reduction_mode layout id.
 * The overloads without a component argument fill it in from DataBindingUtil's default. A concrete
 * subclass resolves the views and passes them through the protected constructor, which only stores
 * them.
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

public abstract class ActivityNoiseReductionModeBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RadioButton rbCloseNoiseReduction;

  @NonNull
  public final RadioButton rbNormalMode;

  @NonNull
  public final RadioButton rbTransparencyMode;

  @NonNull
  public final RadioGroup rgFunction;

  @NonNull
  public final TextView tvNoiseReductionSet;

  /**
   * Subclasses must pass the views in exactly this parameter order; the types alone cannot catch a
   * swap between two RadioButtons.
   */
  protected ActivityNoiseReductionModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyTitleBar mTopBar, RadioButton rbCloseNoiseReduction,
      RadioButton rbNormalMode, RadioButton rbTransparencyMode, RadioGroup rgFunction,
      TextView tvNoiseReductionSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopBar = mTopBar;
    this.rbCloseNoiseReduction = rbCloseNoiseReduction;
    this.rbNormalMode = rbNormalMode;
    this.rbTransparencyMode = rbTransparencyMode;
    this.rgFunction = rgFunction;
    this.tvNoiseReductionSet = tvNoiseReductionSet;
  }

  @NonNull
  public static ActivityNoiseReductionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoiseReductionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and the optional attachment to root, then returns the
    // binding created for the layout.
    return ViewDataBinding.<ActivityNoiseReductionModeBinding>inflateInternal(inflater, R.layout.activity_noise_reduction_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoiseReductionModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoiseReductionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the tree detached and without parent layout parameters.
    return ViewDataBinding.<ActivityNoiseReductionModeBinding>inflateInternal(inflater, R.layout.activity_noise_reduction_mode, null, false, component);
  }

  public static ActivityNoiseReductionModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoiseReductionModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is of this class.
    return (ActivityNoiseReductionModeBinding)bind(component, view, R.layout.activity_noise_reduction_mode);
  }
}
