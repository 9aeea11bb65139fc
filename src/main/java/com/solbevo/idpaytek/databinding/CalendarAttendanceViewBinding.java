/*
 * Binds the calendar_attendance_view layout: a CoordinatorLayout holding a circular progress view,
 * two RecyclerViews, two image buttons, a month text view and a year spinner. inflate loads the
 * layout without attaching it, optionally adds it to parent, then calls bind. bind looks up all
 * seven children by ID under the root and builds the binding only when every one is found;
 * otherwise it throws. All fields are final and set once in the private constructor, so a binding
 * keeps referring to the views it was created from.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

public final class CalendarAttendanceViewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CircularProgressView attendancePercentageProgress;

    @NonNull
    public final RecyclerView calendarRv;

    @NonNull
    public final AppCompatImageButton leftMonthBtn;

    @NonNull
    public final AppCompatTextView monthTv;

    @NonNull
    public final RecyclerView monthsRv;

    @NonNull
    public final AppCompatImageButton rightMonthBtn;

    @NonNull
    public final AppCompatSpinner yearSpinner;

    private CalendarAttendanceViewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CircularProgressView attendancePercentageProgress,
            @NonNull RecyclerView calendarRv, @NonNull AppCompatImageButton leftMonthBtn,
            @NonNull AppCompatTextView monthTv, @NonNull RecyclerView monthsRv,
            @NonNull AppCompatImageButton rightMonthBtn, @NonNull AppCompatSpinner yearSpinner) {
        this.rootView = rootView;
        this.attendancePercentageProgress = attendancePercentageProgress;
        this.calendarRv = calendarRv;
        this.leftMonthBtn = leftMonthBtn;
        this.monthTv = monthTv;
        this.monthsRv = monthsRv;
        this.rightMonthBtn = rightMonthBtn;
        this.yearSpinner = yearSpinner;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the root's layout_ attributes be
        // resolved against parent without adding the root yet.
        View root = inflater.inflate(R.layout.calendar_attendance_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarAttendanceViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path, with id still holding the ID of the lookup that failed.
        missingId: {
            id = R.id.attendance_percentage_progress;
            // findViewById searches the root and all its descendants, so the view may sit at any
            // depth. A view with this ID but a different class fails the assignment's cast with
            // ClassCastException.
            CircularProgressView attendancePercentageProgress = rootView.findViewById(id);
            if (attendancePercentageProgress == null) {
                break missingId;
            }

            id = R.id.calendar_rv;
            RecyclerView calendarRv = rootView.findViewById(id);
            if (calendarRv == null) {
                break missingId;
            }

            id = R.id.left_month_btn;
            AppCompatImageButton leftMonthBtn = rootView.findViewById(id);
            if (leftMonthBtn == null) {
                break missingId;
            }

            id = R.id.month_tv;
            AppCompatTextView monthTv = rootView.findViewById(id);
            if (monthTv == null) {
                break missingId;
            }

            id = R.id.months_rv;
            RecyclerView monthsRv = rootView.findViewById(id);
            if (monthsRv == null) {
                break missingId;
            }

            id = R.id.right_month_btn;
            AppCompatImageButton rightMonthBtn = rootView.findViewById(id);
            if (rightMonthBtn == null) {
                break missingId;
            }

            id = R.id.year_spinner;
            AppCompatSpinner yearSpinner = rootView.findViewById(id);
            if (yearSpinner == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root itself must be a
            // CoordinatorLayout or this cast throws.
            return new CalendarAttendanceViewBinding((CoordinatorLayout) rootView,
                    attendancePercentageProgress, calendarRv, leftMonthBtn, monthTv, monthsRv,
                    rightMonthBtn, yearSpinner);
        }
        // Converts the failed numeric ID into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
