/*
 * Holds the save button, the EditText and the title bar of activity_setnickname. Both inflate
 * overloads end in bind, which looks up the three children by id and creates the binding only if
 * all are present.
 */
package com.prinorix.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.feature.user.R;

/**
 * Binding for activity_setnickname.
 */
public final class ActivitySetnicknameBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which bind's cast guarantees for any instance that
   * exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * Private; bind is the sole caller and has checked every argument for null.
   */
  private ActivitySetnicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etNickName, @NonNull MyTitleBar mTopBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNickName = etNickName;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetnicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetnicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the root by hand keeps root equal to the layout's top
    // view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setnickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetnicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run btnSave, etNickName, mTopBar; the first absent one breaks out with its id kept in
    // id.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // ClassCastException, not the message below, is what a non-LinearLayout top element
      // produces.
      return new ActivitySetnicknameBinding((LinearLayout) rootView, btnSave, etNickName, mTopBar);
    }
    // Reached only by a break; getResourceName makes the message name the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
