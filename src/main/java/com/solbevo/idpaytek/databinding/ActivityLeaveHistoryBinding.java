/*
 * Binds the activity_leave_history layout: a CoordinatorLayout root with a FloatingActionButton, a
 * ProgressBar and a RecyclerView. Inflating goes through bind, which finds the three IDs in order
 * and throws a NullPointerException naming the first one missing. A returned binding therefore has
 * all three views set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;

public final class ActivityLeaveHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabTrans;

  @NonNull
  public final ProgressBar transLoading;

  @NonNull
  public final RecyclerView transRv;

  private ActivityLeaveHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabTrans, @NonNull ProgressBar transLoading,
      @NonNull RecyclerView transRv) {
    this.rootView = rootView;
    this.fabTrans = fabTrans;
    this.transLoading = transLoading;
    this.transRv = transRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs. The
    // parent, if given, only supplies layout params, and the attachment happens below.
    View root = inflater.inflate(R.layout.activity_leave_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // fab_trans is checked first, then trans_loading, then trans_rv. When several are missing, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.fab_trans;
      FloatingActionButton fabTrans = rootView.findViewById(id);
      if (fabTrans == null) {
        break missingId;
      }

      id = R.id.trans_loading;
      ProgressBar transLoading = rootView.findViewById(id);
      if (transLoading == null) {
        break missingId;
      }

      id = R.id.trans_rv;
      RecyclerView transRv = rootView.findViewById(id);
      if (transRv == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a CoordinatorLayout.
      return new ActivityLeaveHistoryBinding((CoordinatorLayout) rootView, fabTrans, transLoading,
          transRv);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
