/*
 * Inflates R.layout.activity_assets_history, or wraps a tree inflated from it, and binds a
 * progress bar, a RecyclerView and a floating action button. Both inflate overloads end in bind,
 * which resolves these views by id in order, raising a NullPointerException that names the first
 * missing one. The root must be a CoordinatorLayout and is kept both as rootView and as
 * assetHistoryView.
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

public final class ActivityAssetsHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar assetHisProgress;

  /**
   * The same object as rootView, since bind assigns it from the root cast rather than a lookup.
   */
  @NonNull
  public final CoordinatorLayout assetHistoryView;

  @NonNull
  public final RecyclerView assetsHisRv;

  @NonNull
  public final FloatingActionButton filterBtnAssetList;

  private ActivityAssetsHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar assetHisProgress, @NonNull CoordinatorLayout assetHistoryView,
      @NonNull RecyclerView assetsHisRv, @NonNull FloatingActionButton filterBtnAssetList) {
    this.rootView = rootView;
    this.assetHisProgress = assetHisProgress;
    this.assetHistoryView = assetHistoryView;
    this.assetsHisRv = assetsHisRv;
    this.filterBtnAssetList = filterBtnAssetList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's top view; attachment, if asked
    // for, is done below.
    View root = inflater.inflate(R.layout.activity_assets_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_his_progress;
      ProgressBar assetHisProgress = rootView.findViewById(id);
      if (assetHisProgress == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root of the wrong type throws
      // ClassCastException even if views are also missing.
      CoordinatorLayout assetHistoryView = (CoordinatorLayout) rootView;

      id = R.id.assets_his_rv;
      RecyclerView assetsHisRv = rootView.findViewById(id);
      if (assetsHisRv == null) {
        break missingId;
      }

      id = R.id.filter_btn_asset_list;
      FloatingActionButton filterBtnAssetList = rootView.findViewById(id);
      if (filterBtnAssetList == null) {
        break missingId;
      }

      return new ActivityAssetsHistoryBinding((CoordinatorLayout) rootView, assetHisProgress,
          assetHistoryView, assetsHisRv, filterBtnAssetList);
    }
    // id holds the last id assigned before the break, so getResourceName yields its
    // package:type/entry name, such as com.solbevo.idpaytek:id/assets_his_rv when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
