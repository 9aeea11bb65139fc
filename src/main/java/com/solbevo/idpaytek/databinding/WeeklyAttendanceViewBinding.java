/*
 * Holds typed references to the weekly_attendance_view layout: a LinearLayoutCompat named
 * calendar_week_view, a circular profile image, and profile name and role text views, all inside a
 * MaterialCardView root. Both inflate methods go through bind, which requires all four children
 * and throws naming the first missing ID. The references are final and fixed to the one view tree
 * passed to bind.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WeeklyAttendanceViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayoutCompat, so the layout must declare calendar_week_view as that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat calendarWeekView;

  @NonNull
  public final CircleImageView profileImageInDashboard;

  @NonNull
  public final MaterialTextView profileNameDashboardTv;

  @NonNull
  public final MaterialTextView profileRoleDashboardTv;

  private WeeklyAttendanceViewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat calendarWeekView,
      @NonNull CircleImageView profileImageInDashboard,
      @NonNull MaterialTextView profileNameDashboardTv,
      @NonNull MaterialTextView profileRoleDashboardTv) {
    this.rootView = rootView;
    this.calendarWeekView = calendarWeekView;
    this.profileImageInDashboard = profileImageInDashboard;
    this.profileNameDashboardTv = profileNameDashboardTv;
    this.profileRoleDashboardTv = profileRoleDashboardTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so that bind gets the card itself; it is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.weekly_attendance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAttendanceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Views are checked in the order calendar week, image, name, role. If both text views are
    // absent, only profile_name_dashboard_tv is named.
    missingId: {
      id = R.id.calendar_week_view;
      LinearLayoutCompat calendarWeekView = rootView.findViewById(id);
      if (calendarWeekView == null) {
        break missingId;
      }

      id = R.id.profile_image_in_dashboard;
      CircleImageView profileImageInDashboard = rootView.findViewById(id);
      if (profileImageInDashboard == null) {
        break missingId;
      }

      id = R.id.profile_name_dashboard_tv;
      MaterialTextView profileNameDashboardTv = rootView.findViewById(id);
      if (profileNameDashboardTv == null) {
        break missingId;
      }

      id = R.id.profile_role_dashboard_tv;
      MaterialTextView profileRoleDashboardTv = rootView.findViewById(id);
      if (profileRoleDashboardTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new WeeklyAttendanceViewBinding((MaterialCardView) rootView, calendarWeekView,
          profileImageInDashboard, profileNameDashboardTv, profileRoleDashboardTv);
    }
    // The resource name is read from the root's own Resources, so the message lists the ID as
    // package:id/entry, for example ending in id/profile_role_dashboard_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
