/*
 * Binds the layout_mine_header layout, whose LinearLayoutCompat root also serves as its own
 * container field. inflate creates the tree, may add it to a parent, and then calls bind. bind
 * casts the root and then looks up, by id, the icon, its RelativeLayout wrapper, a
 * ConstraintLayout and the user name TextView. All four lookups must succeed before the private
 * constructor runs; the first missing one ends in a NullPointerException naming it.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.micfit.R;

/**
 * A view binding class for the <code>layout/layout_mine_header</code> layout file.
 */
public final class LayoutMineHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same view as rootView; bind fills both from the root cast, so getRoot() and container return
     * one object.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final RelativeLayout ivIconRel;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final TextView userName;

    private LayoutMineHeaderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container, @NonNull ShapeableImageView ivIcon,
            @NonNull RelativeLayout ivIconRel, @NonNull ConstraintLayout nameLayout,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.container = container;
        this.ivIcon = ivIcon;
        this.ivIconRel = ivIconRel;
        this.nameLayout = nameLayout;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, which leaves placement of getRoot() to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root for bind; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_mine_header, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Because the cast happens before any lookup, a root that is not a LinearLayoutCompat
            // fails with ClassCastException before any id is checked.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            // The lookup order sets the reported id: if ivIcon and userName are both absent, the
            // message names ivIcon.
            id = R.id.ivIcon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivIconRel;
            RelativeLayout ivIconRel = ViewBindings.findChildViewById(rootView, id);
            if (ivIconRel == null) {
                break missingId;
            }

            id = R.id.name_layout;
            ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new LayoutMineHeaderBinding((LinearLayoutCompat) rootView, container, ivIcon,
                    ivIconRel, nameLayout, userName);
        }
        // id was assigned by the lookup that failed; container can never be the cause, since it is
        // not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
