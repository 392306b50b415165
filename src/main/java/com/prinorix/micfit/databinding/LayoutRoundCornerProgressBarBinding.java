/*
 * Binds the layout_round_corner_progress_bar layout, a LinearLayout root with two nested progress
 * LinearLayouts. inflate builds the tree, may add it to a parent, and then calls bind. bind uses
 * the root itself as the background layout and looks up the progress and secondary progress
 * layouts by id. Only those two lookups can fail, and the first that does throws a
 * NullPointerException naming its id.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * A view binding class for the <code>layout/layout_round_corner_progress_bar</code> layout file.
 */
public final class LayoutRoundCornerProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same view as rootView, since bind assigns both from the root.
     */
    @NonNull
    public final LinearLayout layoutBackground;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final LinearLayout layoutSecondaryProgress;

    private LayoutRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutProgress,
            @NonNull LinearLayout layoutSecondaryProgress) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
        this.layoutProgress = layoutProgress;
        this.layoutSecondaryProgress = layoutSecondaryProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the layout root that bind casts; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_round_corner_progress_bar, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoundCornerProgressBarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // The root serves as the background without a lookup, so this step never breaks out; a
            // root that is not a LinearLayout throws ClassCastException before any id is checked.
            LinearLayout layoutBackground = (LinearLayout) rootView;

            id = R.id.layout_progress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            // Checked after layout_progress, so if both are absent the message names
            // layout_progress.
            id = R.id.layout_secondary_progress;
            LinearLayout layoutSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondaryProgress == null) {
                break missingId;
            }

            return new LayoutRoundCornerProgressBarBinding((LinearLayout) rootView, layoutBackground,
                    layoutProgress, layoutSecondaryProgress);
        }
        // At this point id can only be layout_progress or layout_secondary_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
