/*
 * Binds the EQ settings layout: a static table gives each named view a slot, mapBindings fills a
 * ten-slot array from the root, and the constructor passes slots 1 to 9 to the base class while
 * keeping slot 0 as the root ConstraintLayout. Rebinding is tracked by one dirty flag.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock. No variable or observed field feeds the views, so a rebind only clears the flag.
 */
package com.prinorix.micfit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.R;

public class ActivityEQSettingBindingImpl extends ActivityEQSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;

        // Each value is an index into the bindings array. For example, R.id.rb_3 maps to 7, so
        // bindings[7] becomes the fourth RadioButton handed to super. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTopBar, 1);
        sViewsWithIds.put(R.id.tv_title_eq, 2);
        sViewsWithIds.put(R.id.rg_function, 3);
        sViewsWithIds.put(R.id.rb_0, 4);
        sViewsWithIds.put(R.id.rb_1, 5);
        sViewsWithIds.put(R.id.rb_2, 6);
        sViewsWithIds.put(R.id.rb_3, 7);
        sViewsWithIds.put(R.id.rb_4, 8);
        sViewsWithIds.put(R.id.rb_5, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEQSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus the nine listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEQSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.prinorix.commonui.MyTitleBar) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports success for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1, and any nonzero
     * value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
