/*
 * Holds typed references to the views of the item_home_bar layout, which has a LinearLayout root
 * and requires both a SleepHomeItemBarChart and a StepBarView as well as two ImageViews, two inner
 * LinearLayouts and four TextViews. inflate builds the tree and passes its root to bind. bind
 * checks each child in turn and throws at the first one missing. One field, llBack, is not a child
 * at all but the root itself, so the root is exposed both through getRoot and through that field.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.view.StepBarView;
import com.prinorix.micfit.R;
import com.prinorix.micfit.widget.chart.SleepHomeItemBarChart;

public final class ItemHomeBarBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is also the object stored in llBack.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDefaultImage;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Refers to the same view as rootView, not a separate child, because bind assigns the root to
     * it.
     */
    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final SleepHomeItemBarChart mSleepBarChart;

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
     * Receives rootView twice, once as the root and once as llBack.
     */
    private ItemHomeBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefaultImage,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llMain, @NonNull SleepHomeItemBarChart mSleepBarChart,
            @NonNull StepBarView mStepBarView, @NonNull TextView tvTip, @NonNull TextView tvTip1,
            @NonNull TextView tvTitle, @NonNull TextView tvValue1) {
        this.rootView = rootView;
        this.ivDefaultImage = ivDefaultImage;
        this.ivIcon = ivIcon;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.llMain = llMain;
        this.mSleepBarChart = mSleepBarChart;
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
    public static ItemHomeBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root rather than the parent;
        // attaching, if asked for, happens below.
        View root = inflater.inflate(R.layout.item_home_bar, parent, false);
        // With true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBarBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Lookups follow field order; each break leaves id on the missing view, so with ll_main
        // and tv_title both absent the message names ll_main.
        missingId: {
            id = R.id.iv_defaultImage;
            ImageView ivDefaultImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultImage == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // llBack is the root itself, so it needs no lookup or null check and id keeps
            // R.id.iv_icon here; the cast runs now, so a root that is not a LinearLayout throws a
            // ClassCastException before ll_bottom is searched.
            LinearLayout llBack = (LinearLayout) rootView;

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // Both chart views are required, so the layout must contain the sleep chart and the
            // step bar view at the same time.
            id = R.id.mSleepBarChart;
            SleepHomeItemBarChart mSleepBarChart = ViewBindings.findChildViewById(rootView, id);
            if (mSleepBarChart == null) {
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

            // The same root cast as llBack; it cannot fail here, since the earlier cast already
            // succeeded.
            return new ItemHomeBarBinding((LinearLayout) rootView, ivDefaultImage, ivIcon, llBack,
                    llBottom, llMain, mSleepBarChart, mStepBarView, tvTip, tvTip1, tvTitle,
                    tvValue1);
        }
        // Turns the id of the first missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
