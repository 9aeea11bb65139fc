/*
 * Inflates R.layout.activity_asset_his_details, or wraps a view tree already inflated from it, and
 * collects its required child views into final fields. Both inflate overloads end in bind, which
 * looks each view up by id under the root in a fixed order and calls the private constructor only
 * when every lookup succeeds. Any absent view stops binding with a NullPointerException naming it.
 * The root has to be a CoordinatorLayout, and the instance keeps no state beyond these references.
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

public final class ActivityAssetHisDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated top view to CoordinatorLayout only at its final
   * return, so a layout with another top element fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView assetDescHisDetailsTv;

  /**
   * This field and the ScrollView below are the only non-text views; findViewById infers its type
   * from the assignment, so an element of a different class under the same id throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final ProgressBar assetDetailsProgress;

  @NonNull
  public final ScrollView assetDetailsView;

  @NonNull
  public final MaterialTextView assetNameHisDetailsTv;

  @NonNull
  public final MaterialTextView barcodeHisDetailsTv;

  @NonNull
  public final MaterialTextView issuedByHisDetailsTv;

  @NonNull
  public final MaterialTextView makeHisDetailsTv;

  @NonNull
  public final MaterialTextView modelHisDetailsTv;

  @NonNull
  public final MaterialTextView receivedDateHisDetailsTv;

  @NonNull
  public final MaterialTextView remarksHisDetailsTv;

  @NonNull
  public final MaterialTextView returnByHisDetailsTv;

  @NonNull
  public final MaterialTextView uidHisDetailsTv;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityAssetHisDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView assetDescHisDetailsTv, @NonNull ProgressBar assetDetailsProgress,
      @NonNull ScrollView assetDetailsView, @NonNull MaterialTextView assetNameHisDetailsTv,
      @NonNull MaterialTextView barcodeHisDetailsTv, @NonNull MaterialTextView issuedByHisDetailsTv,
      @NonNull MaterialTextView makeHisDetailsTv, @NonNull MaterialTextView modelHisDetailsTv,
      @NonNull MaterialTextView receivedDateHisDetailsTv,
      @NonNull MaterialTextView remarksHisDetailsTv, @NonNull MaterialTextView returnByHisDetailsTv,
      @NonNull MaterialTextView uidHisDetailsTv) {
    this.rootView = rootView;
    this.assetDescHisDetailsTv = assetDescHisDetailsTv;
    this.assetDetailsProgress = assetDetailsProgress;
    this.assetDetailsView = assetDetailsView;
    this.assetNameHisDetailsTv = assetNameHisDetailsTv;
    this.barcodeHisDetailsTv = barcodeHisDetailsTv;
    this.issuedByHisDetailsTv = issuedByHisDetailsTv;
    this.makeHisDetailsTv = makeHisDetailsTv;
    this.modelHisDetailsTv = modelHisDetailsTv;
    this.receivedDateHisDetailsTv = receivedDateHisDetailsTv;
    this.remarksHisDetailsTv = remarksHisDetailsTv;
    this.returnByHisDetailsTv = returnByHisDetailsTv;
    this.uidHisDetailsTv = uidHisDetailsTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAssetHisDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetHisDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own top view rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_asset_his_details, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetHisDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every null lookup breaks out of this block, and the only way to finish it normally is the
    // return at its end, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.asset_desc_his_details_tv;
      MaterialTextView assetDescHisDetailsTv = rootView.findViewById(id);
      if (assetDescHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.asset_details_progress;
      ProgressBar assetDetailsProgress = rootView.findViewById(id);
      if (assetDetailsProgress == null) {
        break missingId;
      }

      id = R.id.asset_details_view;
      ScrollView assetDetailsView = rootView.findViewById(id);
      if (assetDetailsView == null) {
        break missingId;
      }

      id = R.id.asset_name_his_details_tv;
      MaterialTextView assetNameHisDetailsTv = rootView.findViewById(id);
      if (assetNameHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.barcode_his_details_tv;
      MaterialTextView barcodeHisDetailsTv = rootView.findViewById(id);
      if (barcodeHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.issued_by_his_details_tv;
      MaterialTextView issuedByHisDetailsTv = rootView.findViewById(id);
      if (issuedByHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.make_his_details_tv;
      MaterialTextView makeHisDetailsTv = rootView.findViewById(id);
      if (makeHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.model_his_details_tv;
      MaterialTextView modelHisDetailsTv = rootView.findViewById(id);
      if (modelHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.received_date_his_details_tv;
      MaterialTextView receivedDateHisDetailsTv = rootView.findViewById(id);
      if (receivedDateHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.remarks_his_details_tv;
      MaterialTextView remarksHisDetailsTv = rootView.findViewById(id);
      if (remarksHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.return_by_his_details_tv;
      MaterialTextView returnByHisDetailsTv = rootView.findViewById(id);
      if (returnByHisDetailsTv == null) {
        break missingId;
      }

      id = R.id.uid_his_details_tv;
      MaterialTextView uidHisDetailsTv = rootView.findViewById(id);
      if (uidHisDetailsTv == null) {
        break missingId;
      }

      // All lookups have passed by this point, so the root cast is the only check left.
      return new ActivityAssetHisDetailsBinding((CoordinatorLayout) rootView,
          assetDescHisDetailsTv, assetDetailsProgress, assetDetailsView, assetNameHisDetailsTv,
          barcodeHisDetailsTv, issuedByHisDetailsTv, makeHisDetailsTv, modelHisDetailsTv,
          receivedDateHisDetailsTv, remarksHisDetailsTv, returnByHisDetailsTv, uidHisDetailsTv);
    }
    // The name has the form package:type/entry, for example
    // com.solbevo.idpaytek:id/uid_his_details_tv, so the message names the exact view to restore
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run top to bottom, so only the first absent view is reported: with both
    // make_his_details_tv and remarks_his_details_tv missing, the message names
    // make_his_details_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
