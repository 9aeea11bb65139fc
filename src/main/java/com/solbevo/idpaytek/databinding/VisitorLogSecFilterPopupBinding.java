/*
 * Holds typed references to the visitor_log_sec_filter_popup layout: spinners for category,
 * reference number and person to meet, from and to date text views, and an apply button, all under
 * a MaterialCardView root. Both inflate methods go through bind, which finds each child by ID.
 * bind returns a binding only when all six views exist and otherwise throws, naming the first
 * missing ID.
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

public final class VisitorLogSecFilterPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatSpinner categoryVmsLogSpinnerSec;

  /**
   * Looked up by R.id.filter_apply_btn_sec, an ID that VmsAnalyticsFilterPopupBinding also uses.
   * Each lookup searches only the tree under the given root, so the two layouts do not clash.
   */
  @NonNull
  public final MaterialButton filterApplyBtnSec;

  @NonNull
  public final AppCompatTextView fromDateTvVmsFilterSec;

  @NonNull
  public final AppCompatSpinner refNumVmsLogSpinner;

  @NonNull
  public final AppCompatTextView toDateTvVmsFilterSec;

  @NonNull
  public final AppCompatSpinner toMeetVmsLogSpinner;

  private VisitorLogSecFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatSpinner categoryVmsLogSpinnerSec, @NonNull MaterialButton filterApplyBtnSec,
      @NonNull AppCompatTextView fromDateTvVmsFilterSec,
      @NonNull AppCompatSpinner refNumVmsLogSpinner, @NonNull AppCompatTextView toDateTvVmsFilterSec,
      @NonNull AppCompatSpinner toMeetVmsLogSpinner) {
    this.rootView = rootView;
    this.categoryVmsLogSpinnerSec = categoryVmsLogSpinnerSec;
    this.filterApplyBtnSec = filterApplyBtnSec;
    this.fromDateTvVmsFilterSec = fromDateTvVmsFilterSec;
    this.refNumVmsLogSpinner = refNumVmsLogSpinner;
    this.toDateTvVmsFilterSec = toDateTvVmsFilterSec;
    this.toMeetVmsLogSpinner = toMeetVmsLogSpinner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorLogSecFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorLogSecFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached, so bind receives the card itself; it is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.visitor_log_sec_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorLogSecFilterPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The order of the lookups decides which ID is reported when more than one view is absent. For
    // example, with both ref_num_vms_log_spinner and to_meet_vms_log_spinner missing, only the
    // first is named.
    missingId: {
      id = R.id.category_vms_log_spinner_sec;
      AppCompatSpinner categoryVmsLogSpinnerSec = rootView.findViewById(id);
      if (categoryVmsLogSpinnerSec == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn_sec;
      MaterialButton filterApplyBtnSec = rootView.findViewById(id);
      if (filterApplyBtnSec == null) {
        break missingId;
      }

      id = R.id.from_date_tv_vms_filter_sec;
      AppCompatTextView fromDateTvVmsFilterSec = rootView.findViewById(id);
      if (fromDateTvVmsFilterSec == null) {
        break missingId;
      }

      id = R.id.ref_num_vms_log_spinner;
      AppCompatSpinner refNumVmsLogSpinner = rootView.findViewById(id);
      if (refNumVmsLogSpinner == null) {
        break missingId;
      }

      id = R.id.to_date_tv_vms_filter_sec;
      AppCompatTextView toDateTvVmsFilterSec = rootView.findViewById(id);
      if (toDateTvVmsFilterSec == null) {
        break missingId;
      }

      id = R.id.to_meet_vms_log_spinner;
      AppCompatSpinner toMeetVmsLogSpinner = rootView.findViewById(id);
      if (toMeetVmsLogSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView, even after all six
      // lookups succeed.
      return new VisitorLogSecFilterPopupBinding((MaterialCardView) rootView,
          categoryVmsLogSpinnerSec, filterApplyBtnSec, fromDateTvVmsFilterSec, refNumVmsLogSpinner,
          toDateTvVmsFilterSec, toMeetVmsLogSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
