/*
 * Holds typed references to the children of the fragment_family_user_friend layout, whose root is
 * a NestedScrollView. Callers either use inflate, which inflates the layout and passes the new
 * root to bind, or call bind on a root that is already inflated. bind looks up every child by id
 * in a fixed order. It then either builds the binding from all of them or throws on the first id
 * it cannot find, so a binding never holds a null reference. Every field is final, so one binding
 * stays tied to the one view tree it was built from.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.micfit.R;

/**
 * Holds 31 public child references plus the private root. All of them are set once by the private
 * constructor and never reassigned.
 */
public final class FragmentFamilyUserFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * The line_* children are typed as plain View, so the lookup accepts whatever view class the
   * layout uses for them.
   */
  @NonNull
  public final View lineBloodOxygen;

  @NonNull
  public final View lineBloodPressure;

  @NonNull
  public final View lineHr;

  @NonNull
  public final View lineSleep;

  @NonNull
  public final View lineWeight;

  /**
   * These containers are looked up by the ll_* ids. A child whose class does not fit LinearLayout
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout llBloodOxygen;

  @NonNull
  public final LinearLayout llBloodPressure;

  @NonNull
  public final LinearLayout llHr;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Bound to R.id.tv, and the fields below to R.id.tv2 through R.id.tv14. If one of these ids is
   * renamed in the layout, bind no longer finds it and fails at runtime rather than at compile
   * time.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private FragmentFamilyUserFriendBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull View lineBloodOxygen,
      @NonNull View lineBloodPressure, @NonNull View lineHr, @NonNull View lineSleep,
      @NonNull View lineWeight, @NonNull LinearLayout llBloodOxygen,
      @NonNull LinearLayout llBloodPressure, @NonNull LinearLayout llHr,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSleep, @NonNull LinearLayout llWeight,
      @NonNull TextView tv, @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv14,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tvAddress,
      @NonNull TextView tvBloodOxygen, @NonNull TextView tvBloodPressure,
      @NonNull TextView tvDistance, @NonNull TextView tvHeart, @NonNull TextView tvKcal,
      @NonNull TextView tvSleep, @NonNull TextView tvStep, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lineBloodOxygen = lineBloodOxygen;
    this.lineBloodPressure = lineBloodPressure;
    this.lineHr = lineHr;
    this.lineSleep = lineSleep;
    this.lineWeight = lineWeight;
    this.llBloodOxygen = llBloodOxygen;
    this.llBloodPressure = llBloodPressure;
    this.llHr = llHr;
    this.llMain = llMain;
    this.llSleep = llSleep;
    this.llWeight = llWeight;
    this.tv = tv;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAddress = tvAddress;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodPressure = tvBloodPressure;
    this.tvDistance = tvDistance;
    this.tvHeart = tvHeart;
    this.tvKcal = tvKcal;
    this.tvSleep = tvSleep;
    this.tvStep = tvStep;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same view object that bind received, for example to return from a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build LayoutParams from, so the layout_*
   * attributes on the root are not applied until something adds the view to a container.
   */
  @NonNull
  public static FragmentFamilyUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets matching LayoutParams. Attaching is left false
    // because LayoutInflater returns the parent when it attaches, whereas bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_family_user_friend, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Children are searched only below it, and the cast to
   * NestedScrollView happens only after all 31 lookups have succeeded.
   */
  @NonNull
  public static FragmentFamilyUserFriendBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each successful lookup falls through to the next one. Only the return at the end of the
    // block leaves the method with a binding.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. Its generic return type is cast to ShapeableImageView on assignment.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several ids are missing the error names the
      // first one. For example, if both ivAvatar and tv are absent, the message names ivAvatar.
      id = R.id.line_bloodOxygen;
      View lineBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodOxygen == null) {
        break missingId;
      }

      id = R.id.line_bloodPressure;
      View lineBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodPressure == null) {
        break missingId;
      }

      id = R.id.line_hr;
      View lineHr = ViewBindings.findChildViewById(rootView, id);
      if (lineHr == null) {
        break missingId;
      }

      id = R.id.line_sleep;
      View lineSleep = ViewBindings.findChildViewById(rootView, id);
      if (lineSleep == null) {
        break missingId;
      }

      id = R.id.line_weight;
      View lineWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineWeight == null) {
        break missingId;
      }

      id = R.id.ll_bloodOxygen;
      LinearLayout llBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (llBloodOxygen == null) {
        break missingId;
      }

      id = R.id.ll_bloodPressure;
      LinearLayout llBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressure == null) {
        break missingId;
      }

      id = R.id.ll_hr;
      LinearLayout llHr = ViewBindings.findChildViewById(rootView, id);
      if (llHr == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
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

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bloodOxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_bloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentFamilyUserFriendBinding((NestedScrollView) rootView, ivAvatar,
          lineBloodOxygen, lineBloodPressure, lineHr, lineSleep, lineWeight, llBloodOxygen,
          llBloodPressure, llHr, llMain, llSleep, llWeight, tv, tv10, tv11, tv14, tv2, tv3, tv4, tv6,
          tv7, tv8, tvAddress, tvBloodOxygen, tvBloodPressure, tvDistance, tvHeart, tvKcal,
          tvSleep, tvStep, tvWeight);
    }
    // Turns the int id back into "package:type/entry" for the message, e.g.
    // "com.prinorix.micfit:id/ivAvatar". An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown even though the layout is simply missing a child. Callers therefore
    // see a NullPointerException with the resource name, not a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
