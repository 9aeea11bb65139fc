/*
 * Binds the activity_ewf_details layout. Under a CircularRevealCoordinatorLayout root it holds
 * twelve MaterialTextViews plus a loader ProgressBar, a NestedScrollView and a RecyclerView.
 * inflate builds the tree, and bind resolves the fifteen child IDs one by one in the order listed.
 * The first missing ID stops the process and is named in a NullPointerException; only a tree
 * containing all fifteen produces a holder. The holder only stores views and never writes to them.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

/**
 * Most text views come in L/R pairs matching the _l_ and _r_ IDs of the layout, and each field
 * holds exactly the view found under its ID.
 */
public final class ActivityEwfDetailsBinding implements ViewBinding {
  /**
   * Typed as CircularRevealCoordinatorLayout, so getRoot returns that type to callers without a
   * cast.
   */
  @NonNull
  private final CircularRevealCoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView allocatedBudgetLTv;

  @NonNull
  public final MaterialTextView allocatedBudgetRTv;

  @NonNull
  public final MaterialTextView balanceLTv;

  @NonNull
  public final MaterialTextView balanceRTv;

  @NonNull
  public final MaterialTextView componentNameTv;

  @NonNull
  public final MaterialTextView empLTv;

  @NonNull
  public final MaterialTextView empRTv;

  @NonNull
  public final ProgressBar ewfDetailsLoader;

  @NonNull
  public final NestedScrollView ewfDetailsView;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final MaterialTextView paymentDetailsTv;

  @NonNull
  public final MaterialTextView utilizedBudgetLTv;

  @NonNull
  public final MaterialTextView utilizedBudgetRTv;

  @NonNull
  public final MaterialTextView yearLTv;

  @NonNull
  public final MaterialTextView yearRTv;

  /**
   * Takes all sixteen views by position. Since most share the MaterialTextView type, swapping two
   * arguments would still compile but wire fields to the wrong views, so this parameter order must
   * match the call in bind exactly.
   */
  private ActivityEwfDetailsBinding(@NonNull CircularRevealCoordinatorLayout rootView,
      @NonNull MaterialTextView allocatedBudgetLTv,
      @NonNull MaterialTextView allocatedBudgetRTv, @NonNull MaterialTextView balanceLTv,
      @NonNull MaterialTextView balanceRTv, @NonNull MaterialTextView componentNameTv,
      @NonNull MaterialTextView empLTv, @NonNull MaterialTextView empRTv,
      @NonNull ProgressBar ewfDetailsLoader, @NonNull NestedScrollView ewfDetailsView,
      @NonNull RecyclerView payRv, @NonNull MaterialTextView paymentDetailsTv,
      @NonNull MaterialTextView utilizedBudgetLTv, @NonNull MaterialTextView utilizedBudgetRTv,
      @NonNull MaterialTextView yearLTv, @NonNull MaterialTextView yearRTv) {
    this.rootView = rootView;
    this.allocatedBudgetLTv = allocatedBudgetLTv;
    this.allocatedBudgetRTv = allocatedBudgetRTv;
    this.balanceLTv = balanceLTv;
    this.balanceRTv = balanceRTv;
    this.componentNameTv = componentNameTv;
    this.empLTv = empLTv;
    this.empRTv = empRTv;
    this.ewfDetailsLoader = ewfDetailsLoader;
    this.ewfDetailsView = ewfDetailsView;
    this.payRv = payRv;
    this.paymentDetailsTv = paymentDetailsTv;
    this.utilizedBudgetLTv = utilizedBudgetLTv;
    this.utilizedBudgetRTv = utilizedBudgetRTv;
    this.yearLTv = yearLTv;
    this.yearRTv = yearRTv;
  }

  @Override
  @NonNull
  public CircularRevealCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEwfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEwfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the inflated root is returned
    // and can be bound; parent is still passed for layout params, and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ewf_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEwfDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing ID. For example, if both year_l_tv and year_r_tv are
    // absent, the thirteen earlier lookups succeed, year_l_tv fails first, and it alone is named
    // in the exception.
    missingId: {
      id = R.id.allocated_budget_l_tv;
      MaterialTextView allocatedBudgetLTv = rootView.findViewById(id);
      if (allocatedBudgetLTv == null) {
        break missingId;
      }

      id = R.id.allocated_budget_r_tv;
      MaterialTextView allocatedBudgetRTv = rootView.findViewById(id);
      if (allocatedBudgetRTv == null) {
        break missingId;
      }

      id = R.id.balance_l_tv;
      MaterialTextView balanceLTv = rootView.findViewById(id);
      if (balanceLTv == null) {
        break missingId;
      }

      id = R.id.balance_r_tv;
      MaterialTextView balanceRTv = rootView.findViewById(id);
      if (balanceRTv == null) {
        break missingId;
      }

      id = R.id.component_name_tv;
      MaterialTextView componentNameTv = rootView.findViewById(id);
      if (componentNameTv == null) {
        break missingId;
      }

      id = R.id.emp_l_tv;
      MaterialTextView empLTv = rootView.findViewById(id);
      if (empLTv == null) {
        break missingId;
      }

      id = R.id.emp_r_tv;
      MaterialTextView empRTv = rootView.findViewById(id);
      if (empRTv == null) {
        break missingId;
      }

      id = R.id.ewf_details_loader;
      ProgressBar ewfDetailsLoader = rootView.findViewById(id);
      if (ewfDetailsLoader == null) {
        break missingId;
      }

      id = R.id.ewf_details_view;
      // Typed as the androidx NestedScrollView; a plain ScrollView under this ID would fail the
      // implicit cast with ClassCastException.
      NestedScrollView ewfDetailsView = rootView.findViewById(id);
      if (ewfDetailsView == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      // payRv is the only list in this layout; the holder exposes it but does not attach an
      // adapter.
      RecyclerView payRv = rootView.findViewById(id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.payment_details_tv;
      MaterialTextView paymentDetailsTv = rootView.findViewById(id);
      if (paymentDetailsTv == null) {
        break missingId;
      }

      id = R.id.utilized_budget_l_tv;
      MaterialTextView utilizedBudgetLTv = rootView.findViewById(id);
      if (utilizedBudgetLTv == null) {
        break missingId;
      }

      id = R.id.utilized_budget_r_tv;
      MaterialTextView utilizedBudgetRTv = rootView.findViewById(id);
      if (utilizedBudgetRTv == null) {
        break missingId;
      }

      id = R.id.year_l_tv;
      MaterialTextView yearLTv = rootView.findViewById(id);
      if (yearLTv == null) {
        break missingId;
      }

      id = R.id.year_r_tv;
      MaterialTextView yearRTv = rootView.findViewById(id);
      if (yearRTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CircularRevealCoordinatorLayout, matching the
      // rootView field type.
      return new ActivityEwfDetailsBinding((CircularRevealCoordinatorLayout) rootView,
          allocatedBudgetLTv, allocatedBudgetRTv, balanceLTv, balanceRTv, componentNameTv, empLTv,
          empRTv, ewfDetailsLoader, ewfDetailsView, payRv, paymentDetailsTv, utilizedBudgetLTv,
          utilizedBudgetRTv, yearLTv, yearRTv);
    }
    // Converts the numeric ID of the failed lookup into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
