/*
 * Declares the data-binding holder for the more-settings screen, with typed references to nine of
 * its views, including two constraint rows and the title bar. Every static inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind, using this screen's layout id.
 * A concrete subclass supplies the resolved views through the protected constructor, which only
 * stores them. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ImageView iv1Jt;

  @NonNull
  public final ImageView iv4Jt;

  @NonNull
  public final View line3;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOtherSet;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The views arrive
   * already resolved, so the body only assigns them.
   */
  protected ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl2, ConstraintLayout cl5, ImageView iv1Jt, ImageView iv4Jt, View line3,
      MyTitleBar mTopBar, TextView tv3, TextView tvLanguage, TextView tvOtherSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.cl5 = cl5;
    this.iv1Jt = iv1Jt;
    this.iv4Jt = iv4Jt;
    this.line3 = line3;
    this.mTopBar = mTopBar;
    this.tv3 = tv3;
    this.tvLanguage = tvLanguage;
    this.tvOtherSet = tvOtherSet;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachment is delegated: inflateInternal inflates the
    // layout with the given root and flag and returns the binding created for it.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned tree detached and without parent layout parameters.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
  }

  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for this layout id; the cast assumes that
    // binding belongs to this class.
    return (ActivityMoreSettingBinding)bind(component, view, R.layout.activity_more_setting);
  }
}
