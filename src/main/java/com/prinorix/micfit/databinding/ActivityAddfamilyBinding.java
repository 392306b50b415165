/*
 * View binding for activity_addfamily. bind resolves fifteen required children by id: four
 * LinearLayout groups, the title bar and ten text views. It stores them with the LinearLayout
 * root, and inflate builds the tree unattached and adds it to the parent only on request. The
 * checks run in a fixed order and stop at the first absent view, whose resource name goes into a
 * NullPointerException. A layout missing several views therefore reports only the earliest one.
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

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

/**
 * Every public field is non-null, because the private constructor is reached only from bind after
 * each lookup has succeeded.
 */
public final class ActivityAddfamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineAddressBookAttentionGroup;

  @NonNull
  public final LinearLayout lineThirdAppAttentionGroup;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * tv1 to tv6 are bound from ids of the same names and are known here only as TextViews.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAddressBookAttentionDesc;

  @NonNull
  public final TextView tvAddressBookAttentionName;

  @NonNull
  public final TextView tvThirdAppAttentionDesc;

  @NonNull
  public final TextView tvThirdAppAttentionName;

  /**
   * Takes one argument per bound view, in the same order the ids are checked in bind.
   */
  private ActivityAddfamilyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineAddressBookAttentionGroup,
      @NonNull LinearLayout lineThirdAppAttentionGroup, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llScan, @NonNull MyTitleBar mTopBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvAddressBookAttentionDesc,
      @NonNull TextView tvAddressBookAttentionName, @NonNull TextView tvThirdAppAttentionDesc,
      @NonNull TextView tvThirdAppAttentionName) {
    this.rootView = rootView;
    this.lineAddressBookAttentionGroup = lineAddressBookAttentionGroup;
    this.lineThirdAppAttentionGroup = lineThirdAppAttentionGroup;
    this.llAccount = llAccount;
    this.llScan = llScan;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAddressBookAttentionDesc = tvAddressBookAttentionDesc;
    this.tvAddressBookAttentionName = tvAddressBookAttentionName;
    this.tvThirdAppAttentionDesc = tvThirdAppAttentionDesc;
    this.tvThirdAppAttentionName = tvThirdAppAttentionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddfamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddfamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and then calls addView itself when attachToParent is true; a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.activity_addfamily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddfamilyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches only below rootView, so a view with this id elsewhere in the window
      // does not count.
      id = R.id.line_address_book_attention_group;
      LinearLayout lineAddressBookAttentionGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineAddressBookAttentionGroup == null) {
        break missingId;
      }

      id = R.id.line_third_app_attention_group;
      LinearLayout lineThirdAppAttentionGroup = ViewBindings.findChildViewById(rootView, id);
      if (lineThirdAppAttentionGroup == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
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

      id = R.id.tv_address_book_attention_desc;
      TextView tvAddressBookAttentionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBookAttentionDesc == null) {
        break missingId;
      }

      id = R.id.tv_address_book_attention_name;
      TextView tvAddressBookAttentionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBookAttentionName == null) {
        break missingId;
      }

      id = R.id.tv_third_app_attention_desc;
      TextView tvThirdAppAttentionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAppAttentionDesc == null) {
        break missingId;
      }

      id = R.id.tv_third_app_attention_name;
      TextView tvThirdAppAttentionName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAppAttentionName == null) {
        break missingId;
      }

      // The root cast requires the layout to be rooted in a LinearLayout; otherwise
      // ClassCastException is thrown, not the missing-view error.
      return new ActivityAddfamilyBinding((LinearLayout) rootView, lineAddressBookAttentionGroup,
          lineThirdAppAttentionGroup, llAccount, llScan, mTopBar, tv1, tv2, tv3, tv4, tv5, tv6,
          tvAddressBookAttentionDesc, tvAddressBookAttentionName, tvThirdAppAttentionDesc,
          tvThirdAppAttentionName);
    }
    // Reached only through a break, so id names the first missing view; for example, tv4 absent
    // with all earlier views present gives the resource name for R.id.tv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
