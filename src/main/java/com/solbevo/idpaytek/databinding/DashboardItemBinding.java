/*
 * Binds dashboard_item, a MaterialCardView holding a count text view, an image view and a label
 * text view. bind looks up the three children by ID and reuses the root card for dashboardCv, so
 * only the children can be missing. inflate loads the layout unattached, adds it to parent on
 * request, and then binds it.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class DashboardItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView countTv;

    /**
     * This is the same object as rootView, exposed as a public field while the root is also
     * reached through getRoot.
     */
    @NonNull
    public final MaterialCardView dashboardCv;

    @NonNull
    public final AppCompatImageView dashboardItemIv;

    @NonNull
    public final AppCompatTextView dashboardItemText;

    private DashboardItemBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView countTv, @NonNull MaterialCardView dashboardCv,
            @NonNull AppCompatImageView dashboardItemIv,
            @NonNull AppCompatTextView dashboardItemText) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.dashboardCv = dashboardCv;
        this.dashboardItemIv = dashboardItemIv;
        this.dashboardItemText = dashboardItemText;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the card its layout parameters
        // from parent and leaves attaching to the check below.
        View root = inflater.inflate(R.layout.dashboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.count_tv;
            AppCompatTextView countTv = rootView.findViewById(id);
            if (countTv == null) {
                break missingId;
            }

            // Taken from the root, not found by ID, so no missing-ID check applies. If the root is
            // not a MaterialCardView, this cast throws ClassCastException before the remaining
            // lookups run.
            MaterialCardView dashboardCv = (MaterialCardView) rootView;

            id = R.id.dashboard_item_iv;
            AppCompatImageView dashboardItemIv = rootView.findViewById(id);
            if (dashboardItemIv == null) {
                break missingId;
            }

            id = R.id.dashboard_item_text;
            AppCompatTextView dashboardItemText = rootView.findViewById(id);
            if (dashboardItemText == null) {
                break missingId;
            }

            return new DashboardItemBinding((MaterialCardView) rootView, countTv, dashboardCv,
                    dashboardItemIv, dashboardItemText);
        }
        // id keeps the last ID assigned before the break, and the cast of the root between lookups
        // never changes it, so the message names count_tv, dashboard_item_iv or
        // dashboard_item_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
