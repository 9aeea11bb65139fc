/*
 * Binds the fragment_department_wise_analytics layout, a CoordinatorLayout with a RecyclerView and
 * a ProgressBar, to typed fields. The binding is created through inflate or bind. It exposes the
 * list and the progress bar so the owner can use them directly rather than searching the view
 * tree.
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

public final class FragmentDepartmentWiseAnalyticsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView departmentsRv;

  @NonNull
  public final ProgressBar deptProgress;

  private FragmentDepartmentWiseAnalyticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView departmentsRv, @NonNull ProgressBar deptProgress) {
    this.rootView = rootView;
    this.departmentsRv = departmentsRv;
    this.deptProgress = deptProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentWiseAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for callers that add it to a container themselves; with no parent,
    // the root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentWiseAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_department_wise_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentWiseAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // departments_rv is checked before dept_progress; if both are missing, only departments_rv
      // is named in the error.
      id = R.id.departments_rv;
      RecyclerView departmentsRv = rootView.findViewById(id);
      if (departmentsRv == null) {
        break missingId;
      }

      id = R.id.dept_progress;
      ProgressBar deptProgress = rootView.findViewById(id);
      if (deptProgress == null) {
        break missingId;
      }

      // The constructor runs only after both lookups return non-null, which is what backs the
      // @NonNull on the fields.
      return new FragmentDepartmentWiseAnalyticsBinding((CoordinatorLayout) rootView,
          departmentsRv, deptProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
