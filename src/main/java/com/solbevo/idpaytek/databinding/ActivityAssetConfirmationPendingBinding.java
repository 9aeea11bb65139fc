/*
 * Binds the asset confirmation pending layout: a CoordinatorLayout root with a ProgressBar and a
 * RecyclerView beneath it. The inflate overloads inflate the layout and pass the root to bind,
 * which requires both children and throws with the name of the first one it cannot find.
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

import com.solbevo.idpaytek.R;

public final class ActivityAssetConfirmationPendingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar assetConfirmationHisProgress;

  @NonNull
  public final RecyclerView assetsConfirmationHisRv;

  /**
   * Not looked up by id. bind assigns the root view itself here, so controllerView and getRoot
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout controllerView;

  private ActivityAssetConfirmationPendingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar assetConfirmationHisProgress,
      @NonNull RecyclerView assetsConfirmationHisRv, @NonNull CoordinatorLayout controllerView) {
    this.rootView = rootView;
    this.assetConfirmationHisProgress = assetConfirmationHisProgress;
    this.assetsConfirmationHisRv = assetsConfirmationHisRv;
    this.controllerView = controllerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetConfirmationPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetConfirmationPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root, not parent. Attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asset_confirmation_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetConfirmationPendingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the missing view's id for the message.
      id = R.id.asset_confirmation_his_progress;
      ProgressBar assetConfirmationHisProgress = rootView.findViewById(id);
      if (assetConfirmationHisProgress == null) {
        break missingId;
      }

      id = R.id.assets_confirmation_his_rv;
      RecyclerView assetsConfirmationHisRv = rootView.findViewById(id);
      if (assetsConfirmationHisRv == null) {
        break missingId;
      }

      // Cast once and used for both the root field and controllerView. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      return new ActivityAssetConfirmationPendingBinding(root, assetConfirmationHisProgress,
          assetsConfirmationHisRv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
