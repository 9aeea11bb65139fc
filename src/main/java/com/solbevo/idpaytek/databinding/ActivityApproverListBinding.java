/*
 * Binds the approver list layout by finding its six views by id under a CoordinatorLayout root and
 * keeping them as public fields. The fields give callers the list, a button container with bulk
 * approve and reject buttons, a progress bar and a text view. Both inflate forms create the layout
 * and hand its root to bind, which builds the holder. If any id cannot be found, bind throws a
 * NullPointerException naming that id.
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
import com.solbevo.idpaytek.R;

public final class ActivityApproverListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView approveListRv;

  @NonNull
  public final LinearLayoutCompat approveRejectBtnView;

  @NonNull
  public final ProgressBar approverListLoader;

  @NonNull
  public final MaterialButton bulkApproveBtn;

  @NonNull
  public final MaterialButton bulkRejectBtn;

  @NonNull
  public final AppCompatTextView noReqTv;

  private ActivityApproverListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView approveListRv, @NonNull LinearLayoutCompat approveRejectBtnView,
      @NonNull ProgressBar approverListLoader, @NonNull MaterialButton bulkApproveBtn,
      @NonNull MaterialButton bulkRejectBtn, @NonNull AppCompatTextView noReqTv) {
    this.rootView = rootView;
    this.approveListRv = approveListRv;
    this.approveRejectBtnView = approveRejectBtnView;
    this.approverListLoader = approverListLoader;
    this.bulkApproveBtn = bulkApproveBtn;
    this.bulkRejectBtn = bulkRejectBtn;
    this.noReqTv = noReqTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityApproverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root and not the
    // parent, then adds it by hand. Passing attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_approver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproverListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. Lookups
    // stop at the first absence.
    missingId: {
      id = R.id.approve_list_rv;
      RecyclerView approveListRv = rootView.findViewById(id);
      if (approveListRv == null) {
        break missingId;
      }

      id = R.id.approve_reject_btn_view;
      LinearLayoutCompat approveRejectBtnView = rootView.findViewById(id);
      if (approveRejectBtnView == null) {
        break missingId;
      }

      id = R.id.approver_list_loader;
      ProgressBar approverListLoader = rootView.findViewById(id);
      if (approverListLoader == null) {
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

      id = R.id.no_req_tv;
      AppCompatTextView noReqTv = rootView.findViewById(id);
      if (noReqTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. findViewById searched the
      // whole tree under rootView, so the views need not be its direct children.
      return new ActivityApproverListBinding((CoordinatorLayout) rootView, approveListRv,
          approveRejectBtnView, approverListLoader, bulkApproveBtn, bulkRejectBtn, noReqTv);
    }
    // Example: if bulk_reject_btn is absent, the first four lookups succeed and the fifth breaks
    // out with id equal to R.id.bulk_reject_btn. The message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
