/*
 * Gathers the privacy-and-permission screen's ten views under a LinearLayout root: two ScrollViews
 * and eight TextViews, among them cancel, ture and tvKnow. Inflation always hands its result to
 * bind. bind resolves the ids in alphabetical order of name, agree_content first and tv_know last.
 * It builds the binding only after all ten are found; otherwise it throws a NullPointerException
 * naming the first absent id. The binding sets nothing on the views.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * View binding for activity_privacy_permission: the privacy text, then the permission
 * explanations.
 */
public final class ActivityPrivacyPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeContent;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView conventionalContent;

  @NonNull
  public final TextView healthContent;

  @NonNull
  public final ScrollView permissionScrollview;

  @NonNull
  public final TextView personContent;

  @NonNull
  public final ScrollView privacyScrollview;

  @NonNull
  public final TextView sportContent;

  /**
   * Named ture as the id is; with no underscore in the id, the field name is the id unchanged.
   */
  @NonNull
  public final TextView ture;

  /**
   * tv_know becomes tvKnow by the same underscore rule as the other ids.
   */
  @NonNull
  public final TextView tvKnow;

  /**
   * Eight parameters share the TextView type, so swapping two of them here or in the call at the
   * end of bind would still compile but wire the wrong views; both lists follow the lookup order.
   */
  private ActivityPrivacyPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeContent, @NonNull TextView cancel,
      @NonNull TextView conventionalContent, @NonNull TextView healthContent,
      @NonNull ScrollView permissionScrollview, @NonNull TextView personContent,
      @NonNull ScrollView privacyScrollview, @NonNull TextView sportContent, @NonNull TextView ture,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.agreeContent = agreeContent;
    this.cancel = cancel;
    this.conventionalContent = conventionalContent;
    this.healthContent = healthContent;
    this.permissionScrollview = permissionScrollview;
    this.personContent = personContent;
    this.privacyScrollview = privacyScrollview;
    this.sportContent = sportContent;
    this.ture = ture;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached with its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand after inflation. This
    // means bind sees the inflated LinearLayout rather than the parent, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      // agree_content is checked first, so when it is missing, no other id is looked up.
      id = R.id.agree_content;
      TextView agreeContent = ViewBindings.findChildViewById(rootView, id);
      if (agreeContent == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.conventional_content;
      TextView conventionalContent = ViewBindings.findChildViewById(rootView, id);
      if (conventionalContent == null) {
        break missingId;
      }

      id = R.id.health_content;
      TextView healthContent = ViewBindings.findChildViewById(rootView, id);
      if (healthContent == null) {
        break missingId;
      }

      // The two ScrollView lookups are typed; a view of another class at either id fails with
      // ClassCastException instead of the missing-id message.
      id = R.id.permission_scrollview;
      ScrollView permissionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (permissionScrollview == null) {
        break missingId;
      }

      id = R.id.person_content;
      TextView personContent = ViewBindings.findChildViewById(rootView, id);
      if (personContent == null) {
        break missingId;
      }

      id = R.id.privacy_scrollview;
      ScrollView privacyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (privacyScrollview == null) {
        break missingId;
      }

      id = R.id.sport_content;
      TextView sportContent = ViewBindings.findChildViewById(rootView, id);
      if (sportContent == null) {
        break missingId;
      }

      // Example: with agree_content through sport_content all present but ture absent, id holds
      // R.id.ture at the break, and tv_know is never checked.
      id = R.id.ture;
      TextView ture = ViewBindings.findChildViewById(rootView, id);
      if (ture == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root must also be a LinearLayout
      // for the cast.
      return new ActivityPrivacyPermissionBinding((LinearLayout) rootView, agreeContent, cancel,
          conventionalContent, healthContent, permissionScrollview, personContent,
          privacyScrollview, sportContent, ture, tvKnow);
    }
    // getResourceName gives the qualified package:type/entry form, so the message ends in id/
    // followed by the missing entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
