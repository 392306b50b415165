/*
 * Concrete binding for the noise-reduction-mode layout, filling the parent's fields from slots
 * produced by mapBindings. The static table assigns slots 1 to 6 to view ids, and slot 0 holds the
 * root. With no variables or observables, invalidateAll sets a dirty bit and executeBindings only
 * clears it, so rebinding changes no view.
 */
package com.prinorix.micfit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.R;

public class ActivityNoiseReductionModeBindingImpl extends ActivityNoiseReductionModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so six ids take slots 1 through 6 and the array size
        // passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTopBar, 1);
        sViewsWithIds.put(R.id.tv_noise_reduction_set, 2);
        sViewsWithIds.put(R.id.rg_function, 3);
        sViewsWithIds.put(R.id.rb_normal_mode, 4);
        sViewsWithIds.put(R.id.rb_transparency_mode, 5);
        sViewsWithIds.put(R.id.rb_close_noise_reduction, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoiseReductionModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNoiseReductionModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's parameter order. rbCloseNoiseReduction comes from slot
        // 6 and rbNormalMode from slot 4, following the table's assignments.
        super(bindingComponent, root, 0
            , (com.prinorix.commonui.MyTitleBar) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag the inflated root carried before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending lasts from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flags under the lock is the only
            // work.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding is pending until the constructor's invalidateAll narrows
     * the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
