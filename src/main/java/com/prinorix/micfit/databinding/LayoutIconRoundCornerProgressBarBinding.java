/*
 * Binds the layout_icon_round_corner_progress_bar layout, a LinearLayout root that holds an icon
 * and two nested progress LinearLayouts. inflate creates the tree, may add it to a parent, and
 * then calls bind. bind looks up the icon and both progress layouts by id. The background layout
 * is not looked up: bind takes the root itself for it, so layoutBackground and getRoot() return
 * the same view.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * A view binding class for the <code>layout/layout_icon_round_corner_progress_bar</code> layout file.
 */
public final class LayoutIconRoundCornerProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProgressIcon;

    /**
     * Same object as rootView; bind assigns it by casting the root, not through an id lookup.
     */
    @NonNull
    public final LinearLayout layoutBackground;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final LinearLayout layoutSecondaryProgress;

    private LayoutIconRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProgressIcon, @NonNull LinearLayout layoutBackground,
            @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutSecondaryProgress) {
        this.rootView = rootView;
        this.ivProgressIcon = ivProgressIcon;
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
    public static LayoutIconRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root carries no parent layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIconRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the returned view is the layout root rather than the
        // parent; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_icon_round_corner_progress_bar, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIconRoundCornerProgressBarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // The icon is checked first, so a missing icon is reported before any missing progress
            // layout.
            id = R.id.iv_progress_icon;
            ImageView ivProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressIcon == null) {
                break missingId;
            }

            // The background has no lookup and no null check, because the root is used directly,
            // so this step cannot break out. A root that is not a LinearLayout throws
            // ClassCastException here, after the icon has been found.
            LinearLayout layoutBackground = (LinearLayout) rootView;

            id = R.id.layout_progress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.layout_secondary_progress;
            LinearLayout layoutSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondaryProgress == null) {
                break missingId;
            }

            return new LayoutIconRoundCornerProgressBarBinding((LinearLayout) rootView, ivProgressIcon,
                    layoutBackground, layoutProgress, layoutSecondaryProgress);
        }
        // Only a failed lookup reaches this point, so id is one of the three looked-up ids and
        // never the background's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
