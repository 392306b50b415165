/*
 * Holds typed references to the views of the item_holder_sleep layout: a LinearLayout root with a
 * bottom LinearLayout, a SleepHomeItemBarChart and six TextViews. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or pass an already inflated root to
 * bind directly. bind looks up each child by id in a fixed order and throws at the first one
 * missing, so an instance exists only when every field refers to a view in the given tree.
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

import com.prinorix.micfit.R;
import com.prinorix.micfit.widget.chart.SleepHomeItemBarChart;

public final class ItemHolderSleepBinding implements ViewBinding {
    /**
     * The layout root; it is the view passed to bind, cast to LinearLayout, and is what getRoot
     * returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final SleepHomeItemBarChart mSleepBarChart;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    /**
     * Private so instances come only from bind, which has already checked each argument for null.
     */
    private ItemHolderSleepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull SleepHomeItemBarChart mSleepBarChart, @NonNull TextView tvTip,
            @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTitle,
            @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.mSleepBarChart = mSleepBarChart;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a container, so its layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater returns the parent rather than
        // the new view when it attaches itself; the parent is still given so the root gets layout
        // params built by it.
        View root = inflater.inflate(R.layout.item_holder_sleep, parent, false);
        // A true flag needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderSleepBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Each step sets id before searching and breaks out on null, so the code after the block
        // runs only for a missing view; for example, with tv_tip and tv_title both absent, id
        // still holds R.id.tv_tip when the break happens.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.mSleepBarChart;
            SleepHomeItemBarChart mSleepBarChart = ViewBindings.findChildViewById(rootView, id);
            if (mSleepBarChart == null) {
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

            id = R.id.tv_tip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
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

            id = R.id.tv_value2;
            TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemHolderSleepBinding((LinearLayout) rootView, llBottom, mSleepBarChart,
                    tvTip, tvTip1, tvTip2, tvTitle, tvValue1, tvValue2);
        }
        // Turns the numeric id into its resource name so the exception names the missing view
        // readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
