/*
 * Binds the asset tracking filter popup: a CardView root with three spinners, two date text views
 * and an apply button. Five of its six ids are the same constants the asset list filter popup
 * binding uses, plus asset_issued_to_filter_spinner, so the shared fields carry the same names in
 * both. bind resolves the children one by one. It either returns a fully filled holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

public final class AssetTrackFilterPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatSpinner assetCategoryFilterSpinner;

  @NonNull
  public final AppCompatSpinner assetIssuedToFilterSpinner;

  @NonNull
  public final AppCompatSpinner assetNameFilterSpinner;

  @NonNull
  public final MaterialButton filterApplyBtn;

  @NonNull
  public final AppCompatTextView fromDateTvAssetListFilter;

  @NonNull
  public final AppCompatTextView toDateTvAssetListFilter;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AssetTrackFilterPopupBinding(@NonNull CardView rootView,
      @NonNull AppCompatSpinner assetCategoryFilterSpinner,
      @NonNull AppCompatSpinner assetIssuedToFilterSpinner,
      @NonNull AppCompatSpinner assetNameFilterSpinner, @NonNull MaterialButton filterApplyBtn,
      @NonNull AppCompatTextView fromDateTvAssetListFilter,
      @NonNull AppCompatTextView toDateTvAssetListFilter) {
    this.rootView = rootView;
    this.assetCategoryFilterSpinner = assetCategoryFilterSpinner;
    this.assetIssuedToFilterSpinner = assetIssuedToFilterSpinner;
    this.assetNameFilterSpinner = assetNameFilterSpinner;
    this.filterApplyBtn = filterApplyBtn;
    this.fromDateTvAssetListFilter = fromDateTvAssetListFilter;
    this.toDateTvAssetListFilter = toDateTvAssetListFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTrackFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // container to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTrackFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is always the popup's own card, never the parent,
    // which is what bind needs in order to cast it.
    View root = inflater.inflate(R.layout.asset_track_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetTrackFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is category, issued-to, name, apply button, from date, to date. If only the
    // to-date text view is absent, five lookups succeed and id ends as
    // R.id.to_date_tv_asset_list_filter.
    missingId: {
      id = R.id.asset_category_filter_spinner;
      AppCompatSpinner assetCategoryFilterSpinner = rootView.findViewById(id);
      if (assetCategoryFilterSpinner == null) {
        break missingId;
      }

      id = R.id.asset_issued_to_filter_spinner;
      AppCompatSpinner assetIssuedToFilterSpinner = rootView.findViewById(id);
      if (assetIssuedToFilterSpinner == null) {
        break missingId;
      }

      id = R.id.asset_name_filter_spinner;
      AppCompatSpinner assetNameFilterSpinner = rootView.findViewById(id);
      if (assetNameFilterSpinner == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn;
      MaterialButton filterApplyBtn = rootView.findViewById(id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      id = R.id.from_date_tv_asset_list_filter;
      AppCompatTextView fromDateTvAssetListFilter = rootView.findViewById(id);
      if (fromDateTvAssetListFilter == null) {
        break missingId;
      }

      id = R.id.to_date_tv_asset_list_filter;
      AppCompatTextView toDateTvAssetListFilter = rootView.findViewById(id);
      if (toDateTvAssetListFilter == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id message.
      return new AssetTrackFilterPopupBinding((CardView) rootView, assetCategoryFilterSpinner,
          assetIssuedToFilterSpinner, assetNameFilterSpinner, filterApplyBtn,
          fromDateTvAssetListFilter, toDateTvAssetListFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
