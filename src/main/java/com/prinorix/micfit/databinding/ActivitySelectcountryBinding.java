/*
 * Binds the country-selection screen: a LinearLayout root holding a next Button, two ImageViews, a
 * LinearLayout row, a title bar, a RecyclerView, a name TextView and a WaveSideBar. Both inflate
 * overloads finish in bind. bind looks up the eight ids in alphabetical order of name and reaches
 * the private constructor only if all of them resolve. A missing id ends the search at once and
 * raises a NullPointerException that names it. Apart from getRoot, the views are exposed only
 * through final public fields.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * View binding for activity_selectcountry: the located country, the country list and its letter
 * bar.
 */
public final class ActivitySelectcountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed Button, so the view under btnNext must be a Button or subclass.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCurrent;

  /**
   * mTopBar keeps its id's name as written, unlike the topBar fields in the other screens.
   */
  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  /**
   * From the wave_side_bar id, with underscores removed and the following letters raised.
   */
  @NonNull
  public final WaveSideBar waveSideBar;

  /**
   * ivImage and ivSelect share the ImageView type, so swapping them here or in the call from bind
   * would still compile but cross the two views.
   */
  private ActivitySelectcountryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelect, @NonNull LinearLayout llCurrent,
      @NonNull MyTitleBar mTopBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvName,
      @NonNull WaveSideBar waveSideBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.llCurrent = llCurrent;
    this.mTopBar = mTopBar;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and its layout_ attributes are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by addView below so bind
    // gets the LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_selectcountry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcountryBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      // btnNext is checked first; if it is missing, none of the seven later ids are looked up.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // wave_side_bar sorts last and is checked last. If every other id is present but it is
      // absent, the exception names it.
      id = R.id.wave_side_bar;
      WaveSideBar waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      // All eight views exist at this point; the root must also be a LinearLayout for the cast.
      return new ActivitySelectcountryBinding((LinearLayout) rootView, btnNext, ivImage, ivSelect,
          llCurrent, mTopBar, recyclerView, tvName, waveSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
