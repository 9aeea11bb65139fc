/*
 * Binds the visitor log list layout to typed fields: a filter button, a no-data panel with its
 * text view, a recycler view, a progress bar, and the root again as viewVmsList. The inflate
 * overloads build the layout and pass its root to bind. bind looks up the children by id in order
 * and stops at the first absent one with a NullPointerException naming it. Only bind calls the
 * private constructor, so all fields are non-null.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;

public final class ActivityVmslogListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton filterBtnVmsList;

  @NonNull
  public final LinearLayoutCompat noDataFoundView;

  @NonNull
  public final AppCompatTextView noDataTvVmsList;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout viewVmsList;

  @NonNull
  public final RecyclerView visitorLogRv;

  @NonNull
  public final ProgressBar vmsListLoading;

  /**
   * Arguments are positional and mirror the fields, so bind must pass them in this order.
   */
  private ActivityVmslogListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton filterBtnVmsList,
      @NonNull LinearLayoutCompat noDataFoundView, @NonNull AppCompatTextView noDataTvVmsList,
      @NonNull CoordinatorLayout viewVmsList, @NonNull RecyclerView visitorLogRv,
      @NonNull ProgressBar vmsListLoading) {
    this.rootView = rootView;
    this.filterBtnVmsList = filterBtnVmsList;
    this.noDataFoundView = noDataFoundView;
    this.noDataTvVmsList = noDataTvVmsList;
    this.viewVmsList = viewVmsList;
    this.visitorLogRv = visitorLogRv;
    this.vmsListLoading = vmsListLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmslogListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmslogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vmslog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmslogListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.filter_btn_vms_list;
      FloatingActionButton filterBtnVmsList = rootView.findViewById(id);
      if (filterBtnVmsList == null) {
        break missingId;
      }

      id = R.id.no_data_found_view;
      LinearLayoutCompat noDataFoundView = rootView.findViewById(id);
      if (noDataFoundView == null) {
        break missingId;
      }

      id = R.id.no_data_tv_vms_list;
      AppCompatTextView noDataTvVmsList = rootView.findViewById(id);
      if (noDataTvVmsList == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after the first three lookups succeed.
      CoordinatorLayout viewVmsList = (CoordinatorLayout) rootView;

      id = R.id.visitor_log_rv;
      RecyclerView visitorLogRv = rootView.findViewById(id);
      if (visitorLogRv == null) {
        break missingId;
      }

      id = R.id.vms_list_loading;
      ProgressBar vmsListLoading = rootView.findViewById(id);
      if (vmsListLoading == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and viewVmsList are one view.
      return new ActivityVmslogListBinding((CoordinatorLayout) rootView, filterBtnVmsList,
          noDataFoundView, noDataTvVmsList, viewVmsList, visitorLogRv, vmsListLoading);
    }
    // id still holds the last id tried, which is the missing one. A missing recycler view reports
    // its visitor_log_rv name, and the progress bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
