/*
 * Inflates R.layout.activity_assets_controller, or wraps a tree built from it, and resolves a
 * progress bar, a RecyclerView and a floating action button into fields. Both inflate overloads go
 * through bind, which looks each child up by id and throws a NullPointerException naming the first
 * one missing. The root has to be a CoordinatorLayout; the root is stored twice, as rootView and
 * controllerView.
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

public final class ActivityAssetsControllerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar assetControllerProgress;

  @NonNull
  public final RecyclerView assetsHisRv;

  /**
   * Refers to the same object as rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout controllerView;

  @NonNull
  public final FloatingActionButton filterBtnAssetController;

  private ActivityAssetsControllerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar assetControllerProgress, @NonNull RecyclerView assetsHisRv,
      @NonNull CoordinatorLayout controllerView,
      @NonNull FloatingActionButton filterBtnAssetController) {
    this.rootView = rootView;
    this.assetControllerProgress = assetControllerProgress;
    this.assetsHisRv = assetsHisRv;
    this.controllerView = controllerView;
    this.filterBtnAssetController = filterBtnAssetController;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own top view, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_assets_controller, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsControllerBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so that the error path below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.asset_controller_progress;
      ProgressBar assetControllerProgress = rootView.findViewById(id);
      if (assetControllerProgress == null) {
        break missingId;
      }

      id = R.id.assets_his_rv;
      RecyclerView assetsHisRv = rootView.findViewById(id);
      if (assetsHisRv == null) {
        break missingId;
      }

      // No lookup here, so this view can never be the missing one and id keeps the previous value;
      // a non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout controllerView = (CoordinatorLayout) rootView;

      id = R.id.filter_btn_asset_controller;
      FloatingActionButton filterBtnAssetController = rootView.findViewById(id);
      if (filterBtnAssetController == null) {
        break missingId;
      }

      return new ActivityAssetsControllerBinding((CoordinatorLayout) rootView,
          assetControllerProgress, assetsHisRv, controllerView, filterBtnAssetController);
    }
    // Reports the missing view by resource name, for example
    // com.solbevo.idpaytek:id/filter_btn_asset_controller.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from one of the null checks above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
