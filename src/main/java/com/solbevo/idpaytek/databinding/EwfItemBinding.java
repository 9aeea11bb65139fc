/*
 * Binds the ewf_item layout, a MaterialCardView holding seven MaterialTextView children (three L/R
 * pairs plus componentNameTv), to typed fields. Creation goes through inflate and then bind, or
 * through bind alone on an existing view. bind checks every child before it constructs anything,
 * so a binding instance always carries all eight views.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class EwfItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each L and R field has its own id, and bind requires both members of every pair, so a layout
   * that drops either one fails binding.
   */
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
  public final MaterialCardView ewfItemCv;

  @NonNull
  public final MaterialTextView utilizedBudgetLTv;

  @NonNull
  public final MaterialTextView utilizedBudgetRTv;

  private EwfItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView allocatedBudgetLTv, @NonNull MaterialTextView allocatedBudgetRTv,
      @NonNull MaterialTextView balanceLTv, @NonNull MaterialTextView balanceRTv,
      @NonNull MaterialTextView componentNameTv, @NonNull MaterialCardView ewfItemCv,
      @NonNull MaterialTextView utilizedBudgetLTv, @NonNull MaterialTextView utilizedBudgetRTv) {
    this.rootView = rootView;
    this.allocatedBudgetLTv = allocatedBudgetLTv;
    this.allocatedBudgetRTv = allocatedBudgetRTv;
    this.balanceLTv = balanceLTv;
    this.balanceRTv = balanceRTv;
    this.componentNameTv = componentNameTv;
    this.ewfItemCv = ewfItemCv;
    this.utilizedBudgetLTv = utilizedBudgetLTv;
    this.utilizedBudgetRTv = utilizedBudgetRTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EwfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ewf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwfItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a failure at any of the seven lookups leaves the
      // right id for the error. For example, if balance_r_tv is absent, both allocated views and
      // balance_l_tv have already been found, id equals R.id.balance_r_tv, and the message ends in
      // id/balance_r_tv.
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

      // The root card doubles as ewfItemCv; it is cast partway through the sequence without
      // touching id, so the error reporting for the remaining lookups is unaffected.
      MaterialCardView ewfItemCv = (MaterialCardView) rootView;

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

      return new EwfItemBinding((MaterialCardView) rootView, allocatedBudgetLTv, allocatedBudgetRTv, balanceLTv, balanceRTv, componentNameTv, ewfItemCv, utilizedBudgetLTv, utilizedBudgetRTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
