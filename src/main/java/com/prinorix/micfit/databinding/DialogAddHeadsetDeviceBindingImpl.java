/*
 * Concrete binding for the add-headset dialog: a static table gives each named view id a slot, and
 * mapBindings fills a six-slot array from the root view's tree. The private constructor hands
 * slots 1 to 5 to the base class and keeps slot 0 as the root ConstraintLayout. The layout
 * declares no variables or observed fields, so the dirty-flag methods only track whether a rebind
 * was requested; executeBindings clears the flag and changes no view.
 */
package com.prinorix.micfit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.view.DiffuseView;
import com.prinorix.micfit.R;

public class DialogAddHeadsetDeviceBindingImpl extends DialogAddHeadsetDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indices read in the private constructor; for example
    // diffuseView is slot 2 and is cast from bindings[2], and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTopBar, 1);
    sViewsWithIds.put(R.id.diffuseView, 2);
    sViewsWithIds.put(R.id.tv_context, 3);
    sViewsWithIds.put(R.id.gu_line, 4);
    sViewsWithIds.put(R.id.rc_headset, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogAddHeadsetDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogAddHeadsetDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DiffuseView) bindings[2]
        , (Guideline) bindings[4]
        , (MyTitleBar) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit 0x1 makes hasPendingBindings report true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (the count passed to super is 0), so no field change triggers a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, so bindings read as pending from construction; the constructor's
   * invalidateAll then narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
