/*
 * View binding for the dialog_bottom_env_set layout with a LinearLayoutCompat root: inflate
 * creates the view tree and hands its root to bind. bind finds six TextViews by id and packs them
 * with the root into an object whose fields never change. It looks the ids up in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that carries that id's
 * resource name, so a returned binding has every field set.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class DialogBottomEnvSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUat;

  private DialogBottomEnvSetBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvDev, @NonNull TextView tvPro, @NonNull TextView tvSit,
      @NonNull TextView tvTitle, @NonNull TextView tvUat) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDev = tvDev;
    this.tvPro = tvPro;
    this.tvSit = tvSit;
    this.tvTitle = tvTitle;
    this.tvUat = tvUat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEnvSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call because LayoutInflater would then return the parent,
    // not the inflated root that bind expects; the addView afterwards requires parent to be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_env_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEnvSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is tvDesc, tvDev, tvPro, tvSit, tvTitle, tvUat; if tvPro and tvUat were both
      // missing, the exception would name tvPro, since the search stops there.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDev;
      TextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvSit;
      TextView tvSit = ViewBindings.findChildViewById(rootView, id);
      if (tvSit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUat;
      TextView tvUat = ViewBindings.findChildViewById(rootView, id);
      if (tvUat == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayoutCompat is not checked earlier, so a different root
      // type fails here with a ClassCastException after all six lookups succeed.
      return new DialogBottomEnvSetBinding((LinearLayoutCompat) rootView, tvDesc, tvDev, tvPro,
          tvSit, tvTitle, tvUat);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
