/*
 * Binds the activity_assistantinit layout: a save button, a title bar and six text views. inflate
 * creates the tree and calls bind, which checks each child in turn and builds the instance only
 * when all eight are present. If one is missing, bind throws a NullPointerException that names it.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityAssistantinitBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
   * must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvHoldDay;

  @NonNull
  public final TextView tvSpacingDay;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are matched by position, and six of them are TextView. Reordering tvHoldDay and
   * tvSpacingDay, for example, would still compile but swap what the two fields point to.
   */
  private ActivityAssistantinitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull MyTitleBar mTopBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvHoldDay, @NonNull TextView tvSpacingDay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHoldDay = tvHoldDay;
    this.tvSpacingDay = tvSpacingDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantinitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the explicit addView after inflating. The inflater itself never
   * attaches. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static ActivityAssistantinitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assistantinit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantinitBinding bind(@NonNull View rootView) {
    // The block below tries btnSave, mTopBar, tv1, tv2, tv3, tv_holdDay, tv_spacingDay and tvTime
    // in that order. id tracks the current one so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The id is the underscore form tv_holdDay while the field is tvHoldDay. A layout change has
      // to keep the id itself, because the field name alone does not match it.
      id = R.id.tv_holdDay;
      TextView tvHoldDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldDay == null) {
        break missingId;
      }

      id = R.id.tv_spacingDay;
      TextView tvSpacingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacingDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new ActivityAssistantinitBinding((LinearLayout) rootView, btnSave, mTopBar, tv1, tv2,
          tv3, tvHoldDay, tvSpacingDay, tvTime);
    }
    // For example, with every view present except tv_spacingDay, the loop of checks breaks at that
    // id. The message then ends with the full name of R.id.tv_spacingDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
