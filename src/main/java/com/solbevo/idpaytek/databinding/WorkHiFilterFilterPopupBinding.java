/*
 * Holds typed references to the views of the work_hi_filter_filter_popup layout, whose root is a
 * MaterialCardView. Callers either call inflate, which inflates the layout and hands the new root
 * to bind, or pass an already inflated view straight to bind. bind looks up the eleven child views
 * by id in a fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once by the
 * private constructor, so a binding always points at the view tree it was built from.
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

public final class WorkHiFilterFilterPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView empSelTvWh;

  @NonNull
  public final AppCompatTextView empTvWhFilter;

  @NonNull
  public final RelativeLayout empViewWhFilter;

  @NonNull
  public final MaterialButton filterApplyBtnSec;

  @NonNull
  public final AppCompatTextView fromDateTvWhFilter;

  @NonNull
  public final AppCompatTextView locSelTvWh;

  @NonNull
  public final AppCompatSpinner nwWhFilter;

  @NonNull
  public final AppCompatTextView siteSelTvWh;

  @NonNull
  public final AppCompatSpinner siteSpinnerWhFilter;

  @NonNull
  public final AppCompatTextView toDateTvWhFilter;

  @NonNull
  public final AppCompatSpinner whEmpSpinner;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private WorkHiFilterFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView empSelTvWh, @NonNull AppCompatTextView empTvWhFilter,
      @NonNull RelativeLayout empViewWhFilter, @NonNull MaterialButton filterApplyBtnSec,
      @NonNull AppCompatTextView fromDateTvWhFilter, @NonNull AppCompatTextView locSelTvWh,
      @NonNull AppCompatSpinner nwWhFilter, @NonNull AppCompatTextView siteSelTvWh,
      @NonNull AppCompatSpinner siteSpinnerWhFilter, @NonNull AppCompatTextView toDateTvWhFilter,
      @NonNull AppCompatSpinner whEmpSpinner) {
    this.rootView = rootView;
    this.empSelTvWh = empSelTvWh;
    this.empTvWhFilter = empTvWhFilter;
    this.empViewWhFilter = empViewWhFilter;
    this.filterApplyBtnSec = filterApplyBtnSec;
    this.fromDateTvWhFilter = fromDateTvWhFilter;
    this.locSelTvWh = locSelTvWh;
    this.nwWhFilter = nwWhFilter;
    this.siteSelTvWh = siteSelTvWh;
    this.siteSpinnerWhFilter = siteSpinnerWhFilter;
    this.toDateTvWhFilter = toDateTvWhFilter;
    this.whEmpSpinner = whEmpSpinner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkHiFilterFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkHiFilterFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent is used only for layout params;
    // attaching is done by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.work_hi_filter_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkHiFilterFilterPopupBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, landing on the error
    // path with id still holding the view that was not found.
    missingId: {
      id = R.id.emp_sel_tv_wh;
      AppCompatTextView empSelTvWh = rootView.findViewById(id);
      if (empSelTvWh == null) {
        break missingId;
      }

      id = R.id.emp_tv_wh_filter;
      AppCompatTextView empTvWhFilter = rootView.findViewById(id);
      if (empTvWhFilter == null) {
        break missingId;
      }

      id = R.id.emp_view_wh_filter;
      RelativeLayout empViewWhFilter = rootView.findViewById(id);
      if (empViewWhFilter == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn_sec;
      MaterialButton filterApplyBtnSec = rootView.findViewById(id);
      if (filterApplyBtnSec == null) {
        break missingId;
      }

      id = R.id.from_date_tv_wh_filter;
      AppCompatTextView fromDateTvWhFilter = rootView.findViewById(id);
      if (fromDateTvWhFilter == null) {
        break missingId;
      }

      id = R.id.loc_sel_tv_wh;
      AppCompatTextView locSelTvWh = rootView.findViewById(id);
      if (locSelTvWh == null) {
        break missingId;
      }

      id = R.id.nw_wh_filter;
      AppCompatSpinner nwWhFilter = rootView.findViewById(id);
      if (nwWhFilter == null) {
        break missingId;
      }

      id = R.id.site_sel_tv_wh;
      AppCompatTextView siteSelTvWh = rootView.findViewById(id);
      if (siteSelTvWh == null) {
        break missingId;
      }

      id = R.id.site_spinner_wh_filter;
      AppCompatSpinner siteSpinnerWhFilter = rootView.findViewById(id);
      if (siteSpinnerWhFilter == null) {
        break missingId;
      }

      id = R.id.to_date_tv_wh_filter;
      AppCompatTextView toDateTvWhFilter = rootView.findViewById(id);
      if (toDateTvWhFilter == null) {
        break missingId;
      }

      id = R.id.wh_emp_spinner;
      AppCompatSpinner whEmpSpinner = rootView.findViewById(id);
      if (whEmpSpinner == null) {
        break missingId;
      }

      // The root is cast, so passing a view whose root is not a MaterialCardView fails with
      // ClassCastException after all lookups have succeeded.
      return new WorkHiFilterFilterPopupBinding((MaterialCardView) rootView, empSelTvWh,
          empTvWhFilter, empViewWhFilter, filterApplyBtnSec, fromDateTvWhFilter, locSelTvWh,
          nwWhFilter, siteSelTvWh, siteSpinnerWhFilter, toDateTvWhFilter, whEmpSpinner);
    }
    // For example, if from_date_tv_wh_filter is absent, the first four lookups succeed and id
    // holds that view's id when the block is left. The message names that resource, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
