/*
 * Gives an article row of the item_list_ad layout typed fields: a picture, a title text and a
 * divider line. inflate builds the row and hands it to bind. bind finds the three views by id and
 * throws on the first one missing. The root must be a LinearLayout, because bind casts it.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.R;

/**
 * Binds item_list_ad: an article's picture and title, and the divider under it.
 */
public final class ItemListAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A plain View, so any view type can serve as the divider.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  private ItemListAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull View line, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.line = line;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only provides layout params. In a list adapter,
    // attachToParent should stay false, because the list attaches rows itself.
    View root = inflater.inflate(R.layout.item_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: image_view, line, tv_content. id always names the check in progress, so the
    // exception below reports the first absent view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three views were found by this point. A root other than a LinearLayout makes the cast
      // throw.
      return new ItemListAdBinding((LinearLayout) rootView, imageView, line, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
