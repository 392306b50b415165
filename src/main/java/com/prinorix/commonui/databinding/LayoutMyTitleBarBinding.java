/*
 * Holds typed references to the eight child views of the title bar layout and its ConstraintLayout
 * root, so callers reach backImg, the menu views, rightLayout and title without repeated lookups.
 * Both inflate overloads end in bind, which finds every child by id and either returns a fully
 * filled binding or throws. The fields are final, so a binding never changes after it is built,
 * and getRoot returns the bound root for adding to a hierarchy.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.R;

public final class LayoutMyTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final FrameLayout layoutMenuExpand;

  @NonNull
  public final FrameLayout layoutMenuImg;

  @NonNull
  public final AppCompatImageView menuImg;

  @NonNull
  public final AppCompatImageView menuImgExpand;

  @NonNull
  public final AppCompatTextView menuText;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so a binding can only come from bind, which passes only views it actually found in
   * the layout.
   */
  private LayoutMyTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull FrameLayout layoutMenuExpand,
      @NonNull FrameLayout layoutMenuImg, @NonNull AppCompatImageView menuImg,
      @NonNull AppCompatImageView menuImgExpand, @NonNull AppCompatTextView menuText,
      @NonNull FrameLayout rightLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.layoutMenuExpand = layoutMenuExpand;
    this.layoutMenuImg = layoutMenuImg;
    this.menuImg = menuImg;
    this.menuImgExpand = menuImgExpand;
    this.menuText = menuText;
    this.rightLayout = rightLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the caller must supply layout params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params are built for that container;
    // attachToParent is forced to false here and handled by hand below.
    View root = inflater.inflate(R.layout.layout_my_title_bar, parent, false);
    // A non-null parent is required when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a child is missing the break leaves
    // id naming exactly that child; lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.layout_menu_expand;
      FrameLayout layoutMenuExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuExpand == null) {
        break missingId;
      }

      id = R.id.layout_menu_img;
      FrameLayout layoutMenuImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuImg == null) {
        break missingId;
      }

      id = R.id.menu_img;
      AppCompatImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_img_expand;
      AppCompatImageView menuImgExpand = ViewBindings.findChildViewById(rootView, id);
      if (menuImgExpand == null) {
        break missingId;
      }

      id = R.id.menu_text;
      AppCompatTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.right_layout;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other kind of root
      // view here throws ClassCastException.
      return new LayoutMyTitleBarBinding((ConstraintLayout) rootView, backImg, layoutMenuExpand,
          layoutMenuImg, menuImg, menuImgExpand, menuText, rightLayout, title);
    }
    // Reached only through a break; turns the failing numeric id into its package:type/entry
    // resource name, such as one ending in id/menu_text, so the exception message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
