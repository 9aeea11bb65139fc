/*
 * Binds the seven required children of the activity_ot_history layout to typed final fields: a
 * LinearLayoutCompat, two MaterialButtons, a FloatingActionButton, a text view, a progress bar and
 * a RecyclerView. inflate creates the layout from R.layout.activity_ot_history and forwards its
 * root to bind, and callers that already have a root call bind directly. bind resolves the ids in
 * a fixed order and returns a binding only if all of them are found. Otherwise it throws a
 * NullPointerException with the resource name of the first id not found.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;

public final class ActivityOtHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat approveRejectBtnView;

  @NonNull
  public final MaterialButton bulkApproveBtn;

  @NonNull
  public final MaterialButton bulkRejectBtn;

  @NonNull
  public final FloatingActionButton filterOtApproverFab;

  @NonNull
  public final AppCompatTextView noReqTv;

  @NonNull
  public final ProgressBar otHisProgress;

  @NonNull
  public final RecyclerView otHisRv;

  /**
   * Private so that a binding exists only after bind has found every view it receives.
   */
  private ActivityOtHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat approveRejectBtnView, @NonNull MaterialButton bulkApproveBtn,
      @NonNull MaterialButton bulkRejectBtn, @NonNull FloatingActionButton filterOtApproverFab,
      @NonNull AppCompatTextView noReqTv, @NonNull ProgressBar otHisProgress,
      @NonNull RecyclerView otHisRv) {
    this.rootView = rootView;
    this.approveRejectBtnView = approveRejectBtnView;
    this.bulkApproveBtn = bulkApproveBtn;
    this.bulkRejectBtn = bulkRejectBtn;
    this.filterOtApproverFab = filterOtApproverFab;
    this.noReqTv = noReqTv;
    this.otHisProgress = otHisProgress;
    this.otHisRv = otHisRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned binding's root is detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand via addView rather than passed to the inflater, which
    // keeps root as the layout's own root for bind. A true value with a null parent throws.
    View root = inflater.inflate(R.layout.activity_ot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so a required view may sit at any
      // depth, not only as a direct child.
      id = R.id.approve_reject_btn_view;
      LinearLayoutCompat approveRejectBtnView = rootView.findViewById(id);
      if (approveRejectBtnView == null) {
        break missingId;
      }

      id = R.id.bulk_approve_btn;
      MaterialButton bulkApproveBtn = rootView.findViewById(id);
      if (bulkApproveBtn == null) {
        break missingId;
      }

      id = R.id.bulk_reject_btn;
      MaterialButton bulkRejectBtn = rootView.findViewById(id);
      if (bulkRejectBtn == null) {
        break missingId;
      }

      id = R.id.filter_ot_approver_fab;
      FloatingActionButton filterOtApproverFab = rootView.findViewById(id);
      if (filterOtApproverFab == null) {
        break missingId;
      }

      id = R.id.no_req_tv;
      AppCompatTextView noReqTv = rootView.findViewById(id);
      if (noReqTv == null) {
        break missingId;
      }

      id = R.id.ot_his_progress;
      ProgressBar otHisProgress = rootView.findViewById(id);
      if (otHisProgress == null) {
        break missingId;
      }

      id = R.id.ot_his_rv;
      RecyclerView otHisRv = rootView.findViewById(id);
      if (otHisRv == null) {
        break missingId;
      }

      // Every local is non-null by this point. The cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityOtHistoryBinding((CoordinatorLayout) rootView, approveRejectBtnView,
          bulkApproveBtn, bulkRejectBtn, filterOtApproverFab, noReqTv, otHisProgress, otHisRv);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.solbevo.idpaytek:id/ot_his_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
