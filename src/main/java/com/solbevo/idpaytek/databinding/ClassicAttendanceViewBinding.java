/*
 * Binds classic_attendance_view, a CoordinatorLayout whose one required child is a RecyclerView.
 * inflate loads the layout and optionally attaches it, and bind checks that the RecyclerView
 * exists before constructing the binding.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ClassicAttendanceViewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Looked up by ID rather than being the root, so it may be any descendant of the
     * CoordinatorLayout.
     */
    @NonNull
    public final RecyclerView classicAttendanceRv;

    private ClassicAttendanceViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView classicAttendanceRv) {
        this.rootView = rootView;
        this.classicAttendanceRv = classicAttendanceRv;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassicAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassicAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.classic_attendance_view, parent, false);
        // Attaching happens after inflation with attachToRoot false, so the returned root is the
        // inflated layout rather than the parent. A null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassicAttendanceViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // With only one lookup, the error path can name only classic_attendance_rv.
        missingId: {
            id = R.id.classic_attendance_rv;
            RecyclerView classicAttendanceRv = rootView.findViewById(id);
            if (classicAttendanceRv == null) {
                break missingId;
            }

            return new ClassicAttendanceViewBinding((CoordinatorLayout) rootView,
                    classicAttendanceRv);
        }
        // Only reached through the break above, so id is the RecyclerView's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
