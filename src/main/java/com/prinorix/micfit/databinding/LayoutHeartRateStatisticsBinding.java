/*
 * Binds the layout_heart_rate_statistics layout to typed view references. inflate creates the view
 * tree, may add it to a parent, and then calls bind. bind resolves one LinearLayout and three
 * TextViews by id and wraps them with the ConstraintLayout root. Each lookup must succeed before
 * the private constructor runs, so a returned binding has every field set; a missing view ends in
 * a NullPointerException instead.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * A view binding class for the <code>layout/layout_heart_rate_statistics</code> layout file.
 */
public final class LayoutHeartRateStatisticsBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, so callers get the concrete root type without
     * a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView tvAverageHeart;

    @NonNull
    public final TextView tvLowHeart;

    @NonNull
    public final TextView tvUpHeart;

    private LayoutHeartRateStatisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout2, @NonNull TextView tvAverageHeart,
            @NonNull TextView tvLowHeart, @NonNull TextView tvUpHeart) {
        this.rootView = rootView;
        this.linearLayout2 = linearLayout2;
        this.tvAverageHeart = tvAverageHeart;
        this.tvLowHeart = tvLowHeart;
        this.tvUpHeart = tvUpHeart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeartRateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeartRateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attachToParent is true, because inflating with attach would
        // return the parent, not the layout root that bind expects.
        View root = inflater.inflate(R.layout.layout_heart_rate_statistics, parent, false);
        // A null parent combined with attachToParent set to true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeartRateStatisticsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // The lookup order fixes which id is reported: with linearLayout2 and tv_up_heart both
            // absent, the message names linearLayout2.
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tv_average_heart;
            TextView tvAverageHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageHeart == null) {
                break missingId;
            }

            id = R.id.tv_low_heart;
            TextView tvLowHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvLowHeart == null) {
                break missingId;
            }

            id = R.id.tv_up_heart;
            TextView tvUpHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvUpHeart == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; this cast is reached only after all four
            // lookups found their views.
            return new LayoutHeartRateStatisticsBinding((ConstraintLayout) rootView, linearLayout2,
                    tvAverageHeart, tvLowHeart, tvUpHeart);
        }
        // id still holds the id that failed, and getResourceName expands it to its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
