/*
 * Holds typed references to the views of the activity_friend_invite layout, so callers read fields
 * instead of searching the view tree. A caller gets an instance from an inflate method, which
 * inflates the layout and hands its root to bind, or calls bind directly on an already inflated
 * root. bind looks up each required child by id in a fixed order and passes all of them to the
 * private constructor. If any lookup returns null, it throws instead of returning a partly filled
 * object. The fields are final, so the references stay fixed for the life of the instance.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivityFriendInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clThirdPlat;

  /**
   * The three Guideline fields are required like every other field here: bind throws if any of
   * them is absent, even though they are only layout aids.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final AppCompatImageView iv01;

  @NonNull
  public final AppCompatImageView iv02;

  @NonNull
  public final AppCompatImageView iv03;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvRvCode;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityFriendInviteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBook, @NonNull ConstraintLayout clScan,
      @NonNull ConstraintLayout clThirdPlat, @NonNull Guideline guideline,
      @NonNull Guideline guideline02, @NonNull Guideline guideline03,
      @NonNull AppCompatImageView iv01, @NonNull AppCompatImageView iv02,
      @NonNull AppCompatImageView iv03, @NonNull MyTitleBar titleBar, @NonNull TextView tvRvCode,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clBook = clBook;
    this.clScan = clScan;
    this.clThirdPlat = clThirdPlat;
    this.guideline = guideline;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.titleBar = titleBar;
    this.tvRvCode = tvRvCode;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while attachToRoot
    // stays false so attaching is done only by the addView below; if attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_friend_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendInviteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that could not be found.
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out; e.g. if both clScan and tvSearch
      // are absent, the exception names clScan and tvSearch is never looked up.
      id = R.id.clBook;
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.clScan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.clThirdPlat;
      ConstraintLayout clThirdPlat = ViewBindings.findChildViewById(rootView, id);
      if (clThirdPlat == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline02;
      Guideline guideline02 = ViewBindings.findChildViewById(rootView, id);
      if (guideline02 == null) {
        break missingId;
      }

      id = R.id.guideline03;
      Guideline guideline03 = ViewBindings.findChildViewById(rootView, id);
      if (guideline03 == null) {
        break missingId;
      }

      id = R.id.iv01;
      AppCompatImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      AppCompatImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv03;
      AppCompatImageView iv03 = ViewBindings.findChildViewById(rootView, id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRvCode;
      TextView tvRvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCode == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityFriendInviteBinding((LinearLayoutCompat) rootView, clBook, clScan,
          clThirdPlat, guideline, guideline02, guideline03, iv01, iv02, iv03, titleBar, tvRvCode,
          tvSearch);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means a required view was not found; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
