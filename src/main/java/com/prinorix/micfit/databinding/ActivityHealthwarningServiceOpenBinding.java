/*
 * Holds direct references to sixteen child views of a linear-layout root: two images, two linear
 * sections, a title bar and eleven text views. Callers can then fill those views without repeated
 * findViewById calls. inflate creates the tree detached, adds it to a parent if asked, then defers
 * to bind. bind looks the ids up in a fixed order and stops at the first one absent. A returned
 * binding therefore holds no null view.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_healthwarning_service_open: the counts of an opened health-warning
 * service.
 */
public final class ActivityHealthwarningServiceOpenBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, typed as the layout's
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnnotation;

  @NonNull
  public final ImageView ivAnnotation2;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llTrial;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddGuardianCount;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvGuardianCount;

  @NonNull
  public final TextView tvLastGuardianCount;

  @NonNull
  public final TextView tvLastTrialCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrialCount;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private ActivityHealthwarningServiceOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnnotation, @NonNull ImageView ivAnnotation2,
      @NonNull LinearLayout llPaid, @NonNull LinearLayout llTrial, @NonNull MyTitleBar mTopBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAddGuardianCount, @NonNull TextView tvFamilyCount,
      @NonNull TextView tvGuardianCount, @NonNull TextView tvLastGuardianCount,
      @NonNull TextView tvLastTrialCount, @NonNull TextView tvTotal, @NonNull TextView tvTrialCount) {
    this.rootView = rootView;
    this.ivAnnotation = ivAnnotation;
    this.ivAnnotation2 = ivAnnotation2;
    this.llPaid = llPaid;
    this.llTrial = llTrial;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddGuardianCount = tvAddGuardianCount;
    this.tvFamilyCount = tvFamilyCount;
    this.tvGuardianCount = tvGuardianCount;
    this.tvLastGuardianCount = tvLastGuardianCount;
    this.tvLastTrialCount = tvLastTrialCount;
    this.tvTotal = tvTotal;
    this.tvTrialCount = tvTrialCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityHealthwarningServiceOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthwarningServiceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflate with attach returns the
    // parent instead of the inflated root; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_healthwarning_service_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthwarningServiceOpenBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookups run in declaration order; if both iv_annotation2 and tv_total are absent, the
    // exception names iv_annotation2, and tv_total is never checked.
    missingId: {
      id = R.id.iv_annotation;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant carries the id.
      ImageView ivAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotation == null) {
        break missingId;
      }

      id = R.id.iv_annotation2;
      ImageView ivAnnotation2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnotation2 == null) {
        break missingId;
      }

      id = R.id.ll_paid;
      LinearLayout llPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPaid == null) {
        break missingId;
      }

      id = R.id.ll_trial;
      LinearLayout llTrial = ViewBindings.findChildViewById(rootView, id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_add_guardian_count;
      TextView tvAddGuardianCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGuardianCount == null) {
        break missingId;
      }

      id = R.id.tv_family_count;
      TextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.tv_guardian_count;
      TextView tvGuardianCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianCount == null) {
        break missingId;
      }

      id = R.id.tv_last_guardian_count;
      TextView tvLastGuardianCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGuardianCount == null) {
        break missingId;
      }

      id = R.id.tv_last_trial_count;
      TextView tvLastTrialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrialCount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_trial_count;
      TextView tvTrialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException rather than the NullPointerException below.
      return new ActivityHealthwarningServiceOpenBinding((LinearLayout) rootView, ivAnnotation,
          ivAnnotation2, llPaid, llTrial, mTopBar, tv1, tv2, tv3, tv4, tvAddGuardianCount,
          tvFamilyCount, tvGuardianCount, tvLastGuardianCount, tvLastTrialCount, tvTotal,
          tvTrialCount);
    }
    // Reached only through a break, with id still holding the failing lookup's value, so the name
    // comes out like com.prinorix.micfit:id/tv_total; an id the resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name, so the message says which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
