/*
 * Gives typed access to the early-going history layout: the list, the loading indicator, the
 * filter button, the empty-state text and the bulk approve and reject buttons with their
 * container. bind looks up each view by id in a fixed order. It stops at the first one missing and
 * throws a NullPointerException naming that id, so a binding is only returned when every view is
 * present.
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

public final class ActivityEarlyGngHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat approveRejectBtnView;

  @NonNull
  public final MaterialButton bulkApproveBtn;

  @NonNull
  public final MaterialButton bulkRejectBtn;

  @NonNull
  public final RecyclerView earlyGngRv;

  @NonNull
  public final CoordinatorLayout egHisView;

  @NonNull
  public final ProgressBar egLoading;

  @NonNull
  public final FloatingActionButton filterEgngHisFab;

  @NonNull
  public final AppCompatTextView noReqTv;

  private ActivityEarlyGngHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat approveRejectBtnView, @NonNull MaterialButton bulkApproveBtn,
      @NonNull MaterialButton bulkRejectBtn, @NonNull RecyclerView earlyGngRv,
      @NonNull CoordinatorLayout egHisView, @NonNull ProgressBar egLoading,
      @NonNull FloatingActionButton filterEgngHisFab, @NonNull AppCompatTextView noReqTv) {
    this.rootView = rootView;
    this.approveRejectBtnView = approveRejectBtnView;
    this.bulkApproveBtn = bulkApproveBtn;
    this.bulkRejectBtn = bulkRejectBtn;
    this.earlyGngRv = earlyGngRv;
    this.egHisView = egHisView;
    this.egLoading = egLoading;
    this.filterEgngHisFab = filterEgngHisFab;
    this.noReqTv = noReqTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyGngHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyGngHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand. Passing true
    // requires a non-null parent, otherwise addView is called on null.
    View root = inflater.inflate(R.layout.activity_early_gng_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyGngHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. That id is reported after the block.
    missingId: {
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

      id = R.id.early_gng_rv;
      RecyclerView earlyGngRv = rootView.findViewById(id);
      if (earlyGngRv == null) {
        break missingId;
      }

      // egHisView is not looked up, because it is the root view cast to CoordinatorLayout. For the
      // same reason, the root and egHisView refer to the same object.
      CoordinatorLayout egHisView = (CoordinatorLayout) rootView;

      id = R.id.eg_loading;
      ProgressBar egLoading = rootView.findViewById(id);
      if (egLoading == null) {
        break missingId;
      }

      id = R.id.filter_egng_his_fab;
      FloatingActionButton filterEgngHisFab = rootView.findViewById(id);
      if (filterEgngHisFab == null) {
        break missingId;
      }

      id = R.id.no_req_tv;
      AppCompatTextView noReqTv = rootView.findViewById(id);
      if (noReqTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast requires the layout's root to
      // be a CoordinatorLayout.
      return new ActivityEarlyGngHistoryBinding((CoordinatorLayout) rootView,
          approveRejectBtnView, bulkApproveBtn, bulkRejectBtn, earlyGngRv,
          egHisView, egLoading, filterEgngHisFab, noReqTv);
    }
    // Converts the numeric id of the first missing view into its resource name, so the message
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
