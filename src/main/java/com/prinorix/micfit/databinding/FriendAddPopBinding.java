/*
 * Binds the friend_add_pop layout: five TextView actions, a LinearLayoutCompat row and a platform
 * Switch, all under a LinearLayoutCompat root. Either inflate overload leads to bind, which looks
 * the seven children up in declaration order. It builds the binding only when all seven are
 * present and otherwise throws, naming the first missing id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * A view binding for the resources layout file {@code friend_add_pop.xml}. Names
 * containing underscores are converted to camel case.
 */
@SuppressWarnings("deprecation")
public final class FriendAddPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCreateGroup;

  @NonNull
  public final TextView btnIllustrate;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnQr;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayoutCompat llMute;

  @NonNull
  public final Switch mySwitch;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private FriendAddPopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCreateGroup, @NonNull TextView btnIllustrate,
      @NonNull TextView btnInvite, @NonNull TextView btnQr, @NonNull TextView btnShare,
      @NonNull LinearLayoutCompat llMute, @NonNull Switch mySwitch) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.btnIllustrate = btnIllustrate;
    this.btnInvite = btnInvite;
    this.btnQr = btnQr;
    this.btnShare = btnShare;
    this.llMute = llMute;
    this.mySwitch = mySwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendAddPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root attributes that depend on one are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAddPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own view; manual attachment follows
    // only on request.
    View root = inflater.inflate(R.layout.friend_add_pop, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendAddPopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The success path returns inside the block, so reaching the code after it means a break fired
    // and id names the view that was not found.
    missingId: {
      id = R.id.btnCreateGroup;
      TextView btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btnIllustrate;
      TextView btnIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (btnIllustrate == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnQr;
      TextView btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.llMute;
      LinearLayoutCompat llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.mySwitch;
      // mySwitch is the last lookup, so it is reported as missing only after all six earlier views
      // were found.
      Switch mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new FriendAddPopBinding((LinearLayoutCompat) rootView, btnCreateGroup, btnIllustrate,
          btnInvite, btnQr, btnShare, llMute, mySwitch);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
