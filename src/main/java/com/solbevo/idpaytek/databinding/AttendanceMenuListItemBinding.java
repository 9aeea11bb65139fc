/*
 * Binds the attendance_menu_list_item layout, a root card holding two text views. inflate creates
 * the views and passes the root to bind, which casts it to the card type and then finds both
 * children by ID. A missing child throws a NullPointerException naming its ID, and
 * attendanceMenuCv and getRoot share the root object.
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

public final class AttendanceMenuListItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView attendanceMenuCv;

    @NonNull
    public final AppCompatTextView attendanceMenuTv;

    @NonNull
    public final AppCompatTextView countTv;

    private AttendanceMenuListItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView attendanceMenuCv, @NonNull AppCompatTextView attendanceMenuTv,
            @NonNull AppCompatTextView countTv) {
        this.rootView = rootView;
        this.attendanceMenuCv = attendanceMenuCv;
        this.attendanceMenuTv = attendanceMenuTv;
        this.countTv = countTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttendanceMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttendanceMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. addView below attaches when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.attendance_menu_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttendanceMenuListItemBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a non-card root fails with ClassCastException
        // before any missing child is reported.
        MaterialCardView attendanceMenuCv = (MaterialCardView) rootView;

        int id;
        // id holds the ID being searched, so after a break it names the missing one; a layout with
        // attendance_menu_tv but no count_tv yields a message naming count_tv.
        missingId: {
            id = R.id.attendance_menu_tv;
            AppCompatTextView attendanceMenuTv = rootView.findViewById(id);
            if (attendanceMenuTv == null) {
                break missingId;
            }

            id = R.id.count_tv;
            AppCompatTextView countTv = rootView.findViewById(id);
            if (countTv == null) {
                break missingId;
            }

            return new AttendanceMenuListItemBinding((MaterialCardView) rootView, attendanceMenuCv,
                    attendanceMenuTv, countTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
