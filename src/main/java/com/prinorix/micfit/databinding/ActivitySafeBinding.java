/*
 * Inflates the activity_safe layout, whose root is cast to NestedScrollView, and binds 7
 * descendant views to final, non-null fields. Both inflate overloads delegate to bind, which
 * resolves each ID in order and either builds the binding or throws a NullPointerException naming
 * the first absent ID.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.micfit.R;

public final class ActivitySafeBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot with its NestedScrollView type, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnModifyPhone;

  @NonNull
  public final TextView btnUpdatePwd;

  /**
   * A plain View: the lookup accepts any view class with gap_line and only checks that it is
   * present.
   */
  @NonNull
  public final View gapLine;

  @NonNull
  public final MyTitleBar topBar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; only bind constructs instances, after every lookup succeeds.
   */
  private ActivitySafeBinding(@NonNull NestedScrollView rootView, @NonNull Button btnExit,
      @NonNull TextView btnLogout, @NonNull TextView btnModifyPhone, @NonNull TextView btnUpdatePwd,
      @NonNull View gapLine, @NonNull MyTitleBar topBar, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnLogout = btnLogout;
    this.btnModifyPhone = btnModifyPhone;
    this.btnUpdatePwd = btnUpdatePwd;
    this.gapLine = gapLine;
    this.topBar = topBar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root bind expects; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break here leaves id naming the lookup that failed; for example, if btnExit and
    // btnLogout are found but btnModifyPhone is not, the message names the btnModifyPhone
    // resource.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnModifyPhone;
      TextView btnModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPhone == null) {
        break missingId;
      }

      id = R.id.btnUpdatePwd;
      TextView btnUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePwd == null) {
        break missingId;
      }

      id = R.id.gap_line;
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.topBar;
      MyTitleBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all 7 views are found; a root that is not a NestedScrollView throws
      // ClassCastException on this cast.
      return new ActivitySafeBinding((NestedScrollView) rootView, btnExit, btnLogout, btnModifyPhone,
          btnUpdatePwd, gapLine, topBar, tvPhone);
    }
    // getResourceName itself throws Resources.NotFoundException for an ID missing from these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
