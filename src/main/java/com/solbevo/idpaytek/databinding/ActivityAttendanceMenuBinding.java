/*
 * Gives typed access to the progress bar and the list in the attendance menu layout, whose root
 * must be a CoordinatorLayout. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and throws on the first one that is absent, so a returned object
 * always holds all its views.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityAttendanceMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar attMenuLoad;

  @NonNull
  public final RecyclerView attendanceMenuRv;

  private ActivityAttendanceMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar attMenuLoad, @NonNull RecyclerView attendanceMenuRv) {
    this.rootView = rootView;
    this.attMenuLoad = attMenuLoad;
    this.attendanceMenuRv = attendanceMenuRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent supplies only
    // layout params; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_attendance_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.att_menu_load;
      ProgressBar attMenuLoad = rootView.findViewById(id);
      if (attMenuLoad == null) {
        break missingId;
      }

      id = R.id.attendance_menu_rv;
      RecyclerView attendanceMenuRv = rootView.findViewById(id);
      if (attendanceMenuRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAttendanceMenuBinding((CoordinatorLayout) rootView, attMenuLoad,
          attendanceMenuRv);
    }
    // getResourceName yields the package:type/entry form, such as
    // com.solbevo.idpaytek:id/attendance_menu_rv, which makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
