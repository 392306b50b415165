/*
 * Concrete data binding for fragment_headset_home. A static table maps nine view ids to slots,
 * mapBindings walks the inflated tree once to fill a ten-slot array, and the constructor casts
 * each slot to the type the parent class expects. With no variables and no observed fields,
 * executeBindings only clears the dirty flag, so the binding serves purely as typed view access.
 */
package com.prinorix.micfit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.R;

/**
 * Data binding for fragment_headset_home; no variables, it only maps the views by id.
 */
public class FragmentHeadsetHomeBindingImpl extends FragmentHeadsetHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each view id maps to the slot the constructor casts.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay unique and below the count of 10 passed to mapBindings. Adding an
        // id means raising that count and adding a matching cast.
        sViewsWithIds.put(R.id.cl_add_device, 1);
        sViewsWithIds.put(R.id.iv_home_more, 2);
        sViewsWithIds.put(R.id.ll_have_data, 3);
        sViewsWithIds.put(R.id.ll_not_data, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.rc_headset, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv_add_headphone_device, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHeadsetHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHeadsetHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 9, and the cast types must match the layout's views. For
        // example, slot 1 (cl_add_device) is a ConstraintLayout and slot 2 (iv_home_more) an
        // ImageButton; a mismatch makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
