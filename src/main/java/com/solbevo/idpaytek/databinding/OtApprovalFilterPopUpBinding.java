/*
 * Wraps an inflated ot_approval_filter_pop_up view tree in an object with one final, non-null
 * field for each required child: three text views, a relative layout, a button and a spinner, plus
 * the card at the root. Both inflate overloads end in bind. bind looks up each child by ID and
 * either builds the holder or throws with the first ID it could not find, so a caller gets every
 * field filled or no object at all.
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

public final class OtApprovalFilterPopUpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView empTvOtFilter;

  @NonNull
  public final RelativeLayout empViewOtFilter;

  @NonNull
  public final MaterialButton filterApplyBtn;

  @NonNull
  public final AppCompatTextView fromDateTvOtFilter;

  @NonNull
  public final AppCompatSpinner otEmpSpinner;

  @NonNull
  public final AppCompatTextView toDateTvOtFilter;

  private OtApprovalFilterPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView empTvOtFilter, @NonNull RelativeLayout empViewOtFilter,
      @NonNull MaterialButton filterApplyBtn, @NonNull AppCompatTextView fromDateTvOtFilter,
      @NonNull AppCompatSpinner otEmpSpinner, @NonNull AppCompatTextView toDateTvOtFilter) {
    this.rootView = rootView;
    this.empTvOtFilter = empTvOtFilter;
    this.empViewOtFilter = empViewOtFilter;
    this.filterApplyBtn = filterApplyBtn;
    this.fromDateTvOtFilter = fromDateTvOtFilter;
    this.otEmpSpinner = otEmpSpinner;
    this.toDateTvOtFilter = toDateTvOtFilter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static OtApprovalFilterPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtApprovalFilterPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, while a non-null parent still supplies the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.ot_approval_filter_pop_up, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtApprovalFilterPopUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // Lookups run in field order and id keeps the last one tried, so on exit it names the first
    // missing view; if emp_tv_ot_filter is found but emp_view_ot_filter is not, the error reports
    // emp_view_ot_filter.
    missingId: {
      id = R.id.emp_tv_ot_filter;
      AppCompatTextView empTvOtFilter = rootView.findViewById(id);
      if (empTvOtFilter == null) {
        break missingId;
      }

      id = R.id.emp_view_ot_filter;
      RelativeLayout empViewOtFilter = rootView.findViewById(id);
      if (empViewOtFilter == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn;
      MaterialButton filterApplyBtn = rootView.findViewById(id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      id = R.id.from_date_tv_ot_filter;
      AppCompatTextView fromDateTvOtFilter = rootView.findViewById(id);
      if (fromDateTvOtFilter == null) {
        break missingId;
      }

      id = R.id.ot_emp_spinner;
      AppCompatSpinner otEmpSpinner = rootView.findViewById(id);
      if (otEmpSpinner == null) {
        break missingId;
      }

      id = R.id.to_date_tv_ot_filter;
      AppCompatTextView toDateTvOtFilter = rootView.findViewById(id);
      if (toDateTvOtFilter == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other type throws ClassCastException, and
      // only after all six lookups succeed.
      return new OtApprovalFilterPopUpBinding((MaterialCardView) rootView, empTvOtFilter,
          empViewOtFilter, filterApplyBtn, fromDateTvOtFilter, otEmpSpinner, toDateTvOtFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
