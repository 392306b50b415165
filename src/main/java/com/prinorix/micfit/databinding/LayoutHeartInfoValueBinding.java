/*
 * Binds the layout_heart_info_value layout to typed view references. inflate builds the view tree
 * from the layout resource, may add it to a parent, and then hands the root to bind. bind looks up
 * seven TextViews by id and passes them, with the RelativeLayout root, to the private constructor.
 * bind needs a root that is a RelativeLayout and holds each of those ids; otherwise it throws
 * instead of returning a partly filled binding.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

/**
 * A view binding class for the <code>layout/layout_heart_info_value</code> layout file.
 */
public final class LayoutHeartInfoValueBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather
     * than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once by the constructor from bind's lookups, which reject
     * null, so a binding never holds a null view.
     */
    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv13;

    @NonNull
    public final TextView tv14;

    @NonNull
    public final TextView tv15;

    @NonNull
    public final TextView tv9;

    private LayoutHeartInfoValueBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
            @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv13,
            @NonNull TextView tv14, @NonNull TextView tv15, @NonNull TextView tv9) {
        this.rootView = rootView;
        this.tv = tv;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv9 = tv9;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeartInfoValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a container, and
        // the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeartInfoValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the inflater can build layout params for the root, but attach is
        // false because attaching inside inflate would return the parent instead of the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.layout_heart_info_value, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeartInfoValueBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Lookups run in a fixed order, so if both tv10 and tv13 are absent, id holds
            // R.id.tv10 at the break and the message names tv10.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv10;
            TextView tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv13;
            TextView tv13 = ViewBindings.findChildViewById(rootView, id);
            if (tv13 == null) {
                break missingId;
            }

            id = R.id.tv14;
            TextView tv14 = ViewBindings.findChildViewById(rootView, id);
            if (tv14 == null) {
                break missingId;
            }

            id = R.id.tv15;
            TextView tv15 = ViewBindings.findChildViewById(rootView, id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here, and only after all seven lookups have succeeded.
            return new LayoutHeartInfoValueBinding((RelativeLayout) rootView, tv, tv10, tv11, tv13,
                    tv14, tv15, tv9);
        }
        // Reached only through a break, so id holds the id of the failed lookup; it is turned into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
