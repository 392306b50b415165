/*
 * Supplies the concrete binding for the setting-item layout, which has no variables or expressions
 * to evaluate. The public constructor has mapBindings collect the layout's views into a
 * thirteen-slot array, using sViewsWithIds to choose each ID's slot. The private constructor then
 * passes those slots to the superclass fields. Dirty flags are still kept so the rebind cycle
 * runs, but executeBindings only clears them and changes no view.
 */
package com.prinorix.micfit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.R;

public class ActivitySettingItemBindingImpl extends ActivitySettingItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. The root is not listed and takes slot
     * 0, so slots 1 to 12 cover the twelve named views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTopBar, 1);
        sViewsWithIds.put(R.id.tv_ears_type, 2);
        sViewsWithIds.put(R.id.rg_function, 3);
        sViewsWithIds.put(R.id.rb_11, 4);
        sViewsWithIds.put(R.id.rb_3, 5);
        sViewsWithIds.put(R.id.rb_4, 6);
        sViewsWithIds.put(R.id.rb_5, 7);
        sViewsWithIds.put(R.id.rb_6, 8);
        sViewsWithIds.put(R.id.rb_13, 9);
        sViewsWithIds.put(R.id.rb_1, 10);
        sViewsWithIds.put(R.id.rb_2, 11);
        sViewsWithIds.put(R.id.rb_0, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. For example, R.id.rb_0 was put at slot 12, so rb0 is
        // read from bindings[12]. A local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.prinorix.commonui.MyTitleBar) bindings[1]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, then setRootTag ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. Flags are read under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. With no expressions, there are no view properties to update.
            mDirtyFlags = 0;
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
