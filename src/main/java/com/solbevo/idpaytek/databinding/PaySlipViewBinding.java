/*
 * Holds direct references to the 28 text views of pay_slip_view and to the NestedScrollView at its
 * root, so callers can set each payslip value without looking views up again. inflate builds the
 * view tree and hands it to bind. bind looks up each view by id in a fixed order, stops at the
 * first one missing and throws an exception naming that id. Otherwise bind passes every view to
 * the private constructor, and the fields never change after that.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

/**
 * Typed handles to the payslip text views of pay_slip_view, which activity_payslip includes.
 */
public final class PaySlipViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is typed as NestedScrollView because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The 28 text view fields are in alphabetical order of their ids, which is also the order bind
   * checks them and the order the constructor takes them; keep all three in step when adding a
   * view.
   */
  @NonNull
  public final AppCompatTextView accidentPayslipTv;

  @NonNull
  public final AppCompatTextView annualBonusPayslipTv;

  @NonNull
  public final AppCompatTextView arrearsPayslipTv;

  @NonNull
  public final AppCompatTextView basicPayslipTv;

  @NonNull
  public final AppCompatTextView bonusPayslipTv;

  @NonNull
  public final AppCompatTextView deptPayslipTv;

  @NonNull
  public final AppCompatTextView empCodePayslipTv;

  @NonNull
  public final AppCompatTextView empNamePayslipTv;

  @NonNull
  public final AppCompatTextView esiPayslipTv;

  @NonNull
  public final AppCompatTextView hraPayslipTv;

  @NonNull
  public final AppCompatTextView incentivePayslipTv;

  @NonNull
  public final AppCompatTextView insurancePayslipTv;

  @NonNull
  public final AppCompatTextView loansPayslipTv;

  @NonNull
  public final AppCompatTextView lopPayslipTv;

  @NonNull
  public final AppCompatTextView monthDaysPayslipTv;

  @NonNull
  public final AppCompatTextView netSalaryPayslipTv;

  @NonNull
  public final AppCompatTextView otherAllPayslipTv;

  @NonNull
  public final AppCompatTextView otherDedPayslipTv;

  @NonNull
  public final AppCompatTextView payslipTitleTv;

  @NonNull
  public final AppCompatTextView petrolPayslipTv;

  @NonNull
  public final AppCompatTextView pfPayslipTv;

  @NonNull
  public final AppCompatTextView presentDaysPayslipTv;

  @NonNull
  public final AppCompatTextView ptPayslipTv;

  @NonNull
  public final AppCompatTextView rolePayslipTv;

  @NonNull
  public final AppCompatTextView specialAllPayslipTv;

  @NonNull
  public final AppCompatTextView tdsPayslipTv;

  @NonNull
  public final AppCompatTextView totalDeductionPayslipTv;

  @NonNull
  public final AppCompatTextView totalEarningsPayslipTv;

  private PaySlipViewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView accidentPayslipTv,
      @NonNull AppCompatTextView annualBonusPayslipTv,
      @NonNull AppCompatTextView arrearsPayslipTv,
      @NonNull AppCompatTextView basicPayslipTv,
      @NonNull AppCompatTextView bonusPayslipTv,
      @NonNull AppCompatTextView deptPayslipTv,
      @NonNull AppCompatTextView empCodePayslipTv,
      @NonNull AppCompatTextView empNamePayslipTv,
      @NonNull AppCompatTextView esiPayslipTv,
      @NonNull AppCompatTextView hraPayslipTv,
      @NonNull AppCompatTextView incentivePayslipTv,
      @NonNull AppCompatTextView insurancePayslipTv,
      @NonNull AppCompatTextView loansPayslipTv,
      @NonNull AppCompatTextView lopPayslipTv,
      @NonNull AppCompatTextView monthDaysPayslipTv,
      @NonNull AppCompatTextView netSalaryPayslipTv,
      @NonNull AppCompatTextView otherAllPayslipTv,
      @NonNull AppCompatTextView otherDedPayslipTv,
      @NonNull AppCompatTextView payslipTitleTv,
      @NonNull AppCompatTextView petrolPayslipTv,
      @NonNull AppCompatTextView pfPayslipTv,
      @NonNull AppCompatTextView presentDaysPayslipTv,
      @NonNull AppCompatTextView ptPayslipTv,
      @NonNull AppCompatTextView rolePayslipTv,
      @NonNull AppCompatTextView specialAllPayslipTv,
      @NonNull AppCompatTextView tdsPayslipTv,
      @NonNull AppCompatTextView totalDeductionPayslipTv,
      @NonNull AppCompatTextView totalEarningsPayslipTv) {
    // Arguments are stored by position. All 28 share one type, so swapped arguments would still
    // compile and silently tie values to the wrong views.
    this.rootView = rootView;
    this.accidentPayslipTv = accidentPayslipTv;
    this.annualBonusPayslipTv = annualBonusPayslipTv;
    this.arrearsPayslipTv = arrearsPayslipTv;
    this.basicPayslipTv = basicPayslipTv;
    this.bonusPayslipTv = bonusPayslipTv;
    this.deptPayslipTv = deptPayslipTv;
    this.empCodePayslipTv = empCodePayslipTv;
    this.empNamePayslipTv = empNamePayslipTv;
    this.esiPayslipTv = esiPayslipTv;
    this.hraPayslipTv = hraPayslipTv;
    this.incentivePayslipTv = incentivePayslipTv;
    this.insurancePayslipTv = insurancePayslipTv;
    this.loansPayslipTv = loansPayslipTv;
    this.lopPayslipTv = lopPayslipTv;
    this.monthDaysPayslipTv = monthDaysPayslipTv;
    this.netSalaryPayslipTv = netSalaryPayslipTv;
    this.otherAllPayslipTv = otherAllPayslipTv;
    this.otherDedPayslipTv = otherDedPayslipTv;
    this.payslipTitleTv = payslipTitleTv;
    this.petrolPayslipTv = petrolPayslipTv;
    this.pfPayslipTv = pfPayslipTv;
    this.presentDaysPayslipTv = presentDaysPayslipTv;
    this.ptPayslipTv = ptPayslipTv;
    this.rolePayslipTv = rolePayslipTv;
    this.specialAllPayslipTv = specialAllPayslipTv;
    this.tdsPayslipTv = tdsPayslipTv;
    this.totalDeductionPayslipTv = totalDeductionPayslipTv;
    this.totalEarningsPayslipTv = totalEarningsPayslipTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on every call: the root of pay_slip_view's own tree.
    return rootView;
  }

  @NonNull
  public static PaySlipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_* attributes into
    // LayoutParams, so whoever adds the view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySlipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become LayoutParams. Attaching
    // is done separately below, so the view is never added twice.
    View root = inflater.inflate(R.layout.pay_slip_view, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Here bind always gets a freshly inflated tree, so a missing id means the layout file and
    // this class disagree.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as an include. rootView must be a
   * NestedScrollView containing all 28 ids, because the cast after the lookups needs that type.
   */
  @NonNull
  public static PaySlipViewBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the id that failed; the code after the block reports it.
    missingId: {
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // in the tree.
      id = R.id.accident_payslip_tv;
      AppCompatTextView accidentPayslipTv = rootView.findViewById(id);
      if (accidentPayslipTv == null) {
        break missingId;
      }

      id = R.id.annual_bonus_payslip_tv;
      AppCompatTextView annualBonusPayslipTv = rootView.findViewById(id);
      if (annualBonusPayslipTv == null) {
        break missingId;
      }

      id = R.id.arrears_payslip_tv;
      AppCompatTextView arrearsPayslipTv = rootView.findViewById(id);
      if (arrearsPayslipTv == null) {
        break missingId;
      }

      id = R.id.basic_payslip_tv;
      AppCompatTextView basicPayslipTv = rootView.findViewById(id);
      if (basicPayslipTv == null) {
        break missingId;
      }

      id = R.id.bonus_payslip_tv;
      AppCompatTextView bonusPayslipTv = rootView.findViewById(id);
      if (bonusPayslipTv == null) {
        break missingId;
      }

      id = R.id.dept_payslip_tv;
      AppCompatTextView deptPayslipTv = rootView.findViewById(id);
      if (deptPayslipTv == null) {
        break missingId;
      }

      id = R.id.emp_code_payslip_tv;
      AppCompatTextView empCodePayslipTv = rootView.findViewById(id);
      if (empCodePayslipTv == null) {
        break missingId;
      }

      id = R.id.emp_name_payslip_tv;
      AppCompatTextView empNamePayslipTv = rootView.findViewById(id);
      if (empNamePayslipTv == null) {
        break missingId;
      }

      id = R.id.esi_payslip_tv;
      AppCompatTextView esiPayslipTv = rootView.findViewById(id);
      if (esiPayslipTv == null) {
        break missingId;
      }

      // The order decides what gets reported. If both hra_payslip_tv and pf_payslip_tv were
      // missing, the message names hra_payslip_tv, because it is checked first.
      id = R.id.hra_payslip_tv;
      AppCompatTextView hraPayslipTv = rootView.findViewById(id);
      if (hraPayslipTv == null) {
        break missingId;
      }

      id = R.id.incentive_payslip_tv;
      AppCompatTextView incentivePayslipTv = rootView.findViewById(id);
      if (incentivePayslipTv == null) {
        break missingId;
      }

      id = R.id.insurance_payslip_tv;
      AppCompatTextView insurancePayslipTv = rootView.findViewById(id);
      if (insurancePayslipTv == null) {
        break missingId;
      }

      id = R.id.loans_payslip_tv;
      AppCompatTextView loansPayslipTv = rootView.findViewById(id);
      if (loansPayslipTv == null) {
        break missingId;
      }

      id = R.id.lop_payslip_tv;
      AppCompatTextView lopPayslipTv = rootView.findViewById(id);
      if (lopPayslipTv == null) {
        break missingId;
      }

      id = R.id.month_days_payslip_tv;
      AppCompatTextView monthDaysPayslipTv = rootView.findViewById(id);
      if (monthDaysPayslipTv == null) {
        break missingId;
      }

      id = R.id.net_salary_payslip_tv;
      AppCompatTextView netSalaryPayslipTv = rootView.findViewById(id);
      if (netSalaryPayslipTv == null) {
        break missingId;
      }

      id = R.id.other_all_payslip_tv;
      AppCompatTextView otherAllPayslipTv = rootView.findViewById(id);
      if (otherAllPayslipTv == null) {
        break missingId;
      }

      id = R.id.other_ded_payslip_tv;
      AppCompatTextView otherDedPayslipTv = rootView.findViewById(id);
      if (otherDedPayslipTv == null) {
        break missingId;
      }

      // The title is required like every amount field, so a layout without it fails here too.
      id = R.id.payslip_title_tv;
      AppCompatTextView payslipTitleTv = rootView.findViewById(id);
      if (payslipTitleTv == null) {
        break missingId;
      }

      id = R.id.petrol_payslip_tv;
      AppCompatTextView petrolPayslipTv = rootView.findViewById(id);
      if (petrolPayslipTv == null) {
        break missingId;
      }

      id = R.id.pf_payslip_tv;
      AppCompatTextView pfPayslipTv = rootView.findViewById(id);
      if (pfPayslipTv == null) {
        break missingId;
      }

      id = R.id.present_days_payslip_tv;
      AppCompatTextView presentDaysPayslipTv = rootView.findViewById(id);
      if (presentDaysPayslipTv == null) {
        break missingId;
      }

      id = R.id.pt_payslip_tv;
      AppCompatTextView ptPayslipTv = rootView.findViewById(id);
      if (ptPayslipTv == null) {
        break missingId;
      }

      id = R.id.role_payslip_tv;
      AppCompatTextView rolePayslipTv = rootView.findViewById(id);
      if (rolePayslipTv == null) {
        break missingId;
      }

      id = R.id.special_all_payslip_tv;
      AppCompatTextView specialAllPayslipTv = rootView.findViewById(id);
      if (specialAllPayslipTv == null) {
        break missingId;
      }

      id = R.id.tds_payslip_tv;
      AppCompatTextView tdsPayslipTv = rootView.findViewById(id);
      if (tdsPayslipTv == null) {
        break missingId;
      }

      id = R.id.total_deduction_payslip_tv;
      AppCompatTextView totalDeductionPayslipTv = rootView.findViewById(id);
      if (totalDeductionPayslipTv == null) {
        break missingId;
      }

      // This is the last of the 28 checks. A view that exists in the layout but is not in this
      // sequence is simply left unbound, with no error.
      id = R.id.total_earnings_payslip_tv;
      AppCompatTextView totalEarningsPayslipTv = rootView.findViewById(id);
      if (totalEarningsPayslipTv == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast then throws ClassCastException if the
      // root is not a NestedScrollView, even though every lookup passed.
      return new PaySlipViewBinding((NestedScrollView) rootView, accidentPayslipTv,
          annualBonusPayslipTv, arrearsPayslipTv, basicPayslipTv, bonusPayslipTv, deptPayslipTv,
          empCodePayslipTv, empNamePayslipTv, esiPayslipTv, hraPayslipTv, incentivePayslipTv,
          insurancePayslipTv, loansPayslipTv, lopPayslipTv, monthDaysPayslipTv, netSalaryPayslipTv,
          otherAllPayslipTv, otherDedPayslipTv, payslipTitleTv, petrolPayslipTv, pfPayslipTv,
          presentDaysPayslipTv, ptPayslipTv, rolePayslipTv, specialAllPayslipTv, tdsPayslipTv,
          totalDeductionPayslipTv, totalEarningsPayslipTv);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.solbevo.idpaytek:id/hra_payslip_tv, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
