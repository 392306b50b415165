/*
 * Maps the dialog_heart_remind_set layout onto typed references: a title text, a RecyclerView of
 * choices, and cancel and ok buttons. Callers obtain a binding through inflate, which inflates the
 * resource and calls bind, or call bind directly on a view inflated elsewhere. bind requires all
 * four views and throws on the first one it cannot find. The binding only locates the views; no
 * listener, adapter or text is set here.
 */
package com.prinorix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.R;

/**
 * Binds dialog_heart_remind_set: the title, the list of choices and the two buttons.
 */
public final class DialogHeartRemindSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The list of choices. bind only locates it, so setting its layout manager and adapter is left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHrWarRemind;

  private DialogHeartRemindSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHrWarRemind) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.tvHrWarRemind = tvHrWarRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartRemindSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartRemindSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the new root while the
    // attach step stays under this method's control. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_heart_remind_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartRemindSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order btn_cancel, btn_ok, recycler_view, tv_hr_war_remind. Because id
    // is overwritten before each check, the exception after the block names the first of these
    // that is absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hr_war_remind;
      TextView tvHrWarRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvHrWarRemind == null) {
        break missingId;
      }

      // A LinearLayout root is assumed; any other root type makes this cast throw.
      return new DialogHeartRemindSetBinding((LinearLayout) rootView, btnCancel, btnOk,
          recyclerView, tvHrWarRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
