/*
 * Gives typed access to the asset history filter popup: a card root holding two container layouts,
 * a text view, a spinner and an apply button. Callers obtain it through inflate or bind. bind
 * resolves all five children before constructing anything, and reports the first one absent by
 * throwing NullPointerException.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class AssetHisFilterPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Bound as a container; the views inside it are not exposed by this holder and must be looked up
   * from it if needed.
   */
  @NonNull
  public final LinearLayoutCompat deptViewVmsFilter;

  @NonNull
  public final MaterialButton filterApplyBtn;

  @NonNull
  public final AppCompatTextView itemWithMeDdFilter;

  @NonNull
  public final RelativeLayout siteFilterVisHis;

  @NonNull
  public final AppCompatSpinner typeWithMeDdFilter;

  private AssetHisFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat deptViewVmsFilter, @NonNull MaterialButton filterApplyBtn,
      @NonNull AppCompatTextView itemWithMeDdFilter, @NonNull RelativeLayout siteFilterVisHis,
      @NonNull AppCompatSpinner typeWithMeDdFilter) {
    this.rootView = rootView;
    this.deptViewVmsFilter = deptViewVmsFilter;
    this.filterApplyBtn = filterApplyBtn;
    this.itemWithMeDdFilter = itemWithMeDdFilter;
    this.siteFilterVisHis = siteFilterVisHis;
    this.typeWithMeDdFilter = typeWithMeDdFilter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetHisFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its own layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetHisFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_his_filter_popup, parent, false);
    // Attaching by hand after an unattached inflate keeps the return value pointing at the popup
    // root, so attachToParent true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetHisFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dept view, apply button, text view, site layout, spinner; whichever comes first
    // in that order and is missing is the one named, even when several are absent.
    missingId: {
      id = R.id.dept_view_vms_filter;
      LinearLayoutCompat deptViewVmsFilter = rootView.findViewById(id);
      if (deptViewVmsFilter == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn;
      MaterialButton filterApplyBtn = rootView.findViewById(id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      id = R.id.item_with_me_dd_filter;
      AppCompatTextView itemWithMeDdFilter = rootView.findViewById(id);
      if (itemWithMeDdFilter == null) {
        break missingId;
      }

      id = R.id.site_filter_vis_his;
      RelativeLayout siteFilterVisHis = rootView.findViewById(id);
      if (siteFilterVisHis == null) {
        break missingId;
      }

      id = R.id.type_with_me_dd_filter;
      AppCompatSpinner typeWithMeDdFilter = rootView.findViewById(id);
      if (typeWithMeDdFilter == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's outermost element must be a
      // MaterialCardView or this throws ClassCastException.
      return new AssetHisFilterPopupBinding((MaterialCardView) rootView, deptViewVmsFilter,
          filterApplyBtn, itemWithMeDdFilter, siteFilterVisHis, typeWithMeDdFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
