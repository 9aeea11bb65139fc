/*
 * Inflates R.layout.activity_assets_track, or wraps a tree built from it, and binds a progress
 * bar, a RecyclerView and a floating action button to fields. Both inflate overloads funnel into
 * bind, which checks the views by id in order and throws a NullPointerException naming the first
 * missing one. The root must be a CoordinatorLayout and is stored both as rootView and
 * assetTrackView. Two of the ids it looks up also appear in ActivityAssetsHistoryBinding.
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

public final class ActivityAssetsTrackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar assetHisProgress;

  /**
   * Holds the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final CoordinatorLayout assetTrackView;

  @NonNull
  public final RecyclerView assetsTrackRv;

  @NonNull
  public final FloatingActionButton filterBtnAssetList;

  private ActivityAssetsTrackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar assetHisProgress, @NonNull CoordinatorLayout assetTrackView,
      @NonNull RecyclerView assetsTrackRv, @NonNull FloatingActionButton filterBtnAssetList) {
    this.rootView = rootView;
    this.assetHisProgress = assetHisProgress;
    this.assetTrackView = assetTrackView;
    this.assetsTrackRv = assetsTrackRv;
    this.filterBtnAssetList = filterBtnAssetList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's top view, and bind casts it.
    View root = inflater.inflate(R.layout.activity_assets_track, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // asset_his_progress is also looked up by ActivityAssetsHistoryBinding; each binding
      // searches only under its own root, so the shared id does not mix the two layouts.
      id = R.id.asset_his_progress;
      ProgressBar assetHisProgress = rootView.findViewById(id);
      if (assetHisProgress == null) {
        break missingId;
      }

      // Involves no lookup, so it can never be reported missing; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout assetTrackView = (CoordinatorLayout) rootView;

      id = R.id.assets_track_rv;
      RecyclerView assetsTrackRv = rootView.findViewById(id);
      if (assetsTrackRv == null) {
        break missingId;
      }

      // Another id shared with ActivityAssetsHistoryBinding, resolved here only within this
      // layout's tree.
      id = R.id.filter_btn_asset_list;
      FloatingActionButton filterBtnAssetList = rootView.findViewById(id);
      if (filterBtnAssetList == null) {
        break missingId;
      }

      return new ActivityAssetsTrackBinding((CoordinatorLayout) rootView, assetHisProgress,
          assetTrackView, assetsTrackRv, filterBtnAssetList);
    }
    // Names the first missing view, for example com.solbevo.idpaytek:id/assets_track_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, to match the @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
