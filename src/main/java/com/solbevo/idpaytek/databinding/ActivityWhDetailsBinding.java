/*
 * Binds the activity_wh_details layout to typed fields: three text views, a progress bar and a
 * ScrollView under a CoordinatorLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the children by ID in a fixed order and builds the binding only when all five are
 * found; otherwise it throws.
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

public final class ActivityWhDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView sitesVCTv;

  @NonNull
  public final AppCompatTextView statusTvWhDetails;

  @NonNull
  public final ProgressBar whDetailsLoading;

  @NonNull
  public final AppCompatTextView whDetailsTv;

  @NonNull
  public final ScrollView whLoadedDetails;

  private ActivityWhDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView sitesVCTv, @NonNull AppCompatTextView statusTvWhDetails,
      @NonNull ProgressBar whDetailsLoading, @NonNull AppCompatTextView whDetailsTv,
      @NonNull ScrollView whLoadedDetails) {
    this.rootView = rootView;
    this.sitesVCTv = sitesVCTv;
    this.statusTvWhDetails = statusTvWhDetails;
    this.whDetailsLoading = whDetailsLoading;
    this.whDetailsTv = whDetailsTv;
    this.whLoadedDetails = whLoadedDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root and
    // makes inflate return the root itself, which bind expects. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wh_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was missing.
    // For example, if wh_details_tv is absent, the first three lookups succeed, id is left at
    // R.id.wh_details_tv, and the error names that ID. No later IDs are checked after the first
    // miss.
    missingId: {
      id = R.id.sites_v_c_tv;
      AppCompatTextView sitesVCTv = rootView.findViewById(id);
      if (sitesVCTv == null) {
        break missingId;
      }

      id = R.id.status_tv_wh_details;
      AppCompatTextView statusTvWhDetails = rootView.findViewById(id);
      if (statusTvWhDetails == null) {
        break missingId;
      }

      id = R.id.wh_details_loading;
      ProgressBar whDetailsLoading = rootView.findViewById(id);
      if (whDetailsLoading == null) {
        break missingId;
      }

      id = R.id.wh_details_tv;
      AppCompatTextView whDetailsTv = rootView.findViewById(id);
      if (whDetailsTv == null) {
        break missingId;
      }

      id = R.id.wh_loaded_details;
      ScrollView whLoadedDetails = rootView.findViewById(id);
      if (whLoadedDetails == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never null-checked. A root of another
      // type fails here with ClassCastException.
      return new ActivityWhDetailsBinding((CoordinatorLayout) rootView, sitesVCTv, statusTvWhDetails,
          whDetailsLoading, whDetailsTv, whLoadedDetails);
    }
    // getResourceName turns the numeric ID into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
