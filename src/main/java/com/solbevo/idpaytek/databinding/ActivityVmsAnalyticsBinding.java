/*
 * Binds the analytics screen layout to typed fields: a bar chart, a progress bar, a floating
 * action button, a card and three text views, plus the root itself exposed again as analyticsView.
 * The inflate overloads build the layout and hand its root to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first one absent. Only bind
 * reaches the private constructor, so a returned instance never holds a null view.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;

public final class ActivityVmsAnalyticsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BarChart analyticsBarChart;

  @NonNull
  public final ProgressBar analyticsDbProgress;

  /**
   * Same object as rootView, so any change made through either field acts on one view.
   */
  @NonNull
  public final CoordinatorLayout analyticsView;

  @NonNull
  public final FloatingActionButton filterBtnAnalytics;

  @NonNull
  public final AppCompatTextView numOfVisTitleTv;

  @NonNull
  public final AppCompatTextView numOfVisitorsCountTvDashboard;

  @NonNull
  public final MaterialCardView visitorCountCv;

  @NonNull
  public final AppCompatTextView visitorsOfAllTypeDeptTv;

  private ActivityVmsAnalyticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BarChart analyticsBarChart, @NonNull ProgressBar analyticsDbProgress,
      @NonNull CoordinatorLayout analyticsView, @NonNull FloatingActionButton filterBtnAnalytics,
      @NonNull AppCompatTextView numOfVisTitleTv,
      @NonNull AppCompatTextView numOfVisitorsCountTvDashboard,
      @NonNull MaterialCardView visitorCountCv,
      @NonNull AppCompatTextView visitorsOfAllTypeDeptTv) {
    this.rootView = rootView;
    this.analyticsBarChart = analyticsBarChart;
    this.analyticsDbProgress = analyticsDbProgress;
    this.analyticsView = analyticsView;
    this.filterBtnAnalytics = filterBtnAnalytics;
    this.numOfVisTitleTv = numOfVisTitleTv;
    this.numOfVisitorsCountTvDashboard = numOfVisitorsCountTvDashboard;
    this.visitorCountCv = visitorCountCv;
    this.visitorsOfAllTypeDeptTv = visitorsOfAllTypeDeptTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmsAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmsAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params only; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_vms_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmsAnalyticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.analytics_bar_chart;
      // The lookup's result type is inferred from the variable, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view error.
      BarChart analyticsBarChart = rootView.findViewById(id);
      if (analyticsBarChart == null) {
        break missingId;
      }

      id = R.id.analytics_db_progress;
      ProgressBar analyticsDbProgress = rootView.findViewById(id);
      if (analyticsDbProgress == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so it needs no null check and leaves
      // id unchanged. If the root is not a CoordinatorLayout, this cast throws after the chart and
      // progress bar have already been found.
      CoordinatorLayout analyticsView = (CoordinatorLayout) rootView;

      id = R.id.filter_btn_analytics;
      FloatingActionButton filterBtnAnalytics = rootView.findViewById(id);
      if (filterBtnAnalytics == null) {
        break missingId;
      }

      id = R.id.num_of_vis_title_tv;
      AppCompatTextView numOfVisTitleTv = rootView.findViewById(id);
      if (numOfVisTitleTv == null) {
        break missingId;
      }

      id = R.id.num_of_visitors_count_tv_dashboard;
      AppCompatTextView numOfVisitorsCountTvDashboard = rootView.findViewById(id);
      if (numOfVisitorsCountTvDashboard == null) {
        break missingId;
      }

      id = R.id.visitor_count_cv;
      MaterialCardView visitorCountCv = rootView.findViewById(id);
      if (visitorCountCv == null) {
        break missingId;
      }

      id = R.id.visitors_of_all_type_dept_tv;
      AppCompatTextView visitorsOfAllTypeDeptTv = rootView.findViewById(id);
      if (visitorsOfAllTypeDeptTv == null) {
        break missingId;
      }

      // The second cast of the same root yields the instance already held in analyticsView.
      return new ActivityVmsAnalyticsBinding((CoordinatorLayout) rootView, analyticsBarChart,
          analyticsDbProgress, analyticsView, filterBtnAnalytics, numOfVisTitleTv,
          numOfVisitorsCountTvDashboard, visitorCountCv, visitorsOfAllTypeDeptTv);
    }
    // Because id is set before each lookup, it names the failing view. If the card is missing, id
    // holds R.id.visitor_count_cv and the text view after it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
