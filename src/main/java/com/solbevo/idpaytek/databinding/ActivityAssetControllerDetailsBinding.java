/*
 * Binds the asset controller details layout into final typed fields: a CoordinatorLayout root with
 * a ScrollView, a ProgressBar and seven MaterialTextViews beneath it. Callers get an instance from
 * an inflate overload, which inflates the layout and passes the root to bind, or by calling bind
 * directly on an existing tree. bind checks each of the nine children in turn and throws on the
 * first one it cannot find, so a returned binding never holds a null view. Every field is final
 * and public, so callers read the views directly but cannot replace them.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class ActivityAssetControllerDetailsBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView assetNameControllerDetailsTv;

  @NonNull
  public final MaterialTextView bardCodeControllerTv;

  @NonNull
  public final MaterialTextView categoryControllerTv;

  @NonNull
  public final ScrollView conrollerDetailsView;

  @NonNull
  public final ProgressBar controllerDetailsProgress;

  @NonNull
  public final MaterialTextView detailsControllerTv;

  @NonNull
  public final MaterialTextView groupControllerTv;

  @NonNull
  public final MaterialTextView purchaseDateControllerTv;

  @NonNull
  public final MaterialTextView warrantyDateControllerTv;

  /**
   * Private, so bind is the only entry point, and it passes in views already checked for null.
   */
  private ActivityAssetControllerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView assetNameControllerDetailsTv,
      @NonNull MaterialTextView bardCodeControllerTv,
      @NonNull MaterialTextView categoryControllerTv, @NonNull ScrollView conrollerDetailsView,
      @NonNull ProgressBar controllerDetailsProgress, @NonNull MaterialTextView detailsControllerTv,
      @NonNull MaterialTextView groupControllerTv,
      @NonNull MaterialTextView purchaseDateControllerTv,
      @NonNull MaterialTextView warrantyDateControllerTv) {
    this.rootView = rootView;
    this.assetNameControllerDetailsTv = assetNameControllerDetailsTv;
    this.bardCodeControllerTv = bardCodeControllerTv;
    this.categoryControllerTv = categoryControllerTv;
    this.conrollerDetailsView = conrollerDetailsView;
    this.controllerDetailsProgress = controllerDetailsProgress;
    this.detailsControllerTv = detailsControllerTv;
    this.groupControllerTv = groupControllerTv;
    this.purchaseDateControllerTv = purchaseDateControllerTv;
    this.warrantyDateControllerTv = warrantyDateControllerTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetControllerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetControllerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root. When attachToParent
    // is true, the code below adds the root to parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_asset_controller_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetControllerDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each view's id is written before its lookup, so a break exits with id naming that view. If
    // only warranty_date_controller_tv is absent, all eight earlier lookups pass and the ninth
    // breaks with id still set to it.
    missingId: {
      id = R.id.asset_name_controller_details_tv;
      MaterialTextView assetNameControllerDetailsTv = rootView.findViewById(id);
      if (assetNameControllerDetailsTv == null) {
        break missingId;
      }

      id = R.id.bard_code_controller_tv;
      MaterialTextView bardCodeControllerTv = rootView.findViewById(id);
      if (bardCodeControllerTv == null) {
        break missingId;
      }

      id = R.id.category_controller_tv;
      MaterialTextView categoryControllerTv = rootView.findViewById(id);
      if (categoryControllerTv == null) {
        break missingId;
      }

      id = R.id.conroller_details_view;
      ScrollView conrollerDetailsView = rootView.findViewById(id);
      if (conrollerDetailsView == null) {
        break missingId;
      }

      id = R.id.controller_details_progress;
      ProgressBar controllerDetailsProgress = rootView.findViewById(id);
      if (controllerDetailsProgress == null) {
        break missingId;
      }

      id = R.id.details_controller_tv;
      MaterialTextView detailsControllerTv = rootView.findViewById(id);
      if (detailsControllerTv == null) {
        break missingId;
      }

      id = R.id.group_controller_tv;
      MaterialTextView groupControllerTv = rootView.findViewById(id);
      if (groupControllerTv == null) {
        break missingId;
      }

      id = R.id.purchase_date_controller_tv;
      MaterialTextView purchaseDateControllerTv = rootView.findViewById(id);
      if (purchaseDateControllerTv == null) {
        break missingId;
      }

      id = R.id.warranty_date_controller_tv;
      MaterialTextView warrantyDateControllerTv = rootView.findViewById(id);
      if (warrantyDateControllerTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if bind
      // was handed a root of another type.
      return new ActivityAssetControllerDetailsBinding((CoordinatorLayout) rootView,
          assetNameControllerDetailsTv, bardCodeControllerTv, categoryControllerTv,
          conrollerDetailsView, controllerDetailsProgress, detailsControllerTv, groupControllerTv,
          purchaseDateControllerTv, warrantyDateControllerTv);
    }
    // getResourceName converts the numeric id into a package:id/entry string so the error names
    // the view. Throwing a NullPointerException means bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
