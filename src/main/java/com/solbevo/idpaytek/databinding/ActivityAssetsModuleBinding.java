/*
 * Inflates R.layout.activity_assets_module, or wraps a tree inflated from it, and exposes its
 * progress bar and RecyclerView as fields. The inflate overloads hand the root to bind, which
 * looks up the progress bar first, then the list. If either is missing, bind throws a
 * NullPointerException that names it. The root must be a CoordinatorLayout.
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

public final class ActivityAssetsModuleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar assetsMenuProgress;

  @NonNull
  public final RecyclerView assetsMenuRv;

  private ActivityAssetsModuleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar assetsMenuProgress, @NonNull RecyclerView assetsMenuRv) {
    this.rootView = rootView;
    this.assetsMenuProgress = assetsMenuProgress;
    this.assetsMenuRv = assetsMenuRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot false keeps the returned view as this
    // layout's top view.
    View root = inflater.inflate(R.layout.activity_assets_module, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the RecyclerView, so if both are absent the message names
      // assets_menu_progress.
      id = R.id.assets_menu_progress;
      ProgressBar assetsMenuProgress = rootView.findViewById(id);
      if (assetsMenuProgress == null) {
        break missingId;
      }

      id = R.id.assets_menu_rv;
      RecyclerView assetsMenuRv = rootView.findViewById(id);
      if (assetsMenuRv == null) {
        break missingId;
      }

      // Both lookups have succeeded by now; only the CoordinatorLayout cast can still fail.
      return new ActivityAssetsModuleBinding((CoordinatorLayout) rootView, assetsMenuProgress,
          assetsMenuRv);
    }
    // Turns the failing id into its resource name, e.g. com.solbevo.idpaytek:id/assets_menu_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
