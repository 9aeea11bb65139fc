/*
 * Binds dept_list_item, a MaterialCardView with two text views. bind finds both by ID and uses the
 * root itself as deptCv, and inflate loads the layout, optionally attaches it, then binds.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class DeptListItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView deptCountItemTv;

    /**
     * Not looked up by ID: it is the root card, so this field and getRoot() return the same
     * instance.
     */
    @NonNull
    public final MaterialCardView deptCv;

    @NonNull
    public final AppCompatTextView deptNameItemTv;

    private DeptListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView deptCountItemTv, @NonNull MaterialCardView deptCv,
            @NonNull AppCompatTextView deptNameItemTv) {
        this.rootView = rootView;
        this.deptCountItemTv = deptCountItemTv;
        this.deptCv = deptCv;
        this.deptNameItemTv = deptNameItemTv;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeptListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the card is returned with no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeptListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dept_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeptListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.dept_count_item_tv;
            // A null rootView makes this call throw NullPointerException before any ID is checked.
            AppCompatTextView deptCountItemTv = rootView.findViewById(id);
            if (deptCountItemTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a MaterialCardView. It does
            // not change id, so a later failure still reports dept_name_item_tv.
            MaterialCardView deptCv = (MaterialCardView) rootView;

            id = R.id.dept_name_item_tv;
            AppCompatTextView deptNameItemTv = rootView.findViewById(id);
            if (deptNameItemTv == null) {
                break missingId;
            }

            return new DeptListItemBinding((MaterialCardView) rootView, deptCountItemTv, deptCv,
                    deptNameItemTv);
        }
        // Resolves whichever of the two text view IDs failed into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
