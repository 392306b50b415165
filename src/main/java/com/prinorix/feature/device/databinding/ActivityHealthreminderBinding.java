/*
 * Binds the activity_healthreminder layout, whose children fall into groups named Sit, Drink, Hr,
 * Look, Sport, Eat, Book and Walk. Each group has one Switch and LinearLayout containers holding
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up all seventy-two
 * required children in a fixed order and hands them to the private constructor in the same order,
 * so an instance exists only when every view was found. The first missing id aborts with a
 * NullPointerException naming it.
 */
package com.prinorix.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.device.R;

public final class ActivityHealthreminderBinding implements ViewBinding {
  /**
   * The same object that was passed to bind. It is cast to LinearLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom MyTitleBar view. bind looks it up first, so a view tree that lacks it fails before any
   * other lookup.
   */
  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * The Sit group runs from here to tvIntervalSit: a TextView and the Switch, then start, end and
   * interval containers. Each container is followed by a numbered TextView and a value TextView.
   * Unlike the later groups, Sit has no container field of its own before its switch.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final Switch mSwitchSit;

  @NonNull
  public final LinearLayout llStartSit;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvStartSit;

  @NonNull
  public final LinearLayout llEndSit;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvEndSit;

  @NonNull
  public final LinearLayout llIntervalSit;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvIntervalSit;

  /**
   * The Drink group: container llDrink, a numbered TextView and mSwitchDrink. These are followed
   * by interval, start and end containers, each with a numbered TextView and a value TextView. The
   * interval container comes first here, while in Sit it comes last.
   */
  @NonNull
  public final LinearLayout llDrink;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final Switch mSwitchDrink;

  @NonNull
  public final LinearLayout llIntervalDrink;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvIntervalDrink;

  @NonNull
  public final LinearLayout llStartDrink;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvStartDrink;

  @NonNull
  public final LinearLayout llEndDrink;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvEndDrink;

  /**
   * Hr and Look have the smallest groups: a container, a numbered TextView, the Switch, and one
   * interval container with its two TextViews, six fields each.
   */
  @NonNull
  public final LinearLayout llHr;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final Switch mSwitchHr;

  @NonNull
  public final LinearLayout llIntervalHr;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tvIntervalHr;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final Switch mSwitchLook;

  @NonNull
  public final LinearLayout llIntervalLook;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvIntervalLook;

  /**
   * Sport, Eat, Book and Walk share one shape of nine fields. Each has a container, a numbered
   * TextView, the Switch, an interval container with its two TextViews, and a repeat container
   * with its two TextViews.
   */
  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final Switch mSwitchSport;

  @NonNull
  public final LinearLayout llIntervalSport;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tvIntervalSport;

  /**
   * Repeat containers exist only in the Sport, Eat, Book and Walk groups. Sit and Drink use start
   * and end containers instead.
   */
  @NonNull
  public final LinearLayout llSportRepeat;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tvRepeatSport;

  @NonNull
  public final LinearLayout llEat;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final Switch mSwitchEat;

  @NonNull
  public final LinearLayout llIntervalEat;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tvIntervalEat;

  @NonNull
  public final LinearLayout llEatRepeat;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tvRepeatEat;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final Switch mSwitchBook;

  @NonNull
  public final LinearLayout llIntervalBook;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tvIntervalBook;

  @NonNull
  public final LinearLayout llBookRepeat;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvRepeatBook;

  @NonNull
  public final LinearLayout llWalk;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final Switch mSwitchWalk;

  @NonNull
  public final LinearLayout llIntervalWalk;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tvIntervalWalk;

  @NonNull
  public final LinearLayout llWalkRepeat;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tvRepeatWalk;

