/*
 * Binds content_dashboard, which holds a grid RecyclerView and an included weekly attendance
 * section. bind finds both by ID and hands the included section to
 * WeeklyAttendanceViewBinding.bind, nesting that binding inside this one. inflate only loads the
 * layout and optionally attaches it before calling bind.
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

public final class ContentDashboardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView dashboardGridRv;

    /**
     * Holds a nested binding built from the included view, not the view itself.
     */
    @NonNull
    public final WeeklyAttendanceViewBinding weeklyAttView;

    private ContentDashboardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView dashboardGridRv,
            @NonNull WeeklyAttendanceViewBinding weeklyAttView) {
        this.rootView = rootView;
        this.dashboardGridRv = dashboardGridRv;
        this.weeklyAttView = weeklyAttView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDashboardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.dashboard_grid_rv;
            RecyclerView dashboardGridRv = rootView.findViewById(id);
            if (dashboardGridRv == null) {
                break missingId;
            }

            id = R.id.weekly_att_view;
            // Typed as a plain View because it is passed on to the nested bind rather than stored
            // directly.
            View weeklyAttView = rootView.findViewById(id);
            if (weeklyAttView == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind receives a real view. Any
            // exception it throws propagates out of this method unchanged instead of going through
            // the missing-ID path below.
            WeeklyAttendanceViewBinding binding_weeklyAttView = WeeklyAttendanceViewBinding.bind(weeklyAttView);

            return new ContentDashboardBinding((CoordinatorLayout) rootView, dashboardGridRv,
                    binding_weeklyAttView);
        }
        // id here is either dashboard_grid_rv or weekly_att_view, whichever lookup returned null
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
