/*
 * Binds the views of the fragment_dialhot layout, whose root is a NestedScrollView, to final
 * fields so callers can reach them without repeated lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind searches that tree for forty-four required child ids in
 * a fixed order and hands the views to the private constructor. If any id is absent, bind stops at
 * the first missing one and throws a NullPointerException naming that resource, so every binding
 * it returns has all fields non-null. The object keeps no other state; its fields are fixed at
 * construction and it adds no behaviour to the views.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;
import com.youth.banner.Banner;

/**
 * Holds one reference per required view; instances come only from bind, directly or through
 * inflate, because the constructor is private.
 */
public final class FragmentDialhotBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView because bind casts the inflated root to that type; getRoot returns it
   * unchanged.
   */
  private final NestedScrollView rootView;

  /**
   * The seven ImageView fields, like all fields below, are assigned once in the constructor from
   * views bind has already checked for null.
   */
  public final ImageView ivNoData1;

  public final ImageView ivNoData2;

  public final ImageView ivNoData3;

  public final ImageView ivNoData4;

  public final ImageView ivNoData5;

  public final ImageView ivNoData6;

  public final ImageView ivNoData7;

  /**
   * Eight LinearLayout fields follow; each must exist in the layout under its matching ll_ id or
   * bind throws.
   */
  public final LinearLayout llBusiness;

  public final LinearLayout llCartoons;

  public final LinearLayout llColor;

  public final LinearLayout llCustomize;

  public final LinearLayout llData;

  public final LinearLayout llNewest;

  public final LinearLayout llRank;

  public final LinearLayout llSimple;

  /**
   * Typed as the Banner class from the com.youth.banner package, so the layout must declare that
   * exact view class under the mBanner id.
   */
  public final Banner mBanner;

  /**
   * Seven RecyclerView fields, each looked up by the id with the same name as the field.
   */
  public final RecyclerView mRecyclerView1;

  public final RecyclerView mRecyclerView2;

  public final RecyclerView mRecyclerView3;

  public final RecyclerView mRecyclerView4;

  public final RecyclerView mRecyclerView5;

  public final RecyclerView mRecyclerView6;

  public final RecyclerView mRecyclerView7;

  public final RelativeLayout rlBusiness;

  public final RelativeLayout rlCartoons;

  public final RelativeLayout rlColor;

  public final RelativeLayout rlData;

  public final RelativeLayout rlHot;

  public final RelativeLayout rlNew;

  public final RelativeLayout rlSimple;

  /**
   * Fourteen TextView fields, declared in string order of their names (tv1, tv14 … tv19, tv2, tv20
   * …), the same order used by the constructor parameters and by the lookups in bind.
   */
  public final TextView tv1;

  public final TextView tv14;

  public final TextView tv15;

  public final TextView tv16;

  public final TextView tv17;

  public final TextView tv18;

  public final TextView tv19;

  public final TextView tv2;

  public final TextView tv20;

  public final TextView tv21;

  public final TextView tv22;

  public final TextView tv23;

  public final TextView tv5;

  public final TextView tv6;

  /**
   * Parameters are positional and many neighbours share a type, so adding or reordering a view
   * means changing the field list, this signature and the call in bind together; a mismatch
   * between two TextViews would compile and silently swap them.
   */
  private FragmentDialhotBinding(NestedScrollView rootView, ImageView ivNoData1,
      ImageView ivNoData2, ImageView ivNoData3, ImageView ivNoData4, ImageView ivNoData5,
      ImageView ivNoData6, ImageView ivNoData7, LinearLayout llBusiness, LinearLayout llCartoons,
      LinearLayout llColor, LinearLayout llCustomize, LinearLayout llData, LinearLayout llNewest,
      LinearLayout llRank, LinearLayout llSimple, Banner mBanner, RecyclerView mRecyclerView1,
      RecyclerView mRecyclerView2, RecyclerView mRecyclerView3, RecyclerView mRecyclerView4,
      RecyclerView mRecyclerView5, RecyclerView mRecyclerView6, RecyclerView mRecyclerView7,
      RelativeLayout rlBusiness, RelativeLayout rlCartoons, RelativeLayout rlColor,
      RelativeLayout rlData, RelativeLayout rlHot, RelativeLayout rlNew, RelativeLayout rlSimple,
      TextView tv1, TextView tv14, TextView tv15, TextView tv16, TextView tv17, TextView tv18,
      TextView tv19, TextView tv2, TextView tv20, TextView tv21, TextView tv22, TextView tv23,
      TextView tv5, TextView tv6) {
    this.rootView = rootView;
    this.ivNoData1 = ivNoData1;
    this.ivNoData2 = ivNoData2;
    this.ivNoData3 = ivNoData3;
    this.ivNoData4 = ivNoData4;
    this.ivNoData5 = ivNoData5;
    this.ivNoData6 = ivNoData6;
    this.ivNoData7 = ivNoData7;
    this.llBusiness = llBusiness;
    this.llCartoons = llCartoons;
    this.llColor = llColor;
    this.llCustomize = llCustomize;
    this.llData = llData;
    this.llNewest = llNewest;
    this.llRank = llRank;
    this.llSimple = llSimple;
    this.mBanner = mBanner;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.mRecyclerView4 = mRecyclerView4;
    this.mRecyclerView5 = mRecyclerView5;
    this.mRecyclerView6 = mRecyclerView6;
    this.mRecyclerView7 = mRecyclerView7;
    this.rlBusiness = rlBusiness;
    this.rlCartoons = rlCartoons;
    this.rlColor = rlColor;
    this.rlData = rlData;
    this.rlHot = rlHot;
    this.rlNew = rlNew;
    this.rlSimple = rlSimple;
    this.tv1 = tv1;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: null parent and false attach, so the root gets no
   * layout params from a container.
   */
  public static FragmentDialhotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  public static FragmentDialhotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, because
    // LayoutInflater returns the parent rather than the inflated view when it attaches; bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dialhot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup and validation path as a caller that inflated the view itself.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids; it searches below rootView for each id
   * in turn, and a view found with an id but of another class fails at the assignment with a
   * ClassCastException rather than taking the missing-id path.
   */
  public static FragmentDialhotBinding bind(View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Success leaves this block only through the return at its end, so reaching the code after it
    // always means a lookup produced null.
    missingId: {
      // Example: if ll_color were missing, id would already hold R.id.ll_color when its lookup
      // returned null, so the break leaves that value for the error message and no later ids are
      // searched.
      id = R.id.iv_noData1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.iv_noData2;
      ImageView ivNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData2 == null) {
        break missingId;
      }

      id = R.id.iv_noData3;
      ImageView ivNoData3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData3 == null) {
        break missingId;
      }

      id = R.id.iv_noData4;
      ImageView ivNoData4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData4 == null) {
        break missingId;
      }

      id = R.id.iv_noData5;
      ImageView ivNoData5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData5 == null) {
        break missingId;
      }

      id = R.id.iv_noData6;
      ImageView ivNoData6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData6 == null) {
        break missingId;
      }

      id = R.id.iv_noData7;
      ImageView ivNoData7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData7 == null) {
        break missingId;
      }

      // The LinearLayout lookups start here; their order only decides which missing id gets
      // reported first when several are absent.
      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_cartoons;
      LinearLayout llCartoons = ViewBindings.findChildViewById(rootView, id);
      if (llCartoons == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_newest;
      LinearLayout llNewest = ViewBindings.findChildViewById(rootView, id);
      if (llNewest == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_simple;
      LinearLayout llSimple = ViewBindings.findChildViewById(rootView, id);
      if (llSimple == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // The generic lookup takes its target type from this declaration, so changing the field type
      // here and in the constructor keeps the cast consistent.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // The RecyclerView lookups are checked the same way; nothing is configured on them here, so
      // adapters and layout managers are left to the caller.
      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView4;
      RecyclerView mRecyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView5;
      RecyclerView mRecyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView5 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView6;
      RecyclerView mRecyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView6 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView7;
      RecyclerView mRecyclerView7 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView7 == null) {
        break missingId;
      }

      // RelativeLayout lookups, one per rl_ id, each stopping the search on null.
      id = R.id.rl_business;
      RelativeLayout rlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.rl_cartoons;
      RelativeLayout rlCartoons = ViewBindings.findChildViewById(rootView, id);
      if (rlCartoons == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_new;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_simple;
      RelativeLayout rlSimple = ViewBindings.findChildViewById(rootView, id);
      if (rlSimple == null) {
        break missingId;
      }

      // TextView lookups run in the same string order as the fields, ending with tv6 as the last
      // required view.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // Runs only after all forty-four lookups succeed; the cast requires the inflated root itself
      // to be a NestedScrollView, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentDialhotBinding((NestedScrollView) rootView, ivNoData1, ivNoData2,
          ivNoData3, ivNoData4, ivNoData5, ivNoData6, ivNoData7, llBusiness, llCartoons, llColor,
          llCustomize, llData, llNewest, llRank, llSimple, mBanner, mRecyclerView1, mRecyclerView2,
          mRecyclerView3, mRecyclerView4, mRecyclerView5, mRecyclerView6, mRecyclerView7,
          rlBusiness, rlCartoons, rlColor, rlData, rlHot, rlNew, rlSimple, tv1, tv14, tv15, tv16,
          tv17, tv18, tv19, tv2, tv20, tv21, tv22, tv23, tv5, tv6);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to survive a missing view must
    // catch that type around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
