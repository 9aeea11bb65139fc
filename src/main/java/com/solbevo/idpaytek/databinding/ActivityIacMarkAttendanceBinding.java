/*
 * Gives typed, non-null access to the views of the activity_iac_mark_attendance layout: the
 * CoordinatorLayout root plus seventeen child views found by ID. Both inflate overloads build the
 * tree from the layout and pass it to bind, which is also the entry point when a caller already
 * has the tree. bind looks up each ID in a fixed order and builds an instance only once every
 * lookup has succeeded, so a returned object never holds a null view. The first missing ID stops
 * the process with a NullPointerException that names it. All references are final, so one instance
 * stays valid for the life of the view tree it was built from.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class ActivityIacMarkAttendanceBinding implements ViewBinding {
  /**
   * The view that bind received, cast to CoordinatorLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView addNewSiteTv;

  @NonNull
  public final AppCompatTextView addrIacTv;

  @NonNull
  public final NestedScrollView attendanceIacView;

  @NonNull
  public final MaterialButton checkInBtnMAt;

  @NonNull
  public final MaterialButton checkOutBtnMAt;

  @NonNull
  public final AppCompatTextView checkedInMattTv;

  @NonNull
  public final AppCompatTextView checkedOutMattTv;

  @NonNull
  public final AppCompatTextView dateTvIndMAtt;

  @NonNull
  public final MaterialButton endShiftBtn;

  @NonNull
  public final ProgressBar mAttIacProgress;

  @NonNull
  public final AppCompatImageButton markAttIcon;

  @NonNull
  public final MaterialButton shiftStartBtn;

  @NonNull
  public final AppCompatTextView shiftStartMattTv;

  @NonNull
  public final AppCompatTextView siteNameMattTv;

  @NonNull
  public final AppCompatTextView siteVisitedCountTv;

  @NonNull
  public final MaterialTextView totalHrsWorkingTv;

  @NonNull
  public final MaterialTextView vpnTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; it only stores the references.
   */
  private ActivityIacMarkAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addNewSiteTv, @NonNull AppCompatTextView addrIacTv,
      @NonNull NestedScrollView attendanceIacView, @NonNull MaterialButton checkInBtnMAt,
      @NonNull MaterialButton checkOutBtnMAt, @NonNull AppCompatTextView checkedInMattTv,
      @NonNull AppCompatTextView checkedOutMattTv, @NonNull AppCompatTextView dateTvIndMAtt,
      @NonNull MaterialButton endShiftBtn, @NonNull ProgressBar mAttIacProgress,
      @NonNull AppCompatImageButton markAttIcon, @NonNull MaterialButton shiftStartBtn,
      @NonNull AppCompatTextView shiftStartMattTv, @NonNull AppCompatTextView siteNameMattTv,
      @NonNull AppCompatTextView siteVisitedCountTv, @NonNull MaterialTextView totalHrsWorkingTv,
      @NonNull MaterialTextView vpnTv) {
    this.rootView = rootView;
    this.addNewSiteTv = addNewSiteTv;
    this.addrIacTv = addrIacTv;
    this.attendanceIacView = attendanceIacView;
    this.checkInBtnMAt = checkInBtnMAt;
    this.checkOutBtnMAt = checkOutBtnMAt;
    this.checkedInMattTv = checkedInMattTv;
    this.checkedOutMattTv = checkedOutMattTv;
    this.dateTvIndMAtt = dateTvIndMAtt;
    this.endShiftBtn = endShiftBtn;
    this.mAttIacProgress = mAttIacProgress;
    this.markAttIcon = markAttIcon;
    this.shiftStartBtn = shiftStartBtn;
    this.shiftStartMattTv = shiftStartMattTv;
    this.siteNameMattTv = siteNameMattTv;
    this.siteVisitedCountTv = siteVisitedCountTv;
    this.totalHrsWorkingTv = totalHrsWorkingTv;
    this.vpnTv = vpnTv;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityIacMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static ActivityIacMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent, while still returning the layout's own root rather than the parent. bind
    // and its CoordinatorLayout cast therefore run on the right view, and the attach happens
    // explicitly on the next line.
    View root = inflater.inflate(R.layout.activity_iac_mark_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these IDs, whether it was inflated here or elsewhere. The root
   * itself must be a CoordinatorLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityIacMarkAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so when a break leaves the block, id still
    // holds the ID that failed. For example, if addr_iac_tv and vpn_tv are both absent, the
    // addr_iac_tv check breaks first, and only that ID appears in the message.
    missingId: {
      id = R.id.add_new_site_tv;
      // findViewById searches rootView and its descendants, so a view nested anywhere in the tree
      // is found.
      AppCompatTextView addNewSiteTv = rootView.findViewById(id);
      if (addNewSiteTv == null) {
        break missingId;
      }

      id = R.id.addr_iac_tv;
      AppCompatTextView addrIacTv = rootView.findViewById(id);
      if (addrIacTv == null) {
        break missingId;
      }

      id = R.id.attendance_iac_view;
      NestedScrollView attendanceIacView = rootView.findViewById(id);
      if (attendanceIacView == null) {
        break missingId;
      }

      id = R.id.check_in_btn_mAt;
      MaterialButton checkInBtnMAt = rootView.findViewById(id);
      if (checkInBtnMAt == null) {
        break missingId;
      }

      id = R.id.check_out_btn_mAt;
      MaterialButton checkOutBtnMAt = rootView.findViewById(id);
      if (checkOutBtnMAt == null) {
        break missingId;
      }

      id = R.id.checked_in_matt_tv;
      AppCompatTextView checkedInMattTv = rootView.findViewById(id);
      if (checkedInMattTv == null) {
        break missingId;
      }

      id = R.id.checked_out_matt_tv;
      AppCompatTextView checkedOutMattTv = rootView.findViewById(id);
      if (checkedOutMattTv == null) {
        break missingId;
      }

      id = R.id.date_tv_ind_mAtt;
      AppCompatTextView dateTvIndMAtt = rootView.findViewById(id);
      if (dateTvIndMAtt == null) {
        break missingId;
      }

      id = R.id.end_shift_btn;
      MaterialButton endShiftBtn = rootView.findViewById(id);
      if (endShiftBtn == null) {
        break missingId;
      }

      id = R.id.mAtt_iac_progress;
      ProgressBar mAttIacProgress = rootView.findViewById(id);
      if (mAttIacProgress == null) {
        break missingId;
      }

      id = R.id.mark_att_icon;
      AppCompatImageButton markAttIcon = rootView.findViewById(id);
      if (markAttIcon == null) {
        break missingId;
      }

      id = R.id.shift_start_btn;
      MaterialButton shiftStartBtn = rootView.findViewById(id);
      if (shiftStartBtn == null) {
        break missingId;
      }

      id = R.id.shift_start_matt_tv;
      AppCompatTextView shiftStartMattTv = rootView.findViewById(id);
      if (shiftStartMattTv == null) {
        break missingId;
      }

      id = R.id.site_name_matt_tv;
      AppCompatTextView siteNameMattTv = rootView.findViewById(id);
      if (siteNameMattTv == null) {
        break missingId;
      }

      id = R.id.site_visited_count_tv;
      AppCompatTextView siteVisitedCountTv = rootView.findViewById(id);
      if (siteVisitedCountTv == null) {
        break missingId;
      }

      id = R.id.total_hrs_working_tv;
      MaterialTextView totalHrsWorkingTv = rootView.findViewById(id);
      if (totalHrsWorkingTv == null) {
        break missingId;
      }

      id = R.id.vpn_tv;
      MaterialTextView vpnTv = rootView.findViewById(id);
      if (vpnTv == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups returned a view. The order of the
      // arguments must match the constructor's parameter order, because several of them share a
      // type and a swap would still compile.
      return new ActivityIacMarkAttendanceBinding((CoordinatorLayout) rootView, addNewSiteTv,
          addrIacTv, attendanceIacView, checkInBtnMAt, checkOutBtnMAt, checkedInMattTv,
          checkedOutMattTv, dateTvIndMAtt, endShiftBtn, mAttIacProgress, markAttIcon, shiftStartBtn,
          shiftStartMattTv, siteNameMattTv, siteVisitedCountTv, totalHrsWorkingTv, vpnTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks a required view fail at
    // bind time rather than later, at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
