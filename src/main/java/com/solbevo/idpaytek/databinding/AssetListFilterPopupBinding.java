/*
 * Binds the asset list filter popup, whose root is an androidx CardView holding two spinners, two
 * date text views and an apply button. inflate produces the tree and defers to bind, which checks
 * the five children in declaration order. It builds the holder only if all are present; otherwise
 * it throws NullPointerException with the absent id's resource name.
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

public final class AssetListFilterPopupBinding implements ViewBinding {
  /**
   * Typed as CardView rather than MaterialCardView, so getRoot callers get only the plain card API
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatSpinner assetCategoryFilterSpinner;

  @NonNull
  public final AppCompatSpinner assetNameFilterSpinner;

  @NonNull
  public final MaterialButton filterApplyBtn;

  @NonNull
  public final AppCompatTextView fromDateTvAssetListFilter;

  @NonNull
  public final AppCompatTextView toDateTvAssetListFilter;

  private AssetListFilterPopupBinding(@NonNull CardView rootView,
      @NonNull AppCompatSpinner assetCategoryFilterSpinner,
      @NonNull AppCompatSpinner assetNameFilterSpinner, @NonNull MaterialButton filterApplyBtn,
      @NonNull AppCompatTextView fromDateTvAssetListFilter,
      @NonNull AppCompatTextView toDateTvAssetListFilter) {
    this.rootView = rootView;
    this.assetCategoryFilterSpinner = assetCategoryFilterSpinner;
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
  public static AssetListFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetListFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view and returning the parent. The addView
    // below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_list_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetListFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so the code after it can still read which lookup
    // failed; a break skips the constructor and goes straight to the error.
    missingId: {
      id = R.id.asset_category_filter_spinner;
      AppCompatSpinner assetCategoryFilterSpinner = rootView.findViewById(id);
      if (assetCategoryFilterSpinner == null) {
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

      // Since MaterialCardView extends CardView, a root of either type passes this cast; any other
      // root type throws ClassCastException.
      return new AssetListFilterPopupBinding((CardView) rootView, assetCategoryFilterSpinner,
          assetNameFilterSpinner, filterApplyBtn, fromDateTvAssetListFilter,
          toDateTvAssetListFilter);
    }
    // If the from-date text view is the missing one, the message ends with
    // id/from_date_tv_asset_list_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
