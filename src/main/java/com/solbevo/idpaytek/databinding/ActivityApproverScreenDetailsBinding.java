/*
 * Holds typed references to the views of the approver details layout, rooted at a
 * CoordinatorLayout, so callers reach its buttons, text views, loading bar and half-day rows
 * without looking each one up again. Instances come only from bind. Callers either call bind on a
 * view tree that is already inflated, or use an inflate overload, which inflates the layout and
 * then passes the root to bind. bind resolves all seventeen child views and throws if any one is
 * absent, so it never returns a partly filled binding. Every reference is final, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

public final class ActivityApproverScreenDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton approveBtnDetails;

  @NonNull
  public final ProgressBar approveDetailsLoading;

  @NonNull
  public final ScrollView approveDetailsView;

  @NonNull
  public final AppCompatTextView fromDateLTv;

  @NonNull
  public final AppCompatTextView fromDateRTv;

  @NonNull
  public final LinearLayoutCompat fromHalfDayView;

  @NonNull
  public final AppCompatTextView halfDayFromLTv;

  @NonNull
  public final AppCompatTextView halfDayFromRTv;

  @NonNull
  public final AppCompatTextView halfDayToLTv;

  @NonNull
  public final AppCompatTextView halfDayToRTv;

  @NonNull
  public final AppCompatTextView reasonTvApproveDetails;

  @NonNull
  public final MaterialButton rejectBtnDetails;

  @NonNull
  public final AppCompatTextView reqByTvApproveDetails;

  @NonNull
  public final LinearLayoutCompat toDateApproveDetails;

  @NonNull
  public final AppCompatTextView toDateRTv;

  @NonNull
  public final LinearLayoutCompat toHalfDayView;

  @NonNull
  public final AppCompatTextView typeApproveDetailsTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these views is null.
   */
  private ActivityApproverScreenDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton approveBtnDetails, @NonNull ProgressBar approveDetailsLoading,
      @NonNull ScrollView approveDetailsView, @NonNull AppCompatTextView fromDateLTv,
      @NonNull AppCompatTextView fromDateRTv, @NonNull LinearLayoutCompat fromHalfDayView,
      @NonNull AppCompatTextView halfDayFromLTv, @NonNull AppCompatTextView halfDayFromRTv,
      @NonNull AppCompatTextView halfDayToLTv, @NonNull AppCompatTextView halfDayToRTv,
      @NonNull AppCompatTextView reasonTvApproveDetails, @NonNull MaterialButton rejectBtnDetails,
      @NonNull AppCompatTextView reqByTvApproveDetails,
      @NonNull LinearLayoutCompat toDateApproveDetails, @NonNull AppCompatTextView toDateRTv,
      @NonNull LinearLayoutCompat toHalfDayView, @NonNull AppCompatTextView typeApproveDetailsTv) {
    this.rootView = rootView;
    this.approveBtnDetails = approveBtnDetails;
    this.approveDetailsLoading = approveDetailsLoading;
    this.approveDetailsView = approveDetailsView;
    this.fromDateLTv = fromDateLTv;
    this.fromDateRTv = fromDateRTv;
    this.fromHalfDayView = fromHalfDayView;
    this.halfDayFromLTv = halfDayFromLTv;
    this.halfDayFromRTv = halfDayFromRTv;
    this.halfDayToLTv = halfDayToLTv;
    this.halfDayToRTv = halfDayToRTv;
    this.reasonTvApproveDetails = reasonTvApproveDetails;
    this.rejectBtnDetails = rejectBtnDetails;
    this.reqByTvApproveDetails = reqByTvApproveDetails;
    this.toDateApproveDetails = toDateApproveDetails;
    this.toDateRTv = toDateRTv;
    this.toHalfDayView = toHalfDayView;
    this.typeApproveDetailsTv = typeApproveDetailsTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that was handed to bind, which is the view the caller
    // must attach or display.
    return rootView;
  }

  @NonNull
  public static ActivityApproverScreenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproverScreenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot is always false, so the inflater returns the root itself rather than the
    // parent, and attaching happens only in the step below.
    View root = inflater.inflate(R.layout.activity_approver_screen_details, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes
    // false, so it never touches the null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so an id missing from this layout fails here at
    // once rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityApproverScreenDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the view that
    // was not found. For example, if approve_btn_details is found but approve_details_loading is
    // not, the second check breaks with id set to R.id.approve_details_loading, and the code after
    // the block reports that name.
    missingId: {
      id = R.id.approve_btn_details;
      MaterialButton approveBtnDetails = rootView.findViewById(id);
      if (approveBtnDetails == null) {
        break missingId;
      }

      id = R.id.approve_details_loading;
      ProgressBar approveDetailsLoading = rootView.findViewById(id);
      if (approveDetailsLoading == null) {
        break missingId;
      }

      id = R.id.approve_details_view;
      ScrollView approveDetailsView = rootView.findViewById(id);
      if (approveDetailsView == null) {
        break missingId;
      }

      id = R.id.from_date_l_tv;
      AppCompatTextView fromDateLTv = rootView.findViewById(id);
      if (fromDateLTv == null) {
        break missingId;
      }

      id = R.id.from_date_r_tv;
      AppCompatTextView fromDateRTv = rootView.findViewById(id);
      if (fromDateRTv == null) {
        break missingId;
      }

      id = R.id.from_half_day_view;
      LinearLayoutCompat fromHalfDayView = rootView.findViewById(id);
      if (fromHalfDayView == null) {
        break missingId;
      }

      id = R.id.half_day_from_l_tv;
      AppCompatTextView halfDayFromLTv = rootView.findViewById(id);
      if (halfDayFromLTv == null) {
        break missingId;
      }

      id = R.id.half_day_from_r_tv;
      AppCompatTextView halfDayFromRTv = rootView.findViewById(id);
      if (halfDayFromRTv == null) {
        break missingId;
      }

      id = R.id.half_day_to_l_tv;
      AppCompatTextView halfDayToLTv = rootView.findViewById(id);
      if (halfDayToLTv == null) {
        break missingId;
      }

      id = R.id.half_day_to_r_tv;
      AppCompatTextView halfDayToRTv = rootView.findViewById(id);
      if (halfDayToRTv == null) {
        break missingId;
      }

      id = R.id.reason_tv_approve_details;
      AppCompatTextView reasonTvApproveDetails = rootView.findViewById(id);
      if (reasonTvApproveDetails == null) {
        break missingId;
      }

      id = R.id.reject_btn_details;
      MaterialButton rejectBtnDetails = rootView.findViewById(id);
      if (rejectBtnDetails == null) {
        break missingId;
      }

      id = R.id.req_by_tv_approve_details;
      AppCompatTextView reqByTvApproveDetails = rootView.findViewById(id);
      if (reqByTvApproveDetails == null) {
        break missingId;
      }

      id = R.id.to_date_approve_details;
      LinearLayoutCompat toDateApproveDetails = rootView.findViewById(id);
      if (toDateApproveDetails == null) {
        break missingId;
      }

      id = R.id.to_date_r_tv;
      AppCompatTextView toDateRTv = rootView.findViewById(id);
      if (toDateRTv == null) {
        break missingId;
      }

      id = R.id.to_half_day_view;
      LinearLayoutCompat toHalfDayView = rootView.findViewById(id);
      if (toHalfDayView == null) {
        break missingId;
      }

      id = R.id.type_approve_details_tv;
      AppCompatTextView typeApproveDetailsTv = rootView.findViewById(id);
      if (typeApproveDetailsTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the root is a
      // CoordinatorLayout and throws ClassCastException if bind is given a root of another type.
      return new ActivityApproverScreenDetailsBinding((CoordinatorLayout) rootView,
          approveBtnDetails, approveDetailsLoading, approveDetailsView, fromDateLTv, fromDateRTv,
          fromHalfDayView, halfDayFromLTv, halfDayFromRTv, halfDayToLTv, halfDayToRTv,
          reasonTvApproveDetails, rejectBtnDetails, reqByTvApproveDetails, toDateApproveDetails,
          toDateRTv, toHalfDayView, typeApproveDetailsTv);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