  /**
   * Takes seventy-three views in field order, the root first. bind passes its locals by position,
   * so reordering parameters without reordering that call would still compile but silently swap
   * views of the same type. For example, tv2 and tvStartSit are both TextViews and could trade
   * places.
   */
  private ActivityHealthreminderBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar,
      @NonNull TextView tv1, @NonNull Switch mSwitchSit, @NonNull LinearLayout llStartSit,
      @NonNull TextView tv2, @NonNull TextView tvStartSit, @NonNull LinearLayout llEndSit,
      @NonNull TextView tv3, @NonNull TextView tvEndSit, @NonNull LinearLayout llIntervalSit,
      @NonNull TextView tv4, @NonNull TextView tvIntervalSit, @NonNull LinearLayout llDrink,
      @NonNull TextView tv5, @NonNull Switch mSwitchDrink, @NonNull LinearLayout llIntervalDrink,
      @NonNull TextView tv6, @NonNull TextView tvIntervalDrink, @NonNull LinearLayout llStartDrink,
      @NonNull TextView tv7, @NonNull TextView tvStartDrink, @NonNull LinearLayout llEndDrink,
      @NonNull TextView tv8, @NonNull TextView tvEndDrink, @NonNull LinearLayout llHr,
      @NonNull TextView tv9, @NonNull Switch mSwitchHr, @NonNull LinearLayout llIntervalHr,
      @NonNull TextView tv10, @NonNull TextView tvIntervalHr, @NonNull LinearLayout llLook,
      @NonNull TextView tv11, @NonNull Switch mSwitchLook, @NonNull LinearLayout llIntervalLook,
      @NonNull TextView tv12, @NonNull TextView tvIntervalLook, @NonNull LinearLayout llSport,
      @NonNull TextView tv13, @NonNull Switch mSwitchSport, @NonNull LinearLayout llIntervalSport,
      @NonNull TextView tv14, @NonNull TextView tvIntervalSport,
      @NonNull LinearLayout llSportRepeat, @NonNull TextView tv15, @NonNull TextView tvRepeatSport,
      @NonNull LinearLayout llEat, @NonNull TextView tv16, @NonNull Switch mSwitchEat,
      @NonNull LinearLayout llIntervalEat, @NonNull TextView tv17, @NonNull TextView tvIntervalEat,
      @NonNull LinearLayout llEatRepeat, @NonNull TextView tv18, @NonNull TextView tvRepeatEat,
      @NonNull LinearLayout llBook, @NonNull TextView tv19, @NonNull Switch mSwitchBook,
      @NonNull LinearLayout llIntervalBook, @NonNull TextView tv20,
      @NonNull TextView tvIntervalBook, @NonNull LinearLayout llBookRepeat, @NonNull TextView tv21,
      @NonNull TextView tvRepeatBook, @NonNull LinearLayout llWalk, @NonNull TextView tv22,
      @NonNull Switch mSwitchWalk, @NonNull LinearLayout llIntervalWalk, @NonNull TextView tv23,
      @NonNull TextView tvIntervalWalk, @NonNull LinearLayout llWalkRepeat, @NonNull TextView tv24,
      @NonNull TextView tvRepeatWalk) {
    // Plain assignments with no checks; the constructor relies on bind having already rejected
    // null lookups.
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.mSwitchSit = mSwitchSit;
    this.llStartSit = llStartSit;
    this.tv2 = tv2;
    this.tvStartSit = tvStartSit;
    this.llEndSit = llEndSit;
    this.tv3 = tv3;
    this.tvEndSit = tvEndSit;
    this.llIntervalSit = llIntervalSit;
    this.tv4 = tv4;
    this.tvIntervalSit = tvIntervalSit;
    this.llDrink = llDrink;
    this.tv5 = tv5;
    this.mSwitchDrink = mSwitchDrink;
    this.llIntervalDrink = llIntervalDrink;
    this.tv6 = tv6;
    this.tvIntervalDrink = tvIntervalDrink;
    this.llStartDrink = llStartDrink;
    this.tv7 = tv7;
    this.tvStartDrink = tvStartDrink;
    this.llEndDrink = llEndDrink;
    this.tv8 = tv8;
    this.tvEndDrink = tvEndDrink;
    this.llHr = llHr;
    this.tv9 = tv9;
    this.mSwitchHr = mSwitchHr;
    this.llIntervalHr = llIntervalHr;
    this.tv10 = tv10;
    this.tvIntervalHr = tvIntervalHr;
    this.llLook = llLook;
    this.tv11 = tv11;
    this.mSwitchLook = mSwitchLook;
    this.llIntervalLook = llIntervalLook;
    this.tv12 = tv12;
    this.tvIntervalLook = tvIntervalLook;
    this.llSport = llSport;
    this.tv13 = tv13;
    this.mSwitchSport = mSwitchSport;
    this.llIntervalSport = llIntervalSport;
    this.tv14 = tv14;
    this.tvIntervalSport = tvIntervalSport;
    this.llSportRepeat = llSportRepeat;
    this.tv15 = tv15;
    this.tvRepeatSport = tvRepeatSport;
    this.llEat = llEat;
    this.tv16 = tv16;
    this.mSwitchEat = mSwitchEat;
    this.llIntervalEat = llIntervalEat;
    this.tv17 = tv17;
    this.tvIntervalEat = tvIntervalEat;
    this.llEatRepeat = llEatRepeat;
    this.tv18 = tv18;
    this.tvRepeatEat = tvRepeatEat;
    this.llBook = llBook;
    this.tv19 = tv19;
    this.mSwitchBook = mSwitchBook;
    this.llIntervalBook = llIntervalBook;
    this.tv20 = tv20;
    this.tvIntervalBook = tvIntervalBook;
    this.llBookRepeat = llBookRepeat;
    this.tv21 = tv21;
    this.tvRepeatBook = tvRepeatBook;
    this.llWalk = llWalk;
    this.tv22 = tv22;
    this.mSwitchWalk = mSwitchWalk;
    this.llIntervalWalk = llIntervalWalk;
    this.tv23 = tv23;
    this.tvIntervalWalk = tvIntervalWalk;
    this.llWalkRepeat = llWalkRepeat;
    this.tv24 = tv24;
    this.tvRepeatWalk = tvRepeatWalk;
  }

  /**
   * Returns the LinearLayout that inflate produced, or the view that was handed to bind directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params apply to the root.
   */
  @NonNull
  public static ActivityHealthreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides layout params during inflation. When attachToParent is true, the root is
   * added with addView, which requires a non-null parent, and bind still receives the layout root
   * rather than the parent.
   */
  @NonNull
  public static ActivityHealthreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_healthreminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthreminderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the view that was not found.
    int id;
    // Leaving this block by break is the only path to the throw; a successful pass returns from
    // inside it.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // Every step has the same shape: set id, look up that id under rootView, and break on null.
      // Seventy-two such steps follow, in the same order as the fields.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The found view is assigned to a Switch local. A view of another class under mSwitchSit
      // throws ClassCastException at this assignment, not the missing-view exception. The same
      // holds for each of the eight Switch lookups.
      id = R.id.mSwitchSit;
      Switch mSwitchSit = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSit == null) {
        break missingId;
      }

      id = R.id.ll_startSit;
      LinearLayout llStartSit = ViewBindings.findChildViewById(rootView, id);
      if (llStartSit == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_startSit;
      TextView tvStartSit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSit == null) {
        break missingId;
      }

      id = R.id.ll_endSit;
      LinearLayout llEndSit = ViewBindings.findChildViewById(rootView, id);
      if (llEndSit == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_endSit;
      TextView tvEndSit = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSit == null) {
        break missingId;
      }

      id = R.id.ll_intervalSit;
      LinearLayout llIntervalSit = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalSit == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_intervalSit;
      TextView tvIntervalSit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalSit == null) {
        break missingId;
      }

      // Lookups for the Drink group. In each group after Sit, the container id is checked before
      // its TextViews, so a layout missing a whole group is reported by its container id, for
      // example ll_drink.
      id = R.id.ll_drink;
      LinearLayout llDrink = ViewBindings.findChildViewById(rootView, id);
      if (llDrink == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.mSwitchDrink;
      Switch mSwitchDrink = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchDrink == null) {
        break missingId;
      }

      id = R.id.ll_intervalDrink;
      LinearLayout llIntervalDrink = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalDrink == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_intervalDrink;
      TextView tvIntervalDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalDrink == null) {
        break missingId;
      }

      // Drink's start and end containers are checked after its interval container. If both
      // ll_intervalDrink and ll_startDrink are missing, ll_intervalDrink is the one reported.
      id = R.id.ll_startDrink;
      LinearLayout llStartDrink = ViewBindings.findChildViewById(rootView, id);
      if (llStartDrink == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_startDrink;
      TextView tvStartDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDrink == null) {
        break missingId;
      }

      id = R.id.ll_endDrink;
      LinearLayout llEndDrink = ViewBindings.findChildViewById(rootView, id);
      if (llEndDrink == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_endDrink;
      TextView tvEndDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDrink == null) {
        break missingId;
      }

      // Hr and Look need six lookups each, with no start, end or repeat containers.
      id = R.id.ll_hr;
      LinearLayout llHr = ViewBindings.findChildViewById(rootView, id);
      if (llHr == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.mSwitchHr;
      Switch mSwitchHr = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchHr == null) {
        break missingId;
      }

      id = R.id.ll_intervalHr;
      LinearLayout llIntervalHr = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalHr == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_intervalHr;
      TextView tvIntervalHr = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalHr == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.mSwitchLook;
      Switch mSwitchLook = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchLook == null) {
        break missingId;
      }

      id = R.id.ll_intervalLook;
      LinearLayout llIntervalLook = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalLook == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_intervalLook;
      TextView tvIntervalLook = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalLook == null) {
        break missingId;
      }

      // From Sport onward, each group adds a repeat container and its two TextViews after the
      // interval ones.
      id = R.id.ll_sport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.mSwitchSport;
      Switch mSwitchSport = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSport == null) {
        break missingId;
      }

      id = R.id.ll_intervalSport;
      LinearLayout llIntervalSport = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalSport == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_intervalSport;
      TextView tvIntervalSport = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalSport == null) {
        break missingId;
      }

      // If both ll_sportRepeat and tv_intervalSport are missing, the message names
      // tv_intervalSport, because it is checked first.
      id = R.id.ll_sportRepeat;
      LinearLayout llSportRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llSportRepeat == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_repeatSport;
      TextView tvRepeatSport = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatSport == null) {
        break missingId;
      }

      id = R.id.ll_eat;
      LinearLayout llEat = ViewBindings.findChildViewById(rootView, id);
      if (llEat == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.mSwitchEat;
      Switch mSwitchEat = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchEat == null) {
        break missingId;
      }

      id = R.id.ll_intervalEat;
      LinearLayout llIntervalEat = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalEat == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv_intervalEat;
      TextView tvIntervalEat = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalEat == null) {
        break missingId;
      }

      id = R.id.ll_eatRepeat;
      LinearLayout llEatRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llEatRepeat == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv_repeatEat;
      TextView tvRepeatEat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatEat == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.mSwitchBook;
      Switch mSwitchBook = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBook == null) {
        break missingId;
      }

      id = R.id.ll_intervalBook;
      LinearLayout llIntervalBook = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalBook == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv_intervalBook;
      TextView tvIntervalBook = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalBook == null) {
        break missingId;
      }

      id = R.id.ll_bookRepeat;
      LinearLayout llBookRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llBookRepeat == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_repeatBook;
      TextView tvRepeatBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatBook == null) {
        break missingId;
      }

      // Walk is the last group. tv_repeatWalk is the final lookup, so reaching the return means
      // all seventy-two ids resolved.
      id = R.id.ll_walk;
      LinearLayout llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.mSwitchWalk;
      Switch mSwitchWalk = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchWalk == null) {
        break missingId;
      }

      id = R.id.ll_intervalWalk;
      LinearLayout llIntervalWalk = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalWalk == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv_intervalWalk;
      TextView tvIntervalWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalWalk == null) {
        break missingId;
      }

      id = R.id.ll_walkRepeat;
      LinearLayout llWalkRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llWalkRepeat == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_repeatWalk;
      TextView tvRepeatWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatWalk == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order. The rootView cast happens here, after
      // all lookups, so a root that is not a LinearLayout raises ClassCastException only once
      // every child has been found.
      return new ActivityHealthreminderBinding((LinearLayout) rootView, mTopBar, tv1, mSwitchSit,
          llStartSit, tv2, tvStartSit, llEndSit, tv3, tvEndSit, llIntervalSit, tv4, tvIntervalSit,
          llDrink, tv5, mSwitchDrink, llIntervalDrink, tv6, tvIntervalDrink, llStartDrink, tv7,
          tvStartDrink, llEndDrink, tv8, tvEndDrink, llHr, tv9, mSwitchHr, llIntervalHr, tv10,
          tvIntervalHr, llLook, tv11, mSwitchLook, llIntervalLook, tv12, tvIntervalLook, llSport,
          tv13, mSwitchSport, llIntervalSport, tv14, tvIntervalSport, llSportRepeat, tv15,
          tvRepeatSport, llEat, tv16, mSwitchEat, llIntervalEat, tv17, tvIntervalEat, llEatRepeat,
          tv18, tvRepeatEat, llBook, tv19, mSwitchBook, llIntervalBook, tv20, tvIntervalBook,
          llBookRepeat, tv21, tvRepeatBook, llWalk, tv22, mSwitchWalk, llIntervalWalk, tv23,
          tvIntervalWalk, llWalkRepeat, tv24, tvRepeatWalk);
    }
    // Converts the failing integer id into its resource name, for example one ending in id/ll_hr,
    // using the resources from the root's context. If both ll_hr and tv_repeatWalk are absent, the
    // message names ll_hr, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
