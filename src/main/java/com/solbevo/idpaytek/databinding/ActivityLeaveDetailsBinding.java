/*
 * Binds the activity_leave_details layout: a CoordinatorLayout root, one MaterialButton, one
 * ProgressBar, one ScrollView and seven AppCompatTextViews. Both inflate overloads create the view
 * tree and hand it to bind. bind checks the ten IDs in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first ID it could not find. The
 * fields are final and public, so callers read views straight from the binding after a single
 * lookup pass.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

public final class ActivityLeaveDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton cancelLeaveBtn;

  @NonNull
  public final AppCompatTextView fromDateLeaveTv;

  @NonNull
  public final AppCompatTextView fromHalfTv;

  @NonNull
  public final ProgressBar leaveDetailsLoading;

  @NonNull
  public final ScrollView leaveDetailsView;

  @NonNull
  public final AppCompatTextView leaveStatusTv;

  @NonNull
  public final AppCompatTextView leaveTypeTv;

  @NonNull
  public final AppCompatTextView reasonLeaveTv;

  @NonNull
  public final AppCompatTextView toDateLeaveTv;

  @NonNull
  public final AppCompatTextView toHalfDayTv;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private ActivityLeaveDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton cancelLeaveBtn, @NonNull AppCompatTextView fromDateLeaveTv,
      @NonNull AppCompatTextView fromHalfTv, @NonNull ProgressBar leaveDetailsLoading,
      @NonNull ScrollView leaveDetailsView, @NonNull AppCompatTextView leaveStatusTv,
      @NonNull AppCompatTextView leaveTypeTv, @NonNull AppCompatTextView reasonLeaveTv,
      @NonNull AppCompatTextView toDateLeaveTv, @NonNull AppCompatTextView toHalfDayTv) {
    this.rootView = rootView;
    this.cancelLeaveBtn = cancelLeaveBtn;
    this.fromDateLeaveTv = fromDateLeaveTv;
    this.fromHalfTv = fromHalfTv;
    this.leaveDetailsLoading = leaveDetailsLoading;
    this.leaveDetailsView = leaveDetailsView;
    this.leaveStatusTv = leaveStatusTv;
    this.leaveTypeTv = leaveTypeTv;
    this.reasonLeaveTv = reasonLeaveTv;
    this.toDateLeaveTv = toDateLeaveTv;
    this.toHalfDayTv = toHalfDayTv;
  }

  /**
   * Returns the CoordinatorLayout that bind was given.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the call returns
    // the layout's own root. attachToParent then decides the attachment, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.activity_leave_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The IDs are tried in field order, and id always holds the one being tried. If
    // leave_status_tv and to_half_day_tv are both missing, the block is left at leave_status_tv,
    // and only that ID is reported.
    missingId: {
      id = R.id.cancel_leave_btn;
      MaterialButton cancelLeaveBtn = rootView.findViewById(id);
      if (cancelLeaveBtn == null) {
        break missingId;
      }

      id = R.id.from_date_leave_tv;
      AppCompatTextView fromDateLeaveTv = rootView.findViewById(id);
      if (fromDateLeaveTv == null) {
        break missingId;
      }

      id = R.id.from_half_tv;
      AppCompatTextView fromHalfTv = rootView.findViewById(id);
      if (fromHalfTv == null) {
        break missingId;
      }

      id = R.id.leave_details_loading;
      ProgressBar leaveDetailsLoading = rootView.findViewById(id);
      if (leaveDetailsLoading == null) {
        break missingId;
      }

      id = R.id.leave_details_view;
      // findViewById is generic, so the cast to ScrollView happens at this assignment: a view with
      // this ID but an unrelated type would throw ClassCastException here, not in the null check.
      ScrollView leaveDetailsView = rootView.findViewById(id);
      if (leaveDetailsView == null) {
        break missingId;
      }

      id = R.id.leave_status_tv;
      AppCompatTextView leaveStatusTv = rootView.findViewById(id);
      if (leaveStatusTv == null) {
        break missingId;
      }

      id = R.id.leave_type_tv;
      AppCompatTextView leaveTypeTv = rootView.findViewById(id);
      if (leaveTypeTv == null) {
        break missingId;
      }

      id = R.id.reason_leave_tv;
      AppCompatTextView reasonLeaveTv = rootView.findViewById(id);
      if (reasonLeaveTv == null) {
        break missingId;
      }

      id = R.id.to_date_leave_tv;
      AppCompatTextView toDateLeaveTv = rootView.findViewById(id);
      if (toDateLeaveTv == null) {
        break missingId;
      }

      id = R.id.to_half_day_tv;
      AppCompatTextView toHalfDayTv = rootView.findViewById(id);
      if (toHalfDayTv == null) {
        break missingId;
      }

      // Every local variable is non-null at this point. The root cast throws ClassCastException if
      // the view given to bind is not a CoordinatorLayout.
      return new ActivityLeaveDetailsBinding((CoordinatorLayout) rootView, cancelLeaveBtn,
          fromDateLeaveTv, fromHalfTv, leaveDetailsLoading, leaveDetailsView, leaveStatusTv,
          leaveTypeTv, reasonLeaveTv, toDateLeaveTv, toHalfDayTv);
    }
    // Turns the numeric ID kept in id into its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
