/*
 * Binds the layout_none layout, a ConstraintLayout root that holds an icon, a LinearLayout, title
 * and description TextViews, and a nested ConstraintLayout. inflate builds the tree, may add it to
 * a parent, and then calls bind. bind resolves each of the five children by id and returns only
 * when every lookup finds a view. It then wraps them, with the root, through the private
 * constructor; a missing child ends in a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * A view binding class for the <code>layout/layout_none</code> layout file.
 */
public final class LayoutNoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHolderIcon;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvHolderDesc;

    @NonNull
    public final TextView tvHolderTitle;

    /**
     * Found by its own id lookup in bind, not taken from the root as rootView is.
     */
    @NonNull
    public final ConstraintLayout viewNone;

    /**
     * Private, and called only from bind after every lookup has succeeded.
     */
    private LayoutNoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHolderIcon,
            @NonNull LinearLayout llView, @NonNull TextView tvHolderDesc,
            @NonNull TextView tvHolderTitle, @NonNull ConstraintLayout viewNone) {
        this.rootView = rootView;
        this.ivHolderIcon = ivHolderIcon;
        this.llView = llView;
        this.tvHolderDesc = tvHolderDesc;
        this.tvHolderTitle = tvHolderTitle;
        this.viewNone = viewNone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the returned view for bind; parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.layout_none, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoneBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // The lookup order decides the report: with ll_view and view_none both missing, the
            // message names ll_view.
            id = R.id.iv_holder_icon;
            ImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHolderIcon == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.tv_holder_desc;
            TextView tvHolderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHolderDesc == null) {
                break missingId;
            }

            id = R.id.tv_holder_title;
            TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHolderTitle == null) {
                break missingId;
            }

            id = R.id.view_none;
            ConstraintLayout viewNone = ViewBindings.findChildViewById(rootView, id);
            if (viewNone == null) {
                break missingId;
            }

            // Reached only after all five lookups have succeeded; the root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new LayoutNoneBinding((ConstraintLayout) rootView, ivHolderIcon, llView,
                    tvHolderDesc, tvHolderTitle, viewNone);
        }
        // id holds the id of the failed lookup, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
