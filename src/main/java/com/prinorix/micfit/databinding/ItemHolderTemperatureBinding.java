/*
 * Holds typed references to the views of the item_holder_temperature layout: a LinearLayout root
 * with a bottom LinearLayout, a ConstraintLayout, a TemperatureHomeView, five AppCompatTextView
 * scale labels and four TextViews. inflate creates the view tree and passes its root to bind; bind
 * can also be called on a tree inflated elsewhere. bind searches for the children in a fixed order
 * and stops with a NullPointerException at the first one absent, so a returned instance always has
 * every field set to a view of that tree.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.commonui.view.TemperatureHomeView;
import com.prinorix.micfit.R;

public final class ItemHolderTemperatureBinding implements ViewBinding {
    /**
     * The layout root, the same view that was passed to bind and that getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ConstraintLayout temperatureLayout;

    @NonNull
    public final TemperatureHomeView temperatureView;

    /**
     * The five scale labels are separate AppCompatTextViews, each required and looked up by its
     * own id, not a list.
     */
    @NonNull
    public final AppCompatTextView tvScaleValue1;

    @NonNull
    public final AppCompatTextView tvScaleValue2;

    @NonNull
    public final AppCompatTextView tvScaleValue3;

    @NonNull
    public final AppCompatTextView tvScaleValue4;

    @NonNull
    public final AppCompatTextView tvScaleValue5;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue1;

    /**
     * Private so every instance comes from bind after all thirteen views have been found.
     */
    private ItemHolderTemperatureBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottom, @NonNull ConstraintLayout temperatureLayout,
            @NonNull TemperatureHomeView temperatureView, @NonNull AppCompatTextView tvScaleValue1,
            @NonNull AppCompatTextView tvScaleValue2, @NonNull AppCompatTextView tvScaleValue3,
            @NonNull AppCompatTextView tvScaleValue4, @NonNull AppCompatTextView tvScaleValue5,
            @NonNull TextView tvTip, @NonNull TextView tvTip1, @NonNull TextView tvTitle,
            @NonNull TextView tvValue1) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.temperatureLayout = temperatureLayout;
        this.temperatureView = temperatureView;
        this.tvScaleValue1 = tvScaleValue1;
        this.tvScaleValue2 = tvScaleValue2;
        this.tvScaleValue3 = tvScaleValue3;
        this.tvScaleValue4 = tvScaleValue4;
        this.tvScaleValue5 = tvScaleValue5;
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
    public static ItemHolderTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHolderTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root itself; when attaching, the
        // parent is still used to build the root's layout params and the view is added afterwards.
        View root = inflater.inflate(R.layout.item_holder_temperature, parent, false);
        // Calling with true and a null parent fails here, because addView is invoked on the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHolderTemperatureBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // The lookups run in field order and each break leaves id on the view that was missing;
        // the statements after this block are reached only through such a break.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.temperature_layout;
            ConstraintLayout temperatureLayout = ViewBindings.findChildViewById(rootView, id);
            if (temperatureLayout == null) {
                break missingId;
            }

            id = R.id.temperature_view;
            TemperatureHomeView temperatureView = ViewBindings.findChildViewById(rootView, id);
            if (temperatureView == null) {
                break missingId;
            }

            // The five scale labels are checked in numeric order, so if tv_scale_value2 and
            // tv_scale_value4 are both absent the message names tv_scale_value2.
            id = R.id.tv_scale_value1;
            AppCompatTextView tvScaleValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvScaleValue1 == null) {
                break missingId;
            }

            id = R.id.tv_scale_value2;
            AppCompatTextView tvScaleValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvScaleValue2 == null) {
                break missingId;
            }

            id = R.id.tv_scale_value3;
            AppCompatTextView tvScaleValue3 = ViewBindings.findChildViewById(rootView, id);
            if (tvScaleValue3 == null) {
                break missingId;
            }

            id = R.id.tv_scale_value4;
            AppCompatTextView tvScaleValue4 = ViewBindings.findChildViewById(rootView, id);
            if (tvScaleValue4 == null) {
                break missingId;
            }

            id = R.id.tv_scale_value5;
            AppCompatTextView tvScaleValue5 = ViewBindings.findChildViewById(rootView, id);
            if (tvScaleValue5 == null) {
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

            // The root is cast to LinearLayout only here, after every child has been found; a root
            // of another type throws a ClassCastException at this point.
            return new ItemHolderTemperatureBinding((LinearLayout) rootView, llBottom,
                    temperatureLayout, temperatureView, tvScaleValue1, tvScaleValue2,
                    tvScaleValue3, tvScaleValue4, tvScaleValue5, tvTip, tvTip1, tvTitle, tvValue1);
        }
        // Converts the id of the first missing view into its resource name for the exception
        // message, e.g. a name ending in tv_tip1 when only tv_tip1 is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
