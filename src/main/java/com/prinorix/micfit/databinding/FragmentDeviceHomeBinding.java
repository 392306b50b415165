/*
 * Binds the fragment_device_home layout, whose root is a LinearLayoutCompat, and holds 28 child
 * references. inflate expands the layout and hands the root to bind. bind resolves each id in a
 * fixed order and either returns a fully populated instance or throws naming the first missing id.
 * One entry differs: the view found at status_bar_layout is wrapped by StatusbarBinding from the
 * commonui package, so that field holds a nested binding rather than a view.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.databinding.StatusbarBinding;
import com.prinorix.commonui.view.CommonNotifyView;
import com.prinorix.micfit.R;

public final class FragmentDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deviceGuideIcon;

  @NonNull
  public final ConstraintLayout deviceGuideLayout;

  @NonNull
  public final AppCompatTextView deviceGuideTip;

  /**
   * Declared as plain View, so a view of any class with this id binds without a cast failure.
   */
  @NonNull
  public final View deviceInfoDivider;

  @NonNull
  public final ConstraintLayout deviceInfoLayout;

  @NonNull
  public final AppCompatImageView deviceKeepAliveIcon;

  @NonNull
  public final ConstraintLayout deviceKeepAliveLayout;

  @NonNull
  public final AppCompatTextView deviceKeepAliveTip;

  @NonNull
  public final AppCompatTextView deviceKeepAliveTipDesc;

  @NonNull
  public final ConstraintLayout deviceResetLayout;

  @NonNull
  public final ConstraintLayout deviceUpdateLayout;

  /**
   * Also a plain View like deviceInfoDivider. Callers must cast it to use anything beyond View
   * methods.
   */
  @NonNull
  public final View deviceUpdateRedDot;

  @NonNull
  public final AppCompatTextView deviceUpdateTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayoutCompat llUserData;

  /**
   * Its class comes from the commonui package, and bind requires a view of that class at
   * notify_view.
   */
  @NonNull
  public final CommonNotifyView notifyView;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final RecyclerView rvFeatures;

  /**
   * Holds the nested StatusbarBinding, not a View; the view found at status_bar_layout is not
   * stored here itself.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final ConstraintLayout totalDialLayout;

  @NonNull
  public final AppCompatTextView tvDelDevice;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalDial;

  /**
   * Takes 29 arguments in the order bind passes them. Many share a type (several AppCompatTextView
   * and ConstraintLayout parameters), so swapping two would still compile but bind the wrong
   * views.
   */
  private FragmentDeviceHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deviceGuideIcon, @NonNull ConstraintLayout deviceGuideLayout,
      @NonNull AppCompatTextView deviceGuideTip, @NonNull View deviceInfoDivider,
      @NonNull ConstraintLayout deviceInfoLayout, @NonNull AppCompatImageView deviceKeepAliveIcon,
      @NonNull ConstraintLayout deviceKeepAliveLayout,
      @NonNull AppCompatTextView deviceKeepAliveTip,
      @NonNull AppCompatTextView deviceKeepAliveTipDesc,
      @NonNull ConstraintLayout deviceResetLayout, @NonNull ConstraintLayout deviceUpdateLayout,
      @NonNull View deviceUpdateRedDot, @NonNull AppCompatTextView deviceUpdateTitle,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivMenu,
      @NonNull LinearLayoutCompat llUserData, @NonNull CommonNotifyView notifyView,
      @NonNull RecyclerView rvDevice, @NonNull RecyclerView rvDial,
      @NonNull RecyclerView rvFeatures, @NonNull StatusbarBinding statusBarLayout,
      @NonNull ConstraintLayout totalDialLayout, @NonNull AppCompatTextView tvDelDevice,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvKcal,
      @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTotalDial) {
    this.rootView = rootView;
    this.deviceGuideIcon = deviceGuideIcon;
    this.deviceGuideLayout = deviceGuideLayout;
    this.deviceGuideTip = deviceGuideTip;
    this.deviceInfoDivider = deviceInfoDivider;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceKeepAliveIcon = deviceKeepAliveIcon;
    this.deviceKeepAliveLayout = deviceKeepAliveLayout;
    this.deviceKeepAliveTip = deviceKeepAliveTip;
    this.deviceKeepAliveTipDesc = deviceKeepAliveTipDesc;
    this.deviceResetLayout = deviceResetLayout;
    this.deviceUpdateLayout = deviceUpdateLayout;
    this.deviceUpdateRedDot = deviceUpdateRedDot;
    this.deviceUpdateTitle = deviceUpdateTitle;
    this.ivArrow = ivArrow;
    this.ivMenu = ivMenu;
    this.llUserData = llUserData;
    this.notifyView = notifyView;
    this.rvDevice = rvDevice;
    this.rvDial = rvDial;
    this.rvFeatures = rvFeatures;
    this.statusBarLayout = statusBarLayout;
    this.totalDialLayout = totalDialLayout;
    this.tvDelDevice = tvDelDevice;
    this.tvDistance = tvDistance;
    this.tvKcal = tvKcal;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.tvTotalDial = tvTotalDial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view bind received, already narrowed to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Layout params declared on the root element therefore take effect
    // only after the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for parent
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the lookup that failed.
    int id;
    // Leaving this labeled block by break skips the constructor call and lands on the throw. The
    // 28 lookups run in the order written and stop at the first null.
    missingId: {
      id = R.id.device_guide_icon;
      AppCompatImageView deviceGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceGuideIcon == null) {
        break missingId;
      }

      id = R.id.device_guide_layout;
      ConstraintLayout deviceGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceGuideLayout == null) {
        break missingId;
      }

      id = R.id.device_guide_tip;
      AppCompatTextView deviceGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceGuideTip == null) {
        break missingId;
      }

      id = R.id.device_info_divider;
      // Assigned to View with no narrowing, so this lookup cannot throw ClassCastException; only a
      // missing view stops bind here.
      View deviceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoDivider == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      ConstraintLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_icon;
      AppCompatImageView deviceKeepAliveIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveIcon == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_layout;
      ConstraintLayout deviceKeepAliveLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveLayout == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_tip;
      AppCompatTextView deviceKeepAliveTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveTip == null) {
        break missingId;
      }

      id = R.id.device_keep_alive_tip_desc;
      AppCompatTextView deviceKeepAliveTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceKeepAliveTipDesc == null) {
        break missingId;
      }

      id = R.id.device_reset_layout;
      ConstraintLayout deviceResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceResetLayout == null) {
        break missingId;
      }

      id = R.id.device_update_layout;
      ConstraintLayout deviceUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLayout == null) {
        break missingId;
      }

      id = R.id.device_update_red_dot;
      View deviceUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.device_update_title;
      AppCompatTextView deviceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateTitle == null) {
        break missingId;
      }

      // Ids in this method mix snake_case (iv_arrow) and camelCase (llUserData, tvDistance). Each
      // must match the layout's id exactly, whatever the field is called.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.llUserData;
      LinearLayoutCompat llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.notify_view;
      // If the view at notify_view is not a CommonNotifyView, the assignment throws
      // ClassCastException. That exception is not caught and does not produce the missing-id
      // message.
      CommonNotifyView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      // Fetched as a plain View because StatusbarBinding.bind, not this class, resolves what lies
      // inside it.
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // Runs before the remaining seven lookups, so any exception it raises surfaces ahead of a
      // missing id later in the list.
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.total_dial_layout;
      ConstraintLayout totalDialLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDialLayout == null) {
        break missingId;
      }

      id = R.id.tv_del_device;
      AppCompatTextView tvDelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDevice == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. It is a plain TextView while most text fields here are AppCompatTextView;
      // since AppCompatTextView extends TextView, a view of either class passes.
      id = R.id.tv_total_dial;
      TextView tvTotalDial = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDial == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat, even after all children were found.
      return new FragmentDeviceHomeBinding((LinearLayoutCompat) rootView, deviceGuideIcon,
          deviceGuideLayout, deviceGuideTip, deviceInfoDivider, deviceInfoLayout,
          deviceKeepAliveIcon, deviceKeepAliveLayout, deviceKeepAliveTip, deviceKeepAliveTipDesc,
          deviceResetLayout, deviceUpdateLayout, deviceUpdateRedDot, deviceUpdateTitle, ivArrow,
          ivMenu, llUserData, notifyView, rvDevice, rvDial, rvFeatures, binding_statusBarLayout,
          totalDialLayout, tvDelDevice, tvDistance, tvKcal, tvStep, tvTitle, tvTotalDial);
    }
    // Worked case: if the first 18 lookups succeed and rv_dial is absent, id holds R.id.rv_dial.
    // getResourceName then gives a name of the form package:id/rv_dial, which is appended to
    // "Missing required view with ID: " in the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
