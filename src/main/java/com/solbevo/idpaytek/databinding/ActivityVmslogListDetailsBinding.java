/*
 * Binds the visitor log details layout to 23 typed fields: five action buttons, thirteen text
 * views, a circular image, a progress bar, a scroll view and two container layouts. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up every child by id, in the
 * same order as the fields, and throws a NullPointerException naming the first that is absent.
 * Only bind reaches the private constructor, so a returned binding holds every view and never a
 * null. Unlike the list binding, the root is not exposed as a second field; it is reached only
 * through getRoot, which requires a CoordinatorLayout root.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVmslogListDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of the five button fields is required, so the layout must contain all of them or bind
   * fails.
   */
  @NonNull
  public final MaterialButton allowBtnDetails;

  @NonNull
  public final MaterialButton approveBtnDetails;

  @NonNull
  public final MaterialButton completeBtnDetails;

  @NonNull
  public final ProgressBar detailsLoadingVms;

  @NonNull
  public final AppCompatTextView detailsStatusTv;

  @NonNull
  public final ScrollView detailsViewVms;

  @NonNull
  public final MaterialButton exitBtnDetails;

  /**
   * Bound by the id no_data_found_view, the same id name the list binding looks up in its own
   * layout.
   */
  @NonNull
  public final LinearLayoutCompat noDataFoundView;

  @NonNull
  public final MaterialButton rejectBtnDetails;

  @NonNull
  public final RelativeLayout vmsDetailsApproveRejectBtnView;

  @NonNull
  public final AppCompatTextView vmsDetailsCompTv;

  @NonNull
  public final AppCompatTextView vmsDetailsDateTv;

  @NonNull
  public final AppCompatTextView vmsDetailsDepTv;

  @NonNull
  public final AppCompatTextView vmsDetailsIdNumTv;

  @NonNull
  public final AppCompatTextView vmsDetailsIdTv;

  /**
   * Typed with the CircleImageView class from the de.hdodenhof library, so the view under this id
   * must be of that class.
   */
  @NonNull
  public final CircleImageView vmsDetailsImage;

  @NonNull
  public final AppCompatTextView vmsDetailsMobTv;

  @NonNull
  public final AppCompatTextView vmsDetailsNameTv;

  @NonNull
  public final AppCompatTextView vmsDetailsPassNumTv;

  @NonNull
  public final AppCompatTextView vmsDetailsPurposeTv;

  @NonNull
  public final AppCompatTextView vmsDetailsRoleTv;

  @NonNull
  public final AppCompatTextView vmsDetailsTimeTv;

  @NonNull
  public final AppCompatTextView vmsDetailsToMeetTv;

  /**
   * The arguments are positional, and thirteen share the AppCompatTextView type. Swapping two of
   * them still compiles but binds each field to the wrong view, so bind must keep this exact
   * order.
   */
  private ActivityVmslogListDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton allowBtnDetails, @NonNull MaterialButton approveBtnDetails,
      @NonNull MaterialButton completeBtnDetails, @NonNull ProgressBar detailsLoadingVms,
      @NonNull AppCompatTextView detailsStatusTv, @NonNull ScrollView detailsViewVms,
      @NonNull MaterialButton exitBtnDetails, @NonNull LinearLayoutCompat noDataFoundView,
      @NonNull MaterialButton rejectBtnDetails,
      @NonNull RelativeLayout vmsDetailsApproveRejectBtnView,
      @NonNull AppCompatTextView vmsDetailsCompTv, @NonNull AppCompatTextView vmsDetailsDateTv,
      @NonNull AppCompatTextView vmsDetailsDepTv, @NonNull AppCompatTextView vmsDetailsIdNumTv,
      @NonNull AppCompatTextView vmsDetailsIdTv, @NonNull CircleImageView vmsDetailsImage,
      @NonNull AppCompatTextView vmsDetailsMobTv, @NonNull AppCompatTextView vmsDetailsNameTv,
      @NonNull AppCompatTextView vmsDetailsPassNumTv,
      @NonNull AppCompatTextView vmsDetailsPurposeTv,
      @NonNull AppCompatTextView vmsDetailsRoleTv, @NonNull AppCompatTextView vmsDetailsTimeTv,
      @NonNull AppCompatTextView vmsDetailsToMeetTv) {
    this.rootView = rootView;
    this.allowBtnDetails = allowBtnDetails;
    this.approveBtnDetails = approveBtnDetails;
    this.completeBtnDetails = completeBtnDetails;
    this.detailsLoadingVms = detailsLoadingVms;
    this.detailsStatusTv = detailsStatusTv;
    this.detailsViewVms = detailsViewVms;
    this.exitBtnDetails = exitBtnDetails;
    this.noDataFoundView = noDataFoundView;
    this.rejectBtnDetails = rejectBtnDetails;
    this.vmsDetailsApproveRejectBtnView = vmsDetailsApproveRejectBtnView;
    this.vmsDetailsCompTv = vmsDetailsCompTv;
    this.vmsDetailsDateTv = vmsDetailsDateTv;
    this.vmsDetailsDepTv = vmsDetailsDepTv;
    this.vmsDetailsIdNumTv = vmsDetailsIdNumTv;
    this.vmsDetailsIdTv = vmsDetailsIdTv;
    this.vmsDetailsImage = vmsDetailsImage;
    this.vmsDetailsMobTv = vmsDetailsMobTv;
    this.vmsDetailsNameTv = vmsDetailsNameTv;
    this.vmsDetailsPassNumTv = vmsDetailsPassNumTv;
    this.vmsDetailsPurposeTv = vmsDetailsPurposeTv;
    this.vmsDetailsRoleTv = vmsDetailsRoleTv;
    this.vmsDetailsTimeTv = vmsDetailsTimeTv;
    this.vmsDetailsToMeetTv = vmsDetailsToMeetTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmslogListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmslogListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params for the root. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vmslog_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmslogListDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      // Lookups run one at a time with id updated first. Each result's type is inferred from its
      // variable, so a view of another class under an id throws ClassCastException rather than the
      // missing-view error.
      id = R.id.allow_btn_details;
      MaterialButton allowBtnDetails = rootView.findViewById(id);
      if (allowBtnDetails == null) {
        break missingId;
      }

      id = R.id.approve_btn_details;
      MaterialButton approveBtnDetails = rootView.findViewById(id);
      if (approveBtnDetails == null) {
        break missingId;
      }

      id = R.id.complete_btn_details;
      MaterialButton completeBtnDetails = rootView.findViewById(id);
      if (completeBtnDetails == null) {
        break missingId;
      }

      id = R.id.details_loading_vms;
      ProgressBar detailsLoadingVms = rootView.findViewById(id);
      if (detailsLoadingVms == null) {
        break missingId;
      }

      id = R.id.details_status_tv;
      AppCompatTextView detailsStatusTv = rootView.findViewById(id);
      if (detailsStatusTv == null) {
        break missingId;
      }

      id = R.id.details_view_vms;
      ScrollView detailsViewVms = rootView.findViewById(id);
      if (detailsViewVms == null) {
        break missingId;
      }

      id = R.id.exit_btn_details;
      MaterialButton exitBtnDetails = rootView.findViewById(id);
      if (exitBtnDetails == null) {
        break missingId;
      }

      // Found through the root's whole subtree, so it may sit at any depth; the first match for
      // the id is taken.
      id = R.id.no_data_found_view;
      LinearLayoutCompat noDataFoundView = rootView.findViewById(id);
      if (noDataFoundView == null) {
        break missingId;
      }

      id = R.id.reject_btn_details;
      MaterialButton rejectBtnDetails = rootView.findViewById(id);
      if (rejectBtnDetails == null) {
        break missingId;
      }

      id = R.id.vms_details_approve_reject_btn_view;
      RelativeLayout vmsDetailsApproveRejectBtnView = rootView.findViewById(id);
      if (vmsDetailsApproveRejectBtnView == null) {
        break missingId;
      }

      id = R.id.vms_details_comp_tv;
      AppCompatTextView vmsDetailsCompTv = rootView.findViewById(id);
      if (vmsDetailsCompTv == null) {
        break missingId;
      }

      id = R.id.vms_details_date_tv;
      AppCompatTextView vmsDetailsDateTv = rootView.findViewById(id);
      if (vmsDetailsDateTv == null) {
        break missingId;
      }

      id = R.id.vms_details_dep_tv;
      AppCompatTextView vmsDetailsDepTv = rootView.findViewById(id);
      if (vmsDetailsDepTv == null) {
        break missingId;
      }

      id = R.id.vms_details_id_num_tv;
      AppCompatTextView vmsDetailsIdNumTv = rootView.findViewById(id);
      if (vmsDetailsIdNumTv == null) {
        break missingId;
      }

      id = R.id.vms_details_id_tv;
      AppCompatTextView vmsDetailsIdTv = rootView.findViewById(id);
      if (vmsDetailsIdTv == null) {
        break missingId;
      }

      // Like the others, this lookup fails the whole bind if absent; there is no optional view in
      // this layout.
      id = R.id.vms_details_image;
      CircleImageView vmsDetailsImage = rootView.findViewById(id);
      if (vmsDetailsImage == null) {
        break missingId;
      }

      id = R.id.vms_details_mob_tv;
      AppCompatTextView vmsDetailsMobTv = rootView.findViewById(id);
      if (vmsDetailsMobTv == null) {
        break missingId;
      }

      id = R.id.vms_details_name_tv;
      AppCompatTextView vmsDetailsNameTv = rootView.findViewById(id);
      if (vmsDetailsNameTv == null) {
        break missingId;
      }

      id = R.id.vms_details_pass_num_tv;
      AppCompatTextView vmsDetailsPassNumTv = rootView.findViewById(id);
      if (vmsDetailsPassNumTv == null) {
        break missingId;
      }

      id = R.id.vms_details_purpose_tv;
      AppCompatTextView vmsDetailsPurposeTv = rootView.findViewById(id);
      if (vmsDetailsPurposeTv == null) {
        break missingId;
      }

      id = R.id.vms_details_role_tv;
      AppCompatTextView vmsDetailsRoleTv = rootView.findViewById(id);
      if (vmsDetailsRoleTv == null) {
        break missingId;
      }

      id = R.id.vms_details_time_tv;
      AppCompatTextView vmsDetailsTimeTv = rootView.findViewById(id);
      if (vmsDetailsTimeTv == null) {
        break missingId;
      }

      id = R.id.vms_details_to_meet_tv;
      AppCompatTextView vmsDetailsToMeetTv = rootView.findViewById(id);
      if (vmsDetailsToMeetTv == null) {
        break missingId;
      }

      // All 23 views were found by this point. The root cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivityVmslogListDetailsBinding((CoordinatorLayout) rootView, allowBtnDetails,
          approveBtnDetails, completeBtnDetails, detailsLoadingVms, detailsStatusTv,
          detailsViewVms, exitBtnDetails, noDataFoundView, rejectBtnDetails,
          vmsDetailsApproveRejectBtnView, vmsDetailsCompTv, vmsDetailsDateTv, vmsDetailsDepTv,
          vmsDetailsIdNumTv, vmsDetailsIdTv, vmsDetailsImage, vmsDetailsMobTv, vmsDetailsNameTv,
          vmsDetailsPassNumTv, vmsDetailsPurposeTv, vmsDetailsRoleTv, vmsDetailsTimeTv,
          vmsDetailsToMeetTv);
    }
    // id holds the lookup that failed and becomes its resource name for the message. If the image
    // view is missing, the message ends in id/vms_details_image and the eight lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
