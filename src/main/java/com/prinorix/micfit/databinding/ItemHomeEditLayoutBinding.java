/*
 * Holds a typed reference to the single AppCompatTextView of the item_home_edit_layout layout,
 * whose root is a LinearLayoutCompat. inflate creates the tree and hands it to bind, which throws
 * a NullPointerException naming tv_editCard if that view is absent.
 */
package com.prinorix.micfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.micfit.R;

public final class ItemHomeEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvEditCard;

    /**
     * Private; only bind creates instances, after finding the text view.
     */
    private ItemHomeEditLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvEditCard) {
        this.rootView = rootView;
        this.tvEditCard = tvEditCard;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the new root; with a true flag it is added to
        // a parent that must be non-null.
        View root = inflater.inflate(R.layout.item_home_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeEditLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // With only one lookup, reaching the code after this block always means tv_editCard was
        // not found.
        missingId: {
            id = R.id.tv_editCard;
            AppCompatTextView tvEditCard = ViewBindings.findChildViewById(rootView, id);
            if (tvEditCard == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
            return new ItemHomeEditLayoutBinding((LinearLayoutCompat) rootView, tvEditCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
