/*
 * Holds typed references to the views of the item_holder_valid layout: a LinearLayout root with a
 * bottom LinearLayout, a StepBarView and four TextViews. inflate builds the tree and passes its
 * root to bind, which finds each child by id in turn. If any child is missing, bind throws a
 * NullPointerException naming the first one in that order, so no partly filled instance is ever
 * returned.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.view.StepBarView;
import com.prinorix.micfit.R;

public final class ItemHolderValidBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final StepBarView mStepBarView;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue1;

    /**
     * Private; bind is the only caller and supplies only non-null views.
     */
    private ItemHolderValidBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull StepBarView mStepBarView, @NonNull TextView tvTip,
            @NonNull TextView tvTip1, @NonNull TextView tvTitle, @NonNull TextView tvValue1) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.mStepBarView = mStepBarView;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderValidBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderValidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the call returns the inflated root, not the parent; attaching is done
        // by hand just below.
        View root = inflater.inflate(R.layout.item_holder_valid, parent, false);
        // A true flag needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderValidBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // id is assigned before each search, so when a lookup returns null and breaks out, id
        // names that view; for example a missing mStepBarView leaves id at R.id.mStepBarView.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.mStepBarView;
            StepBarView mStepBarView = ViewBindings.findChildViewById(rootView, id);
            if (mStepBarView == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value1;
            TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemHolderValidBinding((LinearLayout) rootView, llBottom, mStepBarView,
                    tvTip, tvTip1, tvTitle, tvValue1);
        }
        // Reached only through a break; reports the resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
