/*
 * Holds typed references to the views of the visitor_log_filter_popup layout: three spinners, two
 * date text views and an apply button under a MaterialCardView root. Both inflate methods end in
 * bind, which can also take an already inflated view; bind looks up every child by ID and builds
 * an instance only when all six are found. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class VisitorLogFilterPopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed as MaterialCardView because bind casts the layout
   * root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatSpinner categoryVmsLogSpinner;

  @NonNull
  public final AppCompatSpinner deptVmsLogSpinner;

  @NonNull
  public final MaterialButton filterApplyBtn;

  @NonNull
  public final AppCompatTextView fromDateTvVmsFilterMgr;

  @NonNull
  public final AppCompatSpinner purposeVmsLogSpinner;

  @NonNull
  public final AppCompatTextView toDateTvVmsFilterMgr;

  private VisitorLogFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatSpinner categoryVmsLogSpinner, @NonNull AppCompatSpinner deptVmsLogSpinner,
      @NonNull MaterialButton filterApplyBtn, @NonNull AppCompatTextView fromDateTvVmsFilterMgr,
      @NonNull AppCompatSpinner purposeVmsLogSpinner, @NonNull AppCompatTextView toDateTvVmsFilterMgr) {
    this.rootView = rootView;
    this.categoryVmsLogSpinner = categoryVmsLogSpinner;
    this.deptVmsLogSpinner = deptVmsLogSpinner;
    this.filterApplyBtn = filterApplyBtn;
    this.fromDateTvVmsFilterMgr = fromDateTvVmsFilterMgr;
    this.purposeVmsLogSpinner = purposeVmsLogSpinner;
    this.toDateTvVmsFilterMgr = toDateTvVmsFilterMgr;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorLogFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorLogFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated card, and bind needs the card. Passing parent still lets the root's
    // layout parameters be built for that container.
    View root = inflater.inflate(R.layout.visitor_log_filter_popup, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorLogFilterPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still holding that view's ID. Only a
    // complete set of lookups reaches the return. Because the lookups run in a fixed order, the
    // first absent view in that order is the one reported.
    missingId: {
      id = R.id.category_vms_log_spinner;
      AppCompatSpinner categoryVmsLogSpinner = rootView.findViewById(id);
      if (categoryVmsLogSpinner == null) {
        break missingId;
      }

      id = R.id.dept_vms_log_spinner;
      AppCompatSpinner deptVmsLogSpinner = rootView.findViewById(id);
      if (deptVmsLogSpinner == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn;
      MaterialButton filterApplyBtn = rootView.findViewById(id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      id = R.id.from_date_tv_vms_filter_mgr;
      AppCompatTextView fromDateTvVmsFilterMgr = rootView.findViewById(id);
      if (fromDateTvVmsFilterMgr == null) {
        break missingId;
      }

      id = R.id.purpose_vms_log_spinner;
      AppCompatSpinner purposeVmsLogSpinner = rootView.findViewById(id);
      if (purposeVmsLogSpinner == null) {
        break missingId;
      }

      id = R.id.to_date_tv_vms_filter_mgr;
      AppCompatTextView toDateTvVmsFilterMgr = rootView.findViewById(id);
      if (toDateTvVmsFilterMgr == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new VisitorLogFilterPopupBinding((MaterialCardView) rootView, categoryVmsLogSpinner,
          deptVmsLogSpinner, filterApplyBtn, fromDateTvVmsFilterMgr, purposeVmsLogSpinner,
          toDateTvVmsFilterMgr);
    }
    // For example, if dept_vms_log_spinner is absent, id holds R.id.dept_vms_log_spinner at this
    // point, and the message ends with the name getResourceName gives it, in
    // package:id/dept_vms_log_spinner form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
