/*
 * Holds typed references to the views of the item_home_line layout: a LinearLayout root with two
 * ImageViews, inner LinearLayouts, a RelativeLayout, three chart views (a ColorLineChartView, an
 * MPAndroidChart LineChart and a WeightColorLineChartView) and four TextViews. inflate builds the
 * tree and passes its root to bind, which looks up each child by id in a fixed order and throws at
 * the first one missing. As in the bar item, llBack is the root view itself rather than a child,
 * so getRoot and llBack return the same object.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.prinorix.commonui.view.ColorLineChartView;
import com.prinorix.commonui.view.WeightColorLineChartView;
import com.prinorix.micfit.R;

public final class ItemHomeLineBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored in llBack.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDefaultImage;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Not a child view: bind assigns the root to this field, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed RelativeLayout despite its ll prefix; bind expects the ll_chart view to be that type.
     */
    @NonNull
    public final RelativeLayout llChart;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final ColorLineChartView mColorLineChartView;

    @NonNull
    public final LineChart mLineChart;

    @NonNull
    public final WeightColorLineChartView mWeightColorLineChartView;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue1;

    /**
     * Private; bind supplies all fourteen views, with the root passed twice as rootView and
     * llBack.
     */
    private ItemHomeLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefaultImage,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom,
            @NonNull RelativeLayout llChart, @NonNull LinearLayout llMain,
            @NonNull ColorLineChartView mColorLineChartView, @NonNull LineChart mLineChart,
            @NonNull WeightColorLineChartView mWeightColorLineChartView, @NonNull TextView tvTip,
            @NonNull TextView tvTip1, @NonNull TextView tvTitle, @NonNull TextView tvValue1) {
        this.rootView = rootView;
        this.ivDefaultImage = ivDefaultImage;
        this.ivIcon = ivIcon;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.llChart = llChart;
        this.llMain = llMain;
        this.mColorLineChartView = mColorLineChartView;
        this.mLineChart = mLineChart;
        this.mWeightColorLineChartView = mWeightColorLineChartView;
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
    public static ItemHomeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root, not the parent; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.item_home_line, parent, false);
        // Passing true requires a non-null parent because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLineBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Every lookup stores its id first and breaks on null, so the statements after the block
        // know which view was missing; with mLineChart and tv_tip both absent, the message names
        // mLineChart.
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

            // The root stands in for llBack with no lookup, so id still holds R.id.iv_icon; a root
            // that is not a LinearLayout throws a ClassCastException here, before ll_bottom is
            // searched.
            LinearLayout llBack = (LinearLayout) rootView;

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_chart;
            RelativeLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // All three chart views are required, so the layout must contain each of them even if
            // only one is shown at a time.
            id = R.id.mColorLineChartView;
            ColorLineChartView mColorLineChartView = ViewBindings.findChildViewById(rootView, id);
            if (mColorLineChartView == null) {
                break missingId;
            }

            id = R.id.mLineChart;
            LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
            if (mLineChart == null) {
                break missingId;
            }

            id = R.id.mWeightColorLineChartView;
            WeightColorLineChartView mWeightColorLineChartView = ViewBindings.findChildViewById(rootView, id);
            if (mWeightColorLineChartView == null) {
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

            // The root cast repeats the one done for llBack, so it cannot fail at this point.
            return new ItemHomeLineBinding((LinearLayout) rootView, ivDefaultImage, ivIcon, llBack,
                    llBottom, llChart, llMain, mColorLineChartView, mLineChart, mWeightColorLineChartView,
                    tvTip, tvTip1, tvTitle, tvValue1);
        }
        // Reached only through a break; converts the stored id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
