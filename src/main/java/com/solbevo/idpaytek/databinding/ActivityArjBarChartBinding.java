/*
 * Binds the bar chart layout, a CoordinatorLayout holding four RecyclerViews, into final fields so
 * callers reach each list directly. The inflate overloads inflate the layout and pass the root to
 * bind, which requires all four views and throws with the name of the first one it cannot find.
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

public final class ActivityArjBarChartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView barChartRv;

  @NonNull
  public final RecyclerView xAxisRv;

  /**
   * yAxisR and yAxisRv come from two separate ids, y_axis_r and y_axis_rv, and the layout must
   * contain both or bind fails.
   */
  @NonNull
  public final RecyclerView yAxisR;

  @NonNull
  public final RecyclerView yAxisRv;

  private ActivityArjBarChartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView barChartRv, @NonNull RecyclerView xAxisRv, @NonNull RecyclerView yAxisR,
      @NonNull RecyclerView yAxisRv) {
    this.rootView = rootView;
    this.barChartRv = barChartRv;
    this.xAxisRv = xAxisRv;
    this.yAxisR = yAxisR;
    this.yAxisRv = yAxisRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArjBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArjBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is attached below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arj_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArjBarChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before every lookup, so on a break it still names the missing view. If only
    // x_axis_rv is absent, bar_chart_rv is found and the message reports x_axis_rv.
    missingId: {
      id = R.id.bar_chart_rv;
      RecyclerView barChartRv = rootView.findViewById(id);
      if (barChartRv == null) {
        break missingId;
      }

      id = R.id.x_axis_rv;
      RecyclerView xAxisRv = rootView.findViewById(id);
      if (xAxisRv == null) {
        break missingId;
      }

      id = R.id.y_axis_r;
      RecyclerView yAxisR = rootView.findViewById(id);
      if (yAxisR == null) {
        break missingId;
      }

      id = R.id.y_axis_rv;
      RecyclerView yAxisRv = rootView.findViewById(id);
      if (yAxisRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivityArjBarChartBinding((CoordinatorLayout) rootView, barChartRv, xAxisRv,
          yAxisR, yAxisRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
