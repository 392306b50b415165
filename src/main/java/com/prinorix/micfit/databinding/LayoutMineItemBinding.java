/*
 * Binds the layout_mine_item layout, a ConstraintLayout that holds an image, two TextViews and
 * seven RelativeLayout rows. inflate builds the tree from the layout resource, may add it to a
 * parent, and then calls bind. bind resolves all ten child views by id in a fixed order and passes
 * them, with the root, to the private constructor. Every lookup must return a view before the
 * binding exists, so all of its public fields are non-null; the first failed lookup instead throws
 * a NullPointerException carrying that view's resource name.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prinorix.micfit.R;

/**
 * A view binding class for the <code>layout/layout_mine_item</code> layout file.
 */
public final class LayoutMineItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as ConstraintLayout, while the field itself stays private.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivImg;

    /**
     * Each RelativeLayout field is found by its own id in bind; none of them is the root itself.
     */
    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlFeedtype;

    @NonNull
    public final RelativeLayout rlMydata;

    @NonNull
    public final RelativeLayout rlPaihangbang;

    @NonNull
    public final RelativeLayout rlPersonData;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is private, so bind is the only way to build a binding, and that keeps the
     * non-null guarantee on all ten child fields.
     */
    private LayoutMineItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivImg, @NonNull RelativeLayout rlAbout,
            @NonNull RelativeLayout rlFeedtype, @NonNull RelativeLayout rlMydata,
            @NonNull RelativeLayout rlPaihangbang, @NonNull RelativeLayout rlPersonData,
            @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlTop,
            @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rlAbout = rlAbout;
        this.rlFeedtype = rlFeedtype;
        this.rlMydata = rlMydata;
        this.rlPaihangbang = rlPaihangbang;
        this.rlPersonData = rlPersonData;
        this.rlSetting = rlSetting;
        this.rlTop = rlTop;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container; callers add
        // getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from the parent while
        // still returning the layout root that bind needs; attaching here would return the parent
        // instead.
        View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Checks run top to bottom: with rl_mydata and tv_name both missing, id is
            // R.id.rl_mydata at the break, and that name is reported.
            id = R.id.iv_img;
            ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rl_about;
            RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rl_feedtype;
            RelativeLayout rlFeedtype = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedtype == null) {
                break missingId;
            }

            id = R.id.rl_mydata;
            RelativeLayout rlMydata = ViewBindings.findChildViewById(rootView, id);
            if (rlMydata == null) {
                break missingId;
            }

            id = R.id.rl_paihangbang;
            RelativeLayout rlPaihangbang = ViewBindings.findChildViewById(rootView, id);
            if (rlPaihangbang == null) {
                break missingId;
            }

            id = R.id.rl_person_data;
            RelativeLayout rlPersonData = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonData == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // The two TextViews are looked up last, so a missing text view is reported only after
            // all the image and row lookups have passed.
            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All ten lookups have passed; the cast requires the root to be a ConstraintLayout and
            // throws ClassCastException otherwise.
            return new LayoutMineItemBinding((ConstraintLayout) rootView, ivImg, rlAbout, rlFeedtype,
                    rlMydata, rlPaihangbang, rlPersonData, rlSetting, rlTop, tvId, tvName);
        }
        // getResourceName turns the int id into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
