/*
 * Binds the activity_payslip layout: a CoordinatorLayout root, a nested view bound through
 * PaySlipViewBinding, and a progress bar. Inflation goes through bind, which resolves
 * pay_slip_view and then progress_payslip and throws a NullPointerException naming the first one
 * not found.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityPayslipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PaySlipViewBinding paySlipView;

  /**
   * Refers to the same CoordinatorLayout as the private root, not to a separately found child.
   */
  @NonNull
  public final CoordinatorLayout payslipViewId;

  @NonNull
  public final ProgressBar progressPayslip;

  private ActivityPayslipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PaySlipViewBinding paySlipView, @NonNull CoordinatorLayout payslipViewId,
      @NonNull ProgressBar progressPayslip) {
    this.rootView = rootView;
    this.paySlipView = paySlipView;
    this.payslipViewId = payslipViewId;
    this.progressPayslip = progressPayslip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation via addView so that bind gets the inflated root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayslipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pay_slip_view;
      View paySlipView = rootView.findViewById(id);
      if (paySlipView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before progress_payslip is
      // looked up.
      PaySlipViewBinding binding_paySlipView = PaySlipViewBinding.bind(paySlipView);

      // There is no findViewById call here because the root itself is used, so this entry can
      // never cause the missing-view exception.
      CoordinatorLayout payslipViewId = (CoordinatorLayout) rootView;

      id = R.id.progress_payslip;
      ProgressBar progressPayslip = rootView.findViewById(id);
      if (progressPayslip == null) {
        break missingId;
      }

      // Both the rootView and payslipViewId arguments are the same object, and the cast throws
      // ClassCastException for a root that is not a CoordinatorLayout.
      return new ActivityPayslipBinding((CoordinatorLayout) rootView, binding_paySlipView,
          payslipViewId, progressPayslip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
