/*
 * Binds the attendance_list_item layout, a root card with nine child views: two images and seven
 * text views. inflate creates the tree and calls bind, which a caller can also use on an already
 * inflated root. bind casts the root first, then finds the children by ID in a fixed order, and
 * returns a binding only when all nine are found. attendItemCv and getRoot return the same card
 * object.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class AttendanceListItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView attendItemCv;

    @NonNull
    public final AppCompatTextView dateTv;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final AppCompatTextView inTimeTv;

    @NonNull
    public final AppCompatTextView outTimeTv;

    @NonNull
    public final AppCompatTextView reachedTv;

    @NonNull
    public final TextView shiftTv;

    @NonNull
    public final AppCompatTextView statutsTv;

    @NonNull
    public final AppCompatTextView totalHrsTv;

    private AttendanceListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView attendItemCv, @NonNull AppCompatTextView dateTv,
            @NonNull ImageView imageView5, @NonNull ImageView imageView6,
            @NonNull AppCompatTextView inTimeTv, @NonNull AppCompatTextView outTimeTv,
            @NonNull AppCompatTextView reachedTv, @NonNull TextView shiftTv,
            @NonNull AppCompatTextView statutsTv, @NonNull AppCompatTextView totalHrsTv) {
        this.rootView = rootView;
        this.attendItemCv = attendItemCv;
        this.dateTv = dateTv;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.inTimeTv = inTimeTv;
        this.outTimeTv = outTimeTv;
        this.reachedTv = reachedTv;
        this.shiftTv = shiftTv;
        this.statutsTv = statutsTv;
        this.totalHrsTv = totalHrsTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttendanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttendanceListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here. addView below does so when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.attendance_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttendanceListItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException even when every child ID is present.
        MaterialCardView attendItemCv = (MaterialCardView) rootView;

        int id;
        // A break from this block skips the return with id still set to the ID just tried; if only
        // statuts_tv is absent, the seven lookups before it succeed and the message names
        // statuts_tv.
        missingId: {
            id = R.id.date_tv;
            AppCompatTextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.in_time_tv;
            AppCompatTextView inTimeTv = rootView.findViewById(id);
            if (inTimeTv == null) {
                break missingId;
            }

            id = R.id.out_time_tv;
            AppCompatTextView outTimeTv = rootView.findViewById(id);
            if (outTimeTv == null) {
                break missingId;
            }

            id = R.id.reached_tv;
            AppCompatTextView reachedTv = rootView.findViewById(id);
            if (reachedTv == null) {
                break missingId;
            }

            id = R.id.shift_tv;
            // shiftTv is typed as plain TextView, so any TextView fits here. The other text fields
            // need an AppCompatTextView or subclass, or the assignment throws ClassCastException.
            TextView shiftTv = rootView.findViewById(id);
            if (shiftTv == null) {
                break missingId;
            }

            id = R.id.statuts_tv;
            AppCompatTextView statutsTv = rootView.findViewById(id);
            if (statutsTv == null) {
                break missingId;
            }

            id = R.id.total_hrs_tv;
            AppCompatTextView totalHrsTv = rootView.findViewById(id);
            if (totalHrsTv == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as attendItemCv.
            return new AttendanceListItemBinding((MaterialCardView) rootView, attendItemCv, dateTv,
                    imageView5, imageView6, inTimeTv, outTimeTv, reachedTv, shiftTv, statutsTv,
                    totalHrsTv);
        }
        // getResourceName turns the ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
