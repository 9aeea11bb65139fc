/*
 * Binds the attendance_filter_view layout, a card with one button and two date text views, and
 * gives the caller typed fields for them. Either inflate overload creates the views and hands the
 * root to bind, which finds the three children by ID in a fixed order. A missing child stops
 * binding with a NullPointerException naming its ID.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class AttendanceFilterViewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton applyFilterPopUp;

    @NonNull
    public final AppCompatTextView fromDateTvFilter;

    @NonNull
    public final AppCompatTextView toDateTvFilter;

    private AttendanceFilterViewBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton applyFilterPopUp,
            @NonNull AppCompatTextView fromDateTvFilter, @NonNull AppCompatTextView toDateTvFilter) {
        this.rootView = rootView;
        this.applyFilterPopUp = applyFilterPopUp;
        this.fromDateTvFilter = fromDateTvFilter;
        this.toDateTvFilter = toDateTvFilter;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttendanceFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttendanceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not left to the inflater here. When attachToParent is true, addView below
        // attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.attendance_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttendanceFilterViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so on a break it names the absent view; a layout
        // without to_date_tv_filter gets past the first two checks and the message names
        // to_date_tv_filter.
        missingId: {
            id = R.id.apply_filter_pop_up;
            MaterialButton applyFilterPopUp = rootView.findViewById(id);
            if (applyFilterPopUp == null) {
                break missingId;
            }

            id = R.id.from_date_tv_filter;
            AppCompatTextView fromDateTvFilter = rootView.findViewById(id);
            if (fromDateTvFilter == null) {
                break missingId;
            }

            id = R.id.to_date_tv_filter;
            AppCompatTextView toDateTvFilter = rootView.findViewById(id);
            if (toDateTvFilter == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups pass, so a wrong root type surfaces as
            // ClassCastException only once every child is present.
            return new AttendanceFilterViewBinding((MaterialCardView) rootView, applyFilterPopUp,
                    fromDateTvFilter, toDateTvFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
