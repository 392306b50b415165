/*
 * Concrete data binding for activity_gesture_settings. It binds no variables and observes no
 * fields, so its job is mapping views into the parent class's fields. A static table gives each
 * view id a slot, mapBindings fills a 51-slot array from the view tree, and the private
 * constructor casts each slot into the field that takes it. The dirty flag starts with all bits
 * set. invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings turns false once that has run.
 */
package com.prinorix.micfit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.R;

/**
 * Data binding for activity_gesture_settings; no variables, it only maps the views by id.
 */
public class ActivityGestureSettingsBindingImpl extends ActivityGestureSettingsBinding {

    /**
     * Null because the layout pulls in no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each view id maps to the slot the constructor casts.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 are cast to ConstraintLayout, 17 to 28 to ImageView, 29 to ScrollView, 30
        // to MyTitleBar and 31 to 50 to TextView. Each id's slot here must match its cast in the
        // private constructor, or that cast throws ClassCastException.
        sViewsWithIds.put(R.id.cl_double_click, 1);
        sViewsWithIds.put(R.id.cl_five_strikes, 2);
        sViewsWithIds.put(R.id.cl_four_strikes, 3);
        sViewsWithIds.put(R.id.cl_left_ear, 4);
        sViewsWithIds.put(R.id.cl_left_long_press, 5);
        sViewsWithIds.put(R.id.cl_left_press, 6);
        sViewsWithIds.put(R.id.cl_right_double_click, 7);
        sViewsWithIds.put(R.id.cl_right_ear, 8);
        sViewsWithIds.put(R.id.cl_right_ear_press, 9);
        sViewsWithIds.put(R.id.cl_right_five_strikes, 10);
        sViewsWithIds.put(R.id.cl_right_four_strikes, 11);
        sViewsWithIds.put(R.id.cl_right_long_press, 12);
        sViewsWithIds.put(R.id.cl_right_short_press, 13);
        sViewsWithIds.put(R.id.cl_right_three_strikes, 14);
        sViewsWithIds.put(R.id.cl_short_press, 15);
        sViewsWithIds.put(R.id.cl_three_strikes, 16);
        sViewsWithIds.put(R.id.iv1_jt, 17);
        sViewsWithIds.put(R.id.iv2_jt, 18);
        sViewsWithIds.put(R.id.iv3_jt, 19);
        sViewsWithIds.put(R.id.iv4_jt, 20);
        sViewsWithIds.put(R.id.iv5_jt, 21);
        sViewsWithIds.put(R.id.iv7_jt, 22);
        sViewsWithIds.put(R.id.iv_right1_jt, 23);
        sViewsWithIds.put(R.id.iv_right2_jt, 24);
        sViewsWithIds.put(R.id.iv_right3_jt, 25);
        sViewsWithIds.put(R.id.iv_right4_jt, 26);
        sViewsWithIds.put(R.id.iv_right5_jt, 27);
        sViewsWithIds.put(R.id.iv_right7_jt, 28);
        // Slot 29 is cast to android.widget.ScrollView, so the view with this id must be a
        // ScrollView or a subclass of it.
        sViewsWithIds.put(R.id.mNestedScrollView, 29);
        sViewsWithIds.put(R.id.mTopBar, 30);
        sViewsWithIds.put(R.id.tv7, 31);
        sViewsWithIds.put(R.id.tv_left_double_click, 32);
        sViewsWithIds.put(R.id.tv_left_ear, 33);
        sViewsWithIds.put(R.id.tv_left_five_click, 34);
        sViewsWithIds.put(R.id.tv_left_four_click, 35);
        sViewsWithIds.put(R.id.tv_left_long_press, 36);
        sViewsWithIds.put(R.id.tv_left_short_press, 37);
        sViewsWithIds.put(R.id.tv_left_three_click, 38);
        sViewsWithIds.put(R.id.tv_right1, 39);
        sViewsWithIds.put(R.id.tv_right2, 40);
        sViewsWithIds.put(R.id.tv_right3, 41);
        sViewsWithIds.put(R.id.tv_right4, 42);
        sViewsWithIds.put(R.id.tv_right5, 43);
        sViewsWithIds.put(R.id.tv_right7, 44);
        sViewsWithIds.put(R.id.tv_right_double_click, 45);
        sViewsWithIds.put(R.id.tv_right_five_click, 46);
        sViewsWithIds.put(R.id.tv_right_four_click, 47);
        sViewsWithIds.put(R.id.tv_right_long_press, 48);
        sViewsWithIds.put(R.id.tv_right_short_press, 49);
        sViewsWithIds.put(R.id.tv_right_three_click, 50);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here, not passed to the parent constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGestureSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the root slot plus the 50 ids in the table; mapBindings walks the tree once and
        // leaves any slot whose view it does not find as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityGestureSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ScrollView) bindings[29]
            , (com.prinorix.commonui.MyTitleBar) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag leaves the view without its layout marker once it has been
        // mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or fields to give bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take, so a flag change
        // made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored with true, since the layout declares nothing
        // to bind and no dirty bit needs setting.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass: with no expressions to evaluate,
        // this only turns hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
