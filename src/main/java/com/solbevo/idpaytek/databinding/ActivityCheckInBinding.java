/*
 * Gives typed access to the check-in layout's button, progress bar, list, search view and nested
 * scroll view under a CoordinatorLayout root. The private constructor leaves inflate and bind as
 * the only ways to build an instance. inflate builds the tree and passes it to bind. bind looks up
 * each view by id in a fixed order and throws on the first one that is absent, so the fields of a
 * returned binding are never null.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton checkInBtnSites;

  @NonNull
  public final ProgressBar siteListProgress;

  @NonNull
  public final RecyclerView siteListRv;

  @NonNull
  public final SearchView siteSearchView;

  @NonNull
  public final NestedScrollView sitesAfterLoad;

  private ActivityCheckInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton checkInBtnSites, @NonNull ProgressBar siteListProgress,
      @NonNull RecyclerView siteListRv, @NonNull SearchView siteSearchView,
      @NonNull NestedScrollView sitesAfterLoad) {
    this.rootView = rootView;
    this.checkInBtnSites = checkInBtnSites;
    this.siteListProgress = siteListProgress;
    this.siteListRv = siteListRv;
    this.siteSearchView = siteSearchView;
    this.sitesAfterLoad = sitesAfterLoad;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so parent supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; with
    // several missing, the earliest in this order is reported.
    missingId: {
      // This id is camel case while the others use underscores, so the generated R field keeps
      // that spelling and the layout must use it exactly.
      id = R.id.checkInBtnSites;
      MaterialButton checkInBtnSites = rootView.findViewById(id);
      if (checkInBtnSites == null) {
        break missingId;
      }

      id = R.id.site_list_progress;
      ProgressBar siteListProgress = rootView.findViewById(id);
      if (siteListProgress == null) {
        break missingId;
      }

      id = R.id.site_list_rv;
      RecyclerView siteListRv = rootView.findViewById(id);
      if (siteListRv == null) {
        break missingId;
      }

      id = R.id.site_search_view;
      SearchView siteSearchView = rootView.findViewById(id);
      if (siteSearchView == null) {
        break missingId;
      }

      id = R.id.sites_after_load;
      NestedScrollView sitesAfterLoad = rootView.findViewById(id);
      if (sitesAfterLoad == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityCheckInBinding((CoordinatorLayout) rootView, checkInBtnSites,
          siteListProgress, siteListRv, siteSearchView, sitesAfterLoad);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.solbevo.idpaytek:id/site_list_rv, naming the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
