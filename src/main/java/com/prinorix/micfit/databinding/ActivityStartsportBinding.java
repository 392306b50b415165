/*
 * Collects the 21 child views of a layout rooted at a RelativeLayout: a CircleProgressButton, a
 * SportStartView, four image views, two linear layouts, nine text views, and four views typed only
 * as View. inflate builds the tree and hands it to bind. bind looks up every view by id in a fixed
 * order and stops at the first one missing. The binding is created only once all are found, so
 * each public field is non-null for the binding's whole life.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.view.CircleProgressButton;
import com.prinorix.commonui.view.SportStartView;
import com.prinorix.micfit.R;

public final class ActivityStartsportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressButton btnEnd;

  /**
   * Typed only as View, so the layout may use any view class for it and no cast beyond View is
   * applied. The same holds for gps2, gps3 and statusBar.
   */
  @NonNull
  public final View gps1;

  @NonNull
  public final View gps2;

  @NonNull
  public final View gps3;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivType;

  /**
   * One of two LinearLayout fields. The lookup casts to LinearLayout, so the layout must use that
   * class or a subclass.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The lookup requires this view to be a SportStartView or a subclass.
   */
  @NonNull
  public final SportStartView sportStart;

  @NonNull
  public final View statusBar;

  /**
   * tv1, tv2 and tv3 are plain TextViews, found by the ids tv1, tv2 and tv3.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only caller, and it calls this only after all 21 lookups returned a
   * view.
   */
  private ActivityStartsportBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressButton btnEnd, @NonNull View gps1, @NonNull View gps2,
      @NonNull View gps3, @NonNull ImageView ivMap, @NonNull ImageView ivPause,
      @NonNull ImageView ivStart, @NonNull ImageView ivType, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull SportStartView sportStart, @NonNull View statusBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvDistance, @NonNull TextView tvKcal, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.gps1 = gps1;
    this.gps2 = gps2;
    this.gps3 = gps3;
    this.ivMap = ivMap;
    this.ivPause = ivPause;
    this.ivStart = ivStart;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.sportStart = sportStart;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDistance = tvDistance;
    this.tvKcal = tvKcal;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartsportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is a separate addView, so the returned root
    // is always the RelativeLayout.
    View root = inflater.inflate(R.layout.activity_startsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartsportBinding bind(@NonNull View rootView) {
    // Keeps the id of the view under search. After a break it still names the first view not
    // found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw. For
    // example, if btn_end, gps1 and gps2 are found but gps3 is not, id equals R.id.gps3 when the
    // message is built.
    missingId: {
      id = R.id.btn_end;
      // The declared type sets the cast on the generic result. A view with this id but another
      // class throws ClassCastException here rather than the missing-view message.
      CircleProgressButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.gps1;
      // The result is assigned to View, so any view carrying this id passes; only its absence can
      // fail. The same holds for gps2, gps3 and statusBar.
      View gps1 = ViewBindings.findChildViewById(rootView, id);
      if (gps1 == null) {
        break missingId;
      }

      id = R.id.gps2;
      View gps2 = ViewBindings.findChildViewById(rootView, id);
      if (gps2 == null) {
        break missingId;
      }

      id = R.id.gps3;
      View gps3 = ViewBindings.findChildViewById(rootView, id);
      if (gps3 == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sport_start;
      // The declared SportStartView type decides the cast, like the other typed lookups.
      SportStartView sportStart = ViewBindings.findChildViewById(rootView, id);
      if (sportStart == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // Ids in this layout mix camelCase and snake_case, and each lookup uses the id exactly as
      // declared.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      // Last of the 21 lookups. Reaching the return below means none of them broke out.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityStartsportBinding((RelativeLayout) rootView, btnEnd, gps1, gps2, gps3,
          ivMap, ivPause, ivStart, ivType, llBottom, llContent, sportStart, statusBar, tv1, tv2, tv3,
          tvDistance, tvKcal, tvSpeed, tvTime, tvTitle, tvUnit);
    }
    // The full resource name, for example "com.prinorix.micfit:id/btn_end", tells which of the 21
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
