/*
 * Binds the activity_leave_balance layout: a CoordinatorLayout root that holds a ProgressBar and a
 * RecyclerView, both of them required. inflate builds the tree and passes it to bind. If a view is
 * missing, bind throws a NullPointerException naming leave_bal_progress or leave_bal_rv, whichever
 * is checked first and absent.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityLeaveBalanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar leaveBalProgress;

  @NonNull
  public final RecyclerView leaveBalRv;

  private ActivityLeaveBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar leaveBalProgress, @NonNull RecyclerView leaveBalRv) {
    this.rootView = rootView;
    this.leaveBalProgress = leaveBalProgress;
    this.leaveBalRv = leaveBalRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by the next step, so the
    // root returned and bound is the layout's own.
    View root = inflater.inflate(R.layout.activity_leave_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // leave_bal_progress is checked before leave_bal_rv, so if both are missing, only
    // leave_bal_progress appears in the message.
    missingId: {
      id = R.id.leave_bal_progress;
      ProgressBar leaveBalProgress = rootView.findViewById(id);
      if (leaveBalProgress == null) {
        break missingId;
      }

      id = R.id.leave_bal_rv;
      RecyclerView leaveBalRv = rootView.findViewById(id);
      if (leaveBalRv == null) {
        break missingId;
      }

      // Assumes the root passed in is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLeaveBalanceBinding((CoordinatorLayout) rootView, leaveBalProgress,
          leaveBalRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
