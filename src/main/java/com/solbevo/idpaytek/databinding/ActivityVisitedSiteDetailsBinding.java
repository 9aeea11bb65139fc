/*
 * Binds the views of the visited site details layout to typed final fields so callers need no
 * lookups of their own. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by id, throws a NullPointerException naming the first one absent,
 * and otherwise calls the private constructor. A returned instance therefore holds all five views,
 * and getRoot returns the CoordinatorLayout root.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityVisitedSiteDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView siteDetailLoadedView;

  @NonNull
  public final ProgressBar siteDetailsProgress;

  @NonNull
  public final AppCompatTextView vCheckInDetailsTv;

  @NonNull
  public final AppCompatTextView vCheckoutDetailsTv;

  @NonNull
  public final AppCompatTextView vSiteDetailsTv;

  /**
   * Private, so instances come only from bind after every child has been checked for null.
   */
  private ActivityVisitedSiteDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView siteDetailLoadedView, @NonNull ProgressBar siteDetailsProgress,
      @NonNull AppCompatTextView vCheckInDetailsTv,
      @NonNull AppCompatTextView vCheckoutDetailsTv, @NonNull AppCompatTextView vSiteDetailsTv) {
    this.rootView = rootView;
    this.siteDetailLoadedView = siteDetailLoadedView;
    this.siteDetailsProgress = siteDetailsProgress;
    this.vCheckInDetailsTv = vCheckInDetailsTv;
    this.vCheckoutDetailsTv = vCheckoutDetailsTv;
    this.vSiteDetailsTv = vSiteDetailsTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitedSiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitedSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params;
    // attaching is done below. If attachToParent is true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_visited_site_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitedSiteDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.site_detail_loaded_view;
      ScrollView siteDetailLoadedView = rootView.findViewById(id);
      if (siteDetailLoadedView == null) {
        break missingId;
      }

      id = R.id.site_details_progress;
      ProgressBar siteDetailsProgress = rootView.findViewById(id);
      if (siteDetailsProgress == null) {
        break missingId;
      }

      id = R.id.v_checkIn_details_tv;
      AppCompatTextView vCheckInDetailsTv = rootView.findViewById(id);
      if (vCheckInDetailsTv == null) {
        break missingId;
      }

      id = R.id.v_checkout_details_tv;
      AppCompatTextView vCheckoutDetailsTv = rootView.findViewById(id);
      if (vCheckoutDetailsTv == null) {
        break missingId;
      }

      id = R.id.v_site_details_tv;
      AppCompatTextView vSiteDetailsTv = rootView.findViewById(id);
      if (vSiteDetailsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, which
      // getRoot's return type needs.
      return new ActivityVisitedSiteDetailsBinding((CoordinatorLayout) rootView,
          siteDetailLoadedView, siteDetailsProgress, vCheckInDetailsTv, vCheckoutDetailsTv,
          vSiteDetailsTv);
    }
    // The id kept at the break becomes its package:id/entry name. For example, a missing progress
    // bar after a found scroll view yields a message ending in id/site_details_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
