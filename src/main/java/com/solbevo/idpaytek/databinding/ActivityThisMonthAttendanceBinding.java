/*
 * Wraps the activity_this_month_attendance layout, a CoordinatorLayout root holding a ViewPager
 * and a TabLayout, and exposes both as final fields so a caller can wire the tabs to the pager.
 * Inflation goes through bind, which resolves the pager first and the tabs second. It returns the
 * holder only when both exist and otherwise throws a NullPointerException carrying the missing
 * id's resource name. The holder only carries references: it sets no adapter and links neither
 * view to the other.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevo.idpaytek.R;

public final class ActivityThisMonthAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager thisMonthAttendancePager;

  @NonNull
  public final TabLayout thisMonthAttendanceTabs;

  private ActivityThisMonthAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager thisMonthAttendancePager,
      @NonNull TabLayout thisMonthAttendanceTabs) {
    this.rootView = rootView;
    this.thisMonthAttendancePager = thisMonthAttendancePager;
    this.thisMonthAttendanceTabs = thisMonthAttendanceTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThisMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params reach the root, and the root is not added to
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThisMonthAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below attaches the root only when the
    // caller asks.
    View root = inflater.inflate(R.layout.activity_this_month_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThisMonthAttendanceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The pager is looked up before the tabs, so if both are missing the error names
      // this_month_attendance_pager.
      id = R.id.this_month_attendance_pager;
      ViewPager thisMonthAttendancePager = rootView.findViewById(id);
      if (thisMonthAttendancePager == null) {
        break missingId;
      }

      id = R.id.this_month_attendance_tabs;
      TabLayout thisMonthAttendanceTabs = rootView.findViewById(id);
      if (thisMonthAttendanceTabs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityThisMonthAttendanceBinding((CoordinatorLayout) rootView,
          thisMonthAttendancePager, thisMonthAttendanceTabs);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
