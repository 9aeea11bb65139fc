/*
 * Binds the activity_payroll_month_select layout, a LinearLayoutCompat root holding a
 * MaterialButton and two spinners, to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up get_payslip_btn, month_payroll_spinner and year_payroll_spinner in
 * that order, then either returns the finished binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

public final class ActivityPayrollMonthSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton getPayslipBtn;

  @NonNull
  public final AppCompatSpinner monthPayrollSpinner;

  @NonNull
  public final AppCompatSpinner yearPayrollSpinner;

  private ActivityPayrollMonthSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton getPayslipBtn, @NonNull AppCompatSpinner monthPayrollSpinner,
      @NonNull AppCompatSpinner yearPayrollSpinner) {
    this.rootView = rootView;
    this.getPayslipBtn = getPayslipBtn;
    this.monthPayrollSpinner = monthPayrollSpinner;
    this.yearPayrollSpinner = yearPayrollSpinner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayrollMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayrollMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the layout root handed to
    // bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_payroll_month_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayrollMonthSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first null, so if several views are absent only the earliest in this
      // sequence is named in the exception.
      id = R.id.get_payslip_btn;
      MaterialButton getPayslipBtn = rootView.findViewById(id);
      if (getPayslipBtn == null) {
        break missingId;
      }

      id = R.id.month_payroll_spinner;
      AppCompatSpinner monthPayrollSpinner = rootView.findViewById(id);
      if (monthPayrollSpinner == null) {
        break missingId;
      }

      id = R.id.year_payroll_spinner;
      AppCompatSpinner yearPayrollSpinner = rootView.findViewById(id);
      if (yearPayrollSpinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view of another type throws
      // ClassCastException.
      return new ActivityPayrollMonthSelectBinding((LinearLayoutCompat) rootView, getPayslipBtn,
          monthPayrollSpinner, yearPayrollSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
