/*
 * Wraps the fragment_family_user_my layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either use one of the inflate overloads, which build the
 * view tree and hand its root to bind, or call bind directly on a tree inflated elsewhere. bind
 * looks up each required id under the root in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming it, and otherwise passes every view to the private
 * constructor. A returned object therefore holds a non-null reference in every field, including a
 * nested LayoutFriendBasicFootBinding for the view with id top_layout, and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * Implements ViewBinding so the root can be fetched through getRoot by code that only knows the
 * interface. All fields are final and set once by the constructor, so each inflated or bound tree
 * needs its own instance.
 */
public final class FragmentFamilyUserMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is always the same object that bind searched.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The hint*, iv*, line* and rl* groups share the suffixes BloodGlucose, BloodOxygen,
   * BloodPressure, Breathe, Fatigue, Heart and Sleep, so one member of each group exists per
   * suffix; rl* also has rlEditFriend, which has no counterpart in the other groups.
   */
  @NonNull
  public final TextView hintBloodGlucose;

  @NonNull
  public final TextView hintBloodOxygen;

  @NonNull
  public final TextView hintBloodPressure;

  @NonNull
  public final TextView hintBreathe;

  @NonNull
  public final TextView hintFatigue;

  @NonNull
  public final TextView hintHeart;

  @NonNull
  public final TextView hintSleep;

  /**
   * Typed as ImageView because bind assigns the lookup result straight to this type; if the layout
   * put a different view class under one of these ids, bind would fail with a ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final ImageView ivBloodGlucose;

  @NonNull
  public final ImageView ivBloodOxygen;

  @NonNull
  public final ImageView ivBloodPressure;

  @NonNull
  public final ImageView ivBreathe;

  @NonNull
  public final ImageView ivFatigue;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivSleep;

  /**
   * The line* entries are typed as plain View, so bind accepts any view class under these ids
   * without a cast failure.
   */
  @NonNull
  public final View lineBloodGlucose;

  @NonNull
  public final View lineBloodOxygen;

  @NonNull
  public final View lineBloodPressure;

  @NonNull
  public final View lineBreathe;

  @NonNull
  public final View lineFatigue;

  @NonNull
  public final View lineHeart;

  @NonNull
  public final View lineSleep;

  /**
   * The field name is the camelCase form of the layout id ll_main; top_layout maps to topLayout
   * the same way, while the other ids already match their field names.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlBloodGlucose;

  @NonNull
  public final RelativeLayout rlBloodOxygen;

  @NonNull
  public final RelativeLayout rlBloodPressure;

  @NonNull
  public final RelativeLayout rlBreathe;

  @NonNull
  public final RelativeLayout rlEditFriend;

  @NonNull
  public final RelativeLayout rlFatigue;

  @NonNull
  public final RelativeLayout rlHeart;

  @NonNull
  public final RelativeLayout rlSleep;

  /**
   * Holds a binding rather than a view, so the children of that section are reached through this
   * object's own fields and its root through its getRoot.
   */
  @NonNull
  public final LayoutFriendBasicFootBinding topLayout;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The tvAbnormal* group covers every hint suffix except Sleep, and its last member keeps the id
   * name tvAbnormalHeat as it stands.
   */
  @NonNull
  public final TextView tvAbnormalBloodGlucose;

  @NonNull
  public final TextView tvAbnormalBloodOxygen;

  @NonNull
  public final TextView tvAbnormalBloodPressure;

  @NonNull
  public final TextView tvAbnormalBreathe;

  @NonNull
  public final TextView tvAbnormalFatigue;

  @NonNull
  public final TextView tvAbnormalHeat;

  /**
   * Each suffix except Sleep has a plain, a 1 and a 2 variant here; Sleep has only tvSleep and
   * tvSleep1, and tvDistance, tvKcal and tvStep have no variants.
   */
  @NonNull
  public final TextView tvBloodGlucose;

  @NonNull
  public final TextView tvBloodGlucose1;

  @NonNull
  public final TextView tvBloodGlucose2;

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygen1;

  @NonNull
  public final TextView tvBloodOxygen2;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodPressure1;

  @NonNull
  public final TextView tvBloodPressure2;

  @NonNull
  public final TextView tvBreathe;

  @NonNull
  public final TextView tvBreathe1;

  @NonNull
  public final TextView tvBreathe2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFatigue;

  @NonNull
  public final TextView tvFatigue1;

  @NonNull
  public final TextView tvFatigue2;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvHeart1;

  @NonNull
  public final TextView tvHeart2;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleep1;

  @NonNull
  public final TextView tvStep;

  private FragmentFamilyUserMyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView hintBloodGlucose, @NonNull TextView hintBloodOxygen,
      @NonNull TextView hintBloodPressure, @NonNull TextView hintBreathe,
      @NonNull TextView hintFatigue, @NonNull TextView hintHeart, @NonNull TextView hintSleep,
      @NonNull ImageView ivBloodGlucose, @NonNull ImageView ivBloodOxygen,
      @NonNull ImageView ivBloodPressure, @NonNull ImageView ivBreathe, @NonNull ImageView ivFatigue,
      @NonNull ImageView ivHeart, @NonNull ImageView ivSleep, @NonNull View lineBloodGlucose,
      @NonNull View lineBloodOxygen, @NonNull View lineBloodPressure, @NonNull View lineBreathe,
      @NonNull View lineFatigue, @NonNull View lineHeart, @NonNull View lineSleep,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlBloodGlucose,
      @NonNull RelativeLayout rlBloodOxygen, @NonNull RelativeLayout rlBloodPressure,
      @NonNull RelativeLayout rlBreathe, @NonNull RelativeLayout rlEditFriend,
      @NonNull RelativeLayout rlFatigue, @NonNull RelativeLayout rlHeart,
      @NonNull RelativeLayout rlSleep, @NonNull LayoutFriendBasicFootBinding topLayout,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAbnormalBloodGlucose, @NonNull TextView tvAbnormalBloodOxygen,
      @NonNull TextView tvAbnormalBloodPressure, @NonNull TextView tvAbnormalBreathe,
      @NonNull TextView tvAbnormalFatigue, @NonNull TextView tvAbnormalHeat,
      @NonNull TextView tvBloodGlucose, @NonNull TextView tvBloodGlucose1,
      @NonNull TextView tvBloodGlucose2, @NonNull TextView tvBloodOxygen,
      @NonNull TextView tvBloodOxygen1, @NonNull TextView tvBloodOxygen2,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvBloodPressure1,
      @NonNull TextView tvBloodPressure2, @NonNull TextView tvBreathe, @NonNull TextView tvBreathe1,
      @NonNull TextView tvBreathe2, @NonNull TextView tvDistance, @NonNull TextView tvFatigue,
      @NonNull TextView tvFatigue1, @NonNull TextView tvFatigue2, @NonNull TextView tvHeart,
      @NonNull TextView tvHeart1, @NonNull TextView tvHeart2, @NonNull TextView tvKcal,
      @NonNull TextView tvSleep, @NonNull TextView tvSleep1, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.hintBloodGlucose = hintBloodGlucose;
    this.hintBloodOxygen = hintBloodOxygen;
    this.hintBloodPressure = hintBloodPressure;
    this.hintBreathe = hintBreathe;
    this.hintFatigue = hintFatigue;
    this.hintHeart = hintHeart;
    this.hintSleep = hintSleep;
    this.ivBloodGlucose = ivBloodGlucose;
    this.ivBloodOxygen = ivBloodOxygen;
    this.ivBloodPressure = ivBloodPressure;
    this.ivBreathe = ivBreathe;
    this.ivFatigue = ivFatigue;
    this.ivHeart = ivHeart;
    this.ivSleep = ivSleep;
    this.lineBloodGlucose = lineBloodGlucose;
    this.lineBloodOxygen = lineBloodOxygen;
    this.lineBloodPressure = lineBloodPressure;
    this.lineBreathe = lineBreathe;
    this.lineFatigue = lineFatigue;
    this.lineHeart = lineHeart;
    this.lineSleep = lineSleep;
    this.llMain = llMain;
    this.rlBloodGlucose = rlBloodGlucose;
    this.rlBloodOxygen = rlBloodOxygen;
    this.rlBloodPressure = rlBloodPressure;
    this.rlBreathe = rlBreathe;
    this.rlEditFriend = rlEditFriend;
    this.rlFatigue = rlFatigue;
    this.rlHeart = rlHeart;
    this.rlSleep = rlSleep;
    // Stores the nested binding built in bind from the top_layout view, not the view itself.
    this.topLayout = topLayout;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAbnormalBloodGlucose = tvAbnormalBloodGlucose;
    this.tvAbnormalBloodOxygen = tvAbnormalBloodOxygen;
    this.tvAbnormalBloodPressure = tvAbnormalBloodPressure;
    this.tvAbnormalBreathe = tvAbnormalBreathe;
    this.tvAbnormalFatigue = tvAbnormalFatigue;
    this.tvAbnormalHeat = tvAbnormalHeat;
    this.tvBloodGlucose = tvBloodGlucose;
    this.tvBloodGlucose1 = tvBloodGlucose1;
    this.tvBloodGlucose2 = tvBloodGlucose2;
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodOxygen1 = tvBloodOxygen1;
    this.tvBloodOxygen2 = tvBloodOxygen2;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodPressure1 = tvBloodPressure1;
    this.tvBloodPressure2 = tvBloodPressure2;
    this.tvBreathe = tvBreathe;
    this.tvBreathe1 = tvBreathe1;
    this.tvBreathe2 = tvBreathe2;
    this.tvDistance = tvDistance;
    this.tvFatigue = tvFatigue;
    this.tvFatigue1 = tvFatigue1;
    this.tvFatigue2 = tvFatigue2;
    this.tvHeart = tvHeart;
    this.tvHeart1 = tvHeart1;
    this.tvHeart2 = tvHeart2;
    this.tvKcal = tvKcal;
    this.tvSleep = tvSleep;
    this.tvSleep1 = tvSleep1;
    this.tvStep = tvStep;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to NestedScrollView, so callers
   * that need scroll methods need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * window or container itself. With no parent the inflater has nothing to generate layout params
   * from, so the root's own layout_ attributes are not applied at this point.
   */
  @NonNull
  public static FragmentFamilyUserMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code below calls addView on
   * it directly. When parent is non-null but attachToParent is false, parent is used only to build
   * the root's layout params and the root stays detached.
   */
  @NonNull
  public static FragmentFamilyUserMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflate with attachToRoot set to true returns the parent
    // instead of the new root, and bind must receive the new root to find the views and cast it.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_family_user_my, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing view, the inflated root has already
      // been added to parent and stays there.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree inflated from this layout elsewhere, as long as the given view is its
   * NestedScrollView root. Three failures are possible: an absent id gives the
   * NullPointerException built at the end, a view of an incompatible class under an id gives a
   * ClassCastException at its assignment, and a root of another class gives a ClassCastException
   * at the final cast. Each lookup searches the whole tree, so the cost grows with the number of
   * fields.
   */
  @NonNull
  public static FragmentFamilyUserMyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A labeled block: every failed check leaves it with break and lands on the code after it,
    // while the only normal exit is the return at its end, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if hintBloodOxygen is absent, the first lookup succeeds, id is set to
      // R.id.hintBloodOxygen, the check breaks out, and none of the later lookups run, so a second
      // missing view is reported only once this one is present.
      id = R.id.hintBloodGlucose;
      // findChildViewById searches below rootView and returns null when nothing carries the id;
      // its generic return type lets the result be assigned to TextView without an explicit cast.
      TextView hintBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (hintBloodGlucose == null) {
        break missingId;
      }

      id = R.id.hintBloodOxygen;
      TextView hintBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (hintBloodOxygen == null) {
        break missingId;
      }

      id = R.id.hintBloodPressure;
      TextView hintBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (hintBloodPressure == null) {
        break missingId;
      }

      id = R.id.hintBreathe;
      TextView hintBreathe = ViewBindings.findChildViewById(rootView, id);
      if (hintBreathe == null) {
        break missingId;
      }

      id = R.id.hintFatigue;
      TextView hintFatigue = ViewBindings.findChildViewById(rootView, id);
      if (hintFatigue == null) {
        break missingId;
      }

      id = R.id.hintHeart;
      TextView hintHeart = ViewBindings.findChildViewById(rootView, id);
      if (hintHeart == null) {
        break missingId;
      }

      id = R.id.hintSleep;
      TextView hintSleep = ViewBindings.findChildViewById(rootView, id);
      if (hintSleep == null) {
        break missingId;
      }

      id = R.id.ivBloodGlucose;
      ImageView ivBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodGlucose == null) {
        break missingId;
      }

      id = R.id.ivBloodOxygen;
      ImageView ivBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodOxygen == null) {
        break missingId;
      }

      id = R.id.ivBloodPressure;
      ImageView ivBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodPressure == null) {
        break missingId;
      }

      id = R.id.ivBreathe;
      ImageView ivBreathe = ViewBindings.findChildViewById(rootView, id);
      if (ivBreathe == null) {
        break missingId;
      }

      id = R.id.ivFatigue;
      ImageView ivFatigue = ViewBindings.findChildViewById(rootView, id);
      if (ivFatigue == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivSleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.lineBloodGlucose;
      View lineBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodGlucose == null) {
        break missingId;
      }

      id = R.id.lineBloodOxygen;
      View lineBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodOxygen == null) {
        break missingId;
      }

      id = R.id.lineBloodPressure;
      View lineBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lineBloodPressure == null) {
        break missingId;
      }

      id = R.id.lineBreathe;
      View lineBreathe = ViewBindings.findChildViewById(rootView, id);
      if (lineBreathe == null) {
        break missingId;
      }

      id = R.id.lineFatigue;
      View lineFatigue = ViewBindings.findChildViewById(rootView, id);
      if (lineFatigue == null) {
        break missingId;
      }

      id = R.id.lineHeart;
      View lineHeart = ViewBindings.findChildViewById(rootView, id);
      if (lineHeart == null) {
        break missingId;
      }

      id = R.id.lineSleep;
      View lineSleep = ViewBindings.findChildViewById(rootView, id);
      if (lineSleep == null) {
        break missingId;
      }

      // The layout id is ll_main even though the field is llMain; renaming either side changes
      // which name appears in the error message.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlBloodGlucose;
      RelativeLayout rlBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodGlucose == null) {
        break missingId;
      }

      id = R.id.rlBloodOxygen;
      RelativeLayout rlBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodOxygen == null) {
        break missingId;
      }

      id = R.id.rlBloodPressure;
      RelativeLayout rlBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodPressure == null) {
        break missingId;
      }

      id = R.id.rlBreathe;
      RelativeLayout rlBreathe = ViewBindings.findChildViewById(rootView, id);
      if (rlBreathe == null) {
        break missingId;
      }

      id = R.id.rlEditFriend;
      RelativeLayout rlEditFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlEditFriend == null) {
        break missingId;
      }

      id = R.id.rlFatigue;
      RelativeLayout rlFatigue = ViewBindings.findChildViewById(rootView, id);
      if (rlFatigue == null) {
        break missingId;
      }

      id = R.id.rlHeart;
      RelativeLayout rlHeart = ViewBindings.findChildViewById(rootView, id);
      if (rlHeart == null) {
        break missingId;
      }

      id = R.id.rlSleep;
      RelativeLayout rlSleep = ViewBindings.findChildViewById(rootView, id);
      if (rlSleep == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View so that the same null check and error message apply before it is
      // handed to the nested binding.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Any exception thrown by LayoutFriendBasicFootBinding.bind is not caught here and escapes
      // from this bind unchanged, carrying that binding's message rather than this one's.
      LayoutFriendBasicFootBinding binding_topLayout = LayoutFriendBasicFootBinding.bind(topLayout);

      // Lookups resume from rootView, not from topLayout, so these ids are searched across the
      // whole tree.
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

      id = R.id.tvAbnormalBloodGlucose;
      TextView tvAbnormalBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBloodGlucose == null) {
        break missingId;
      }

      id = R.id.tvAbnormalBloodOxygen;
      TextView tvAbnormalBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvAbnormalBloodPressure;
      TextView tvAbnormalBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvAbnormalBreathe;
      TextView tvAbnormalBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalBreathe == null) {
        break missingId;
      }

      id = R.id.tvAbnormalFatigue;
      TextView tvAbnormalFatigue = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalFatigue == null) {
        break missingId;
      }

      id = R.id.tvAbnormalHeat;
      TextView tvAbnormalHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalHeat == null) {
        break missingId;
      }

      id = R.id.tvBloodGlucose;
      TextView tvBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose == null) {
        break missingId;
      }

      id = R.id.tvBloodGlucose1;
      TextView tvBloodGlucose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose1 == null) {
        break missingId;
      }

      id = R.id.tvBloodGlucose2;
      TextView tvBloodGlucose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose2 == null) {
        break missingId;
      }

      id = R.id.tvBloodOxygen;
      TextView tvBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvBloodOxygen1;
      TextView tvBloodOxygen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen1 == null) {
        break missingId;
      }

      id = R.id.tvBloodOxygen2;
      TextView tvBloodOxygen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygen2 == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure1;
      TextView tvBloodPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure1 == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure2;
      TextView tvBloodPressure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure2 == null) {
        break missingId;
      }

      id = R.id.tvBreathe;
      TextView tvBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe == null) {
        break missingId;
      }

      id = R.id.tvBreathe1;
      TextView tvBreathe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe1 == null) {
        break missingId;
      }

      id = R.id.tvBreathe2;
      TextView tvBreathe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe2 == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFatigue;
      TextView tvFatigue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigue == null) {
        break missingId;
      }

      id = R.id.tvFatigue1;
      TextView tvFatigue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigue1 == null) {
        break missingId;
      }

      id = R.id.tvFatigue2;
      TextView tvFatigue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigue2 == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvHeart1;
      TextView tvHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart1 == null) {
        break missingId;
      }

      id = R.id.tvHeart2;
      TextView tvHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart2 == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvSleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tvSleep1;
      TextView tvSleep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep1 == null) {
        break missingId;
      }

      // Last lookup: once it passes, every required view has been found and only the root cast
      // remains.
      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after all lookups, so a root of the wrong
      // class is reported only when every id was found. The argument list follows the
      // constructor's parameter order one for one, with binding_topLayout in the topLayout slot.
      return new FragmentFamilyUserMyBinding((NestedScrollView) rootView, hintBloodGlucose,
          hintBloodOxygen, hintBloodPressure, hintBreathe, hintFatigue, hintHeart, hintSleep,
          ivBloodGlucose, ivBloodOxygen, ivBloodPressure, ivBreathe, ivFatigue, ivHeart, ivSleep,
          lineBloodGlucose, lineBloodOxygen, lineBloodPressure, lineBreathe, lineFatigue, lineHeart,
          lineSleep, llMain, rlBloodGlucose, rlBloodOxygen, rlBloodPressure, rlBreathe,
          rlEditFriend, rlFatigue, rlHeart, rlSleep, binding_topLayout, tv2, tv3, tv4,
          tvAbnormalBloodGlucose, tvAbnormalBloodOxygen, tvAbnormalBloodPressure, tvAbnormalBreathe,
          tvAbnormalFatigue, tvAbnormalHeat, tvBloodGlucose, tvBloodGlucose1, tvBloodGlucose2,
          tvBloodOxygen, tvBloodOxygen1, tvBloodOxygen2, tvBloodPressure, tvBloodPressure1,
          tvBloodPressure2, tvBreathe, tvBreathe1, tvBreathe2, tvDistance, tvFatigue, tvFatigue1,
          tvFatigue2, tvHeart, tvHeart1, tvHeart2, tvKcal, tvSleep, tvSleep1, tvStep);
    }
    // Turns the numeric id into a readable full name of the form package:type/entry, for example
    // com.prinorix.micfit:id/tvStep when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing hintBloodOxygen, for example, gives the message "Missing required view with ID: "
    // followed by the full resource name of hintBloodOxygen. The exception type is
    // NullPointerException, so callers that catch failures from this bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
