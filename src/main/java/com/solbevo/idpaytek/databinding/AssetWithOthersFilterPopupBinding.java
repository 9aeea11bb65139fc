/*
 * Binds the popup for filtering assets held by others: a MaterialCardView root with fourteen
 * required children, namely four spinners, six text views, three RelativeLayouts and an apply
 * button. inflate creates the tree and hands it to bind, which looks each child up once and stores
 * the references in final public fields, so later reads need no search. Any absent child aborts
 * construction with a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class AssetWithOthersFilterPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView assetItemTvOtherFilter;

  @NonNull
  public final AppCompatSpinner catDdOthersFilter;

  @NonNull
  public final AppCompatTextView empSelTvOtherFilter;

  @NonNull
  public final MaterialButton filterApplyBtn;

  /**
   * The from-date row is bound both as this container and, separately, through
   * fromDateTvVmsFilterSec and filterFromTitleTv; which of those sit inside it is set by the
   * layout, not here.
   */
  @NonNull
  public final RelativeLayout filterFromDateView;

  @NonNull
  public final AppCompatTextView filterFromTitleTv;

  @NonNull
  public final RelativeLayout filterToDateView;

  @NonNull
  public final AppCompatTextView filterToTitleTv;

  @NonNull
  public final AppCompatTextView fromDateTvVmsFilterSec;

  @NonNull
  public final AppCompatSpinner groupDdOtherFilter;

  @NonNull
  public final AppCompatSpinner nwVsFilter;

  /**
   * Looked up with R.id.site_filter_vis_his, the same constant the asset history filter popup
   * binding uses for its site layout.
   */
  @NonNull
  public final RelativeLayout siteFilterVisHis;

  @NonNull
  public final AppCompatTextView toDateTvVmsFilterSec;

  @NonNull
  public final AppCompatSpinner typeSpinnerOtherFilter;

  /**
   * Fifteen arguments, several of the same type, are matched by position only. Swapping two
   * AppCompatTextView or AppCompatSpinner arguments in the call from bind would still compile but
   * wire fields to the wrong views.
   */
  private AssetWithOthersFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView assetItemTvOtherFilter,
      @NonNull AppCompatSpinner catDdOthersFilter, @NonNull AppCompatTextView empSelTvOtherFilter,
      @NonNull MaterialButton filterApplyBtn, @NonNull RelativeLayout filterFromDateView,
      @NonNull AppCompatTextView filterFromTitleTv, @NonNull RelativeLayout filterToDateView,
      @NonNull AppCompatTextView filterToTitleTv, @NonNull AppCompatTextView fromDateTvVmsFilterSec,
      @NonNull AppCompatSpinner groupDdOtherFilter, @NonNull AppCompatSpinner nwVsFilter,
      @NonNull RelativeLayout siteFilterVisHis, @NonNull AppCompatTextView toDateTvVmsFilterSec,
      @NonNull AppCompatSpinner typeSpinnerOtherFilter) {
    this.rootView = rootView;
    this.assetItemTvOtherFilter = assetItemTvOtherFilter;
    this.catDdOthersFilter = catDdOthersFilter;
    this.empSelTvOtherFilter = empSelTvOtherFilter;
    this.filterApplyBtn = filterApplyBtn;
    this.filterFromDateView = filterFromDateView;
    this.filterFromTitleTv = filterFromTitleTv;
    this.filterToDateView = filterToDateView;
    this.filterToTitleTv = filterToTitleTv;
    this.fromDateTvVmsFilterSec = fromDateTvVmsFilterSec;
    this.groupDdOtherFilter = groupDdOtherFilter;
    this.nwVsFilter = nwVsFilter;
    this.siteFilterVisHis = siteFilterVisHis;
    this.toDateTvVmsFilterSec = toDateTvVmsFilterSec;
    this.typeSpinnerOtherFilter = typeSpinnerOtherFilter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetWithOthersFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the popup root comes back unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetWithOthersFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns this layout's root. The addView
    // below attaches it when asked, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.asset_with_others_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetWithOthersFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in alphabetical order of the id names, and the first absent id wins. With both
    // nw_vs_filter and type_spinner_other_filter missing, id is R.id.nw_vs_filter at the break and
    // only that name is reported.
    missingId: {
      id = R.id.asset_item_tv_other_filter;
      AppCompatTextView assetItemTvOtherFilter = rootView.findViewById(id);
      if (assetItemTvOtherFilter == null) {
        break missingId;
      }

      id = R.id.cat_dd_others_filter;
      AppCompatSpinner catDdOthersFilter = rootView.findViewById(id);
      if (catDdOthersFilter == null) {
        break missingId;
      }

      id = R.id.emp_sel_tv_other_filter;
      AppCompatTextView empSelTvOtherFilter = rootView.findViewById(id);
      if (empSelTvOtherFilter == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn;
      MaterialButton filterApplyBtn = rootView.findViewById(id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      // findViewById is generic, so if a view of another type carries this id, the assignment
      // throws ClassCastException before the null check is reached.
      id = R.id.filter_from_date_view;
      RelativeLayout filterFromDateView = rootView.findViewById(id);
      if (filterFromDateView == null) {
        break missingId;
      }

      id = R.id.filter_from_title_tv;
      AppCompatTextView filterFromTitleTv = rootView.findViewById(id);
      if (filterFromTitleTv == null) {
        break missingId;
      }

      id = R.id.filter_to_date_view;
      RelativeLayout filterToDateView = rootView.findViewById(id);
      if (filterToDateView == null) {
        break missingId;
      }

      id = R.id.filter_to_title_tv;
      AppCompatTextView filterToTitleTv = rootView.findViewById(id);
      if (filterToTitleTv == null) {
        break missingId;
      }

      id = R.id.from_date_tv_vms_filter_sec;
      AppCompatTextView fromDateTvVmsFilterSec = rootView.findViewById(id);
      if (fromDateTvVmsFilterSec == null) {
        break missingId;
      }

      id = R.id.group_dd_other_filter;
      AppCompatSpinner groupDdOtherFilter = rootView.findViewById(id);
      if (groupDdOtherFilter == null) {
        break missingId;
      }

      id = R.id.nw_vs_filter;
      AppCompatSpinner nwVsFilter = rootView.findViewById(id);
      if (nwVsFilter == null) {
        break missingId;
      }

      id = R.id.site_filter_vis_his;
      RelativeLayout siteFilterVisHis = rootView.findViewById(id);
      if (siteFilterVisHis == null) {
        break missingId;
      }

      id = R.id.to_date_tv_vms_filter_sec;
      AppCompatTextView toDateTvVmsFilterSec = rootView.findViewById(id);
      if (toDateTvVmsFilterSec == null) {
        break missingId;
      }

      id = R.id.type_spinner_other_filter;
      AppCompatSpinner typeSpinnerOtherFilter = rootView.findViewById(id);
      if (typeSpinnerOtherFilter == null) {
        break missingId;
      }

      // All fourteen lookups have passed; the root cast is the only remaining way construction can
      // fail.
      return new AssetWithOthersFilterPopupBinding((MaterialCardView) rootView,
          assetItemTvOtherFilter, catDdOthersFilter, empSelTvOtherFilter, filterApplyBtn,
          filterFromDateView, filterFromTitleTv, filterToDateView, filterToTitleTv,
          fromDateTvVmsFilterSec, groupDdOtherFilter, nwVsFilter, siteFilterVisHis,
          toDateTvVmsFilterSec, typeSpinnerOtherFilter);
    }
    // Resource names look like package:id/entry, so a missing apply button yields a message ending
    // in id/filter_apply_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
