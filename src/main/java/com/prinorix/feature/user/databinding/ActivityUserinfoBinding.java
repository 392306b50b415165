/*
 * Gathers the nineteen views of activity_userinfo into one immutable object: the avatar image,
 * nine LinearLayout rows, the title bar and eight TextViews. inflate builds the tree from
 * R.layout.activity_userinfo and passes the root to bind. bind looks up each child by id in
 * id-name order and calls the private constructor only when all nineteen exist. Most ids here
 * contain underscores while the fields do not, so each lookup's R.id name differs from the field
 * it fills.
 */
package com.prinorix.feature.user.databinding;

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
import com.prinorix.feature.user.R;

/**
 * Binding for activity_userinfo. The row ids are the ones UserInfoActivity.onClick compares.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast needs the layout's top element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAims;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llExerciseDuration;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llNumActivities;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvBirthdayStr;

  @NonNull
  public final TextView tvExerciseDuration;

  @NonNull
  public final TextView tvGoalNum;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumActivities;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  /**
   * Twenty parameters: the root, then the nineteen views in the order bind finds them. Being
   * private, it is reached only from bind, so no argument can be null.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAims, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llExerciseDuration,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llNumActivities, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llWeight, @NonNull MyTitleBar mTopBar, @NonNull TextView tvBirthdayStr,
      @NonNull TextView tvExerciseDuration, @NonNull TextView tvGoalNum,
      @NonNull TextView tvHeight, @NonNull TextView tvNickName, @NonNull TextView tvNumActivities,
      @NonNull TextView tvSex, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAims = llAims;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llExerciseDuration = llExerciseDuration;
    this.llHeight = llHeight;
    this.llNickName = llNickName;
    this.llNumActivities = llNumActivities;
    this.llSex = llSex;
    this.llWeight = llWeight;
    this.mTopBar = mTopBar;
    this.tvBirthdayStr = tvBirthdayStr;
    this.tvExerciseDuration = tvExerciseDuration;
    this.tvGoalNum = tvGoalNum;
    this.tvHeight = tvHeight;
    this.tvNickName = tvNickName;
    this.tvNumActivities = tvNumActivities;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. Attaching is done by hand so root
    // stays the layout's top view rather than the parent, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first absent view.
    // For example, with ll_sex and tv_weight both missing, the break happens at ll_sex and
    // tv_weight is never checked.
    missingId: {
      // The ids here use underscores, unlike the camelCase ids in the other bindings above, so
      // each R.id constant differs from the field it fills, as iv_avatar fills ivAvatar.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_aims;
      LinearLayout llAims = ViewBindings.findChildViewById(rootView, id);
      if (llAims == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_exercise_duration;
      LinearLayout llExerciseDuration = ViewBindings.findChildViewById(rootView, id);
      if (llExerciseDuration == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      // ll_nickName mixes an underscore with an upper-case letter; the field keeps that case,
      // becoming llNickName.
      id = R.id.ll_nickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_num_activities;
      LinearLayout llNumActivities = ViewBindings.findChildViewById(rootView, id);
      if (llNumActivities == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // mTopBar is the one id in this layout without an underscore, so it matches its field name
      // unchanged.
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // The eight TextView lookups start here, from tv_birthdayStr to tv_weight. None is optional,
      // so an absent label fails bind just as an absent row does.
      id = R.id.tv_birthdayStr;
      TextView tvBirthdayStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayStr == null) {
        break missingId;
      }

      id = R.id.tv_exercise_duration;
      TextView tvExerciseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDuration == null) {
        break missingId;
      }

      id = R.id.tv_goalNum;
      TextView tvGoalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalNum == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_num_activities;
      TextView tvNumActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvNumActivities == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than the message below, if the layout's top
      // element is not a LinearLayout.
      return new ActivityUserinfoBinding((LinearLayout) rootView, ivAvatar, llAims, llAvatar,
          llBirthday, llExerciseDuration, llHeight, llNickName, llNumActivities, llSex, llWeight,
          mTopBar, tvBirthdayStr, tvExerciseDuration, tvGoalNum, tvHeight, tvNickName,
          tvNumActivities, tvSex, tvWeight);
    }
    // Reached only through a break. getResourceName converts the failing id, for example the one
    // for tv_weight, into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
