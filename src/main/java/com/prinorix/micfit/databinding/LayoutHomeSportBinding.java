/*
 * Wraps the layout_home_sport card in a binding that exposes an image, three text views and a
 * StepProgressView. inflate creates the view tree and passes it to bind, which resolves the five
 * children in a fixed order before calling the private constructor. If any child is absent, the
 * search stops and the exception names that first missing id, so the constructor is only reached
 * with every field non-null.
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

import com.prinorix.micfit.R;
import com.prinorix.micfit.widget.StepProgressView;

/**
 * View binding for layout_home_sport, the step card on the home page.
 */
public final class LayoutHomeSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stepExplanationIv;

  @NonNull
  public final TextView tvSportDifferentStep;

  @NonNull
  public final TextView tvSportStepDistance;

  @NonNull
  public final TextView tvSportStepKacl;

  @NonNull
  public final StepProgressView viewStep;

  private LayoutHomeSportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stepExplanationIv, @NonNull TextView tvSportDifferentStep,
      @NonNull TextView tvSportStepDistance, @NonNull TextView tvSportStepKacl,
      @NonNull StepProgressView viewStep) {
    this.rootView = rootView;
    this.stepExplanationIv = stepExplanationIv;
    this.tvSportDifferentStep = tvSportDifferentStep;
    this.tvSportStepDistance = tvSportStepDistance;
    this.tvSportStepKacl = tvSportStepKacl;
    this.viewStep = viewStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the card for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card's own root, which is what bind needs.
    // Attaching afterwards with addView gives the same parent link but throws if parent is null.
    View root = inflater.inflate(R.layout.layout_home_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSportBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // The order is step_explanation_iv, tv_sport_different_step, tv_sport_step_distance,
    // tv_sport_step_kacl, view_step. If only view_step is missing, the four earlier lookups pass,
    // id ends as view_step, and the message names it.
    missingId: {
      id = R.id.step_explanation_iv;
      ImageView stepExplanationIv = ViewBindings.findChildViewById(rootView, id);
      if (stepExplanationIv == null) {
        break missingId;
      }

      id = R.id.tv_sport_different_step;
      TextView tvSportDifferentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDifferentStep == null) {
        break missingId;
      }

      id = R.id.tv_sport_step_distance;
      TextView tvSportStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_step_kacl;
      TextView tvSportStepKacl = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepKacl == null) {
        break missingId;
      }

      id = R.id.view_step;
      // The lookup is generic, so a view under view_step that is not a StepProgressView throws
      // ClassCastException here instead of reaching the message below.
      StepProgressView viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout fails with ClassCastException.
      return new LayoutHomeSportBinding((LinearLayout) rootView, stepExplanationIv,
          tvSportDifferentStep, tvSportStepDistance, tvSportStepKacl, viewStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
