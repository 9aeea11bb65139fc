/*
 * Wraps the inflated activity_site_history layout and exposes its coordinator root, floating
 * action button, progress bar and recycler view as final fields. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or from bind on a view they
 * already hold. bind looks up every child by id and throws if any is absent, so a returned binding
 * never holds a null view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;

public final class ActivitySiteHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton siteHisFab;

  @NonNull
  public final ProgressBar siteHisLoading;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout vSiteHisId;

  @NonNull
  public final RecyclerView visitedSiteHisRv;

  private ActivitySiteHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton siteHisFab, @NonNull ProgressBar siteHisLoading,
      @NonNull CoordinatorLayout vSiteHisId, @NonNull RecyclerView visitedSiteHisRv) {
    this.rootView = rootView;
    this.siteHisFab = siteHisFab;
    this.siteHisLoading = siteHisLoading;
    this.vSiteHisId = vSiteHisId;
    this.visitedSiteHisRv = visitedSiteHisRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters and the view is added by hand below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_site_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.site_his_fab;
      FloatingActionButton siteHisFab = rootView.findViewById(id);
      if (siteHisFab == null) {
        break missingId;
      }

      id = R.id.site_his_loading;
      ProgressBar siteHisLoading = rootView.findViewById(id);
      if (siteHisLoading == null) {
        break missingId;
      }

      // The root is cast, not found, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here rather than the missing-view error.
      CoordinatorLayout vSiteHisId = (CoordinatorLayout) rootView;

      id = R.id.visited_site_his_rv;
      RecyclerView visitedSiteHisRv = rootView.findViewById(id);
      if (visitedSiteHisRv == null) {
        break missingId;
      }

      return new ActivitySiteHistoryBinding((CoordinatorLayout) rootView, siteHisFab,
          siteHisLoading, vSiteHisId, visitedSiteHisRv);
    }
    // id still holds the last lookup tried. For example, if the button is found but the progress
    // bar is not, this names site_his_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
