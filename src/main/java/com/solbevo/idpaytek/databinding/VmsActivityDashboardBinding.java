/*
 * Binds the vms_activity_dashboard layout, whose CoordinatorLayout root holds one required
 * RecyclerView. Both inflate methods go through bind, which throws if that RecyclerView is absent.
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

public final class VmsActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView dashboardGridRv;

  private VmsActivityDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView dashboardGridRv) {
    this.rootView = rootView;
    this.dashboardGridRv = dashboardGridRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmsActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmsActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vms_activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmsActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only ID this block can report is dashboard_grid_rv.
    missingId: {
      id = R.id.dashboard_grid_rv;
      RecyclerView dashboardGridRv = rootView.findViewById(id);
      if (dashboardGridRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new VmsActivityDashboardBinding((CoordinatorLayout) rootView, dashboardGridRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
