/*
 * Wraps an item_integrationrecord view: a LinearLayout root holding a date, a number and a task
 * TextView. inflate creates the view and hands it to bind. bind finds the three children by id and
 * fails at once with the name of the first one it cannot find.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for item_integrationrecord: one points record.
 */
public final class ItemIntegrationrecordBinding implements ViewBinding {
  /**
   * The same view object bind received, typed as LinearLayout through its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTask;

  private ItemIntegrationrecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvNum, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegrationrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegrationrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integrationrecord, parent, false);
    // With a null parent and attachToParent true, this line throws NullPointerException, so
    // attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegrationrecordBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Each found child is held in a local until all three exist, so a partial binding is never
    // built.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      return new ItemIntegrationrecordBinding((LinearLayout) rootView, tvDate, tvNum, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
