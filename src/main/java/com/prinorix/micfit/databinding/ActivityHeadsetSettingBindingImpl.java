/*
 * Concrete binding for activity_headset_setting. At construction it walks the inflated tree once,
 * collects the views into an array at fixed indices, and hands them to the parent constructor to
 * fill the typed fields. No variables or observed fields are bound, so rebinding reduces to a
 * dirty flag. Construction marks the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.prinorix.micfit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorix.micfit.R;

public class ActivityHeadsetSettingBindingImpl extends ActivityHeadsetSettingBinding {

    /**
     * Null because no included layout is mapped to a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTopBar, 1);
        sViewsWithIds.put(R.id.mNestedScrollView, 2);
        sViewsWithIds.put(R.id.iv_headphone_battery, 3);
        sViewsWithIds.put(R.id.tv_left_battery, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_right_battery, 6);
        sViewsWithIds.put(R.id.id_guide_line, 7);
        sViewsWithIds.put(R.id.iv_headphone_box_battery, 8);
        sViewsWithIds.put(R.id.tv_box_battery, 9);
        sViewsWithIds.put(R.id.tv_btn_custom, 10);
        sViewsWithIds.put(R.id.ll_close_noise_view, 11);
        sViewsWithIds.put(R.id.ll_close_noise_mode, 12);
        sViewsWithIds.put(R.id.tv_close_noise_mode, 13);
        sViewsWithIds.put(R.id.ll_eq_module_view, 14);
        sViewsWithIds.put(R.id.ll_eq_module, 15);
        sViewsWithIds.put(R.id.tv_eq_mode, 16);
        sViewsWithIds.put(R.id.ll_find_headphones, 17);
        sViewsWithIds.put(R.id.ll_sleep_model, 18);
        sViewsWithIds.put(R.id.tv_sleep_mode, 19);
        sViewsWithIds.put(R.id.rc_headset_fun, 20);
        sViewsWithIds.put(R.id.ll_in_ear, 21);
        sViewsWithIds.put(R.id.switch_in_ear, 22);
        sViewsWithIds.put(R.id.cl_headphone_upgrade, 23);
        sViewsWithIds.put(R.id.tv_other_settings, 24);
        sViewsWithIds.put(R.id.view_red_point, 25);
        sViewsWithIds.put(R.id.tv_go_ota, 26);
        sViewsWithIds.put(R.id.iv_ota_arrow, 27);
        sViewsWithIds.put(R.id.ll_other_settings, 28);
    }
    /**
     * The RelativeLayout in slot 0, the root of the tree. It has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHeadsetSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root at index 0 plus the 28 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHeadsetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds, not from the parameter order. For example,
        // clHeadphoneUpgrade is the first parameter but its id was mapped to 23, so bindings[23]
        // is passed here. The 0 is the local field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.prinorix.commonui.MyTitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once mapping is done, before setRootTag records this binding
        // on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag bit. This also replaces
                // the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so an invalidation made on another thread
            // is seen here.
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
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind pass. Afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
