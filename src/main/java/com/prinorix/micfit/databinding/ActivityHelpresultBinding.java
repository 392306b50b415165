/*
 * Binds a title bar and two text views beneath a linear-layout root. Both inflate overloads end in
 * bind, which either fills every field or throws on the first missing id, so a caller never holds
 * a binding with a null view.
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
 * View binding for activity_helpresult: the issue number of the help request just sent.
 */
public final class ActivityHelpresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvIssueCode;

  /**
   * Reached only from bind, after each of the three views has been found.
   */
  private ActivityHelpresultBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar mTopBar, @NonNull TextView tvFinish, @NonNull TextView tvIssueCode) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tvFinish = tvFinish;
    this.tvIssueCode = tvIssueCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind gets the layout's root; the optional
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_helpresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpresultBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      // Lookups go mTopBar, tv_finish, tv_issue_code; with tv_finish missing, tv_issue_code is
      // never looked up.
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_issue_code;
      TextView tvIssueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityHelpresultBinding((LinearLayout) rootView, mTopBar, tvFinish, tvIssueCode);
    }
    // Converts the failing id to its resource name, for example com.prinorix.micfit:id/tv_finish,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
