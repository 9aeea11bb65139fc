/*
 * Binds the work_his_item layout, a MaterialCardView root holding seven text views for one work
 * history row. inflate inflates the layout unattached, optionally adds it to the parent, then
 * delegates to bind. bind looks up each text view by id and throws a NullPointerException naming
 * the first id that is not found. The card itself is exposed both as the root and as workHisCv.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class WorkHisItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView shiftCodeTvWorkHis;

  @NonNull
  public final AppCompatTextView whDateTv;

  @NonNull
  public final AppCompatTextView whHoursTv;

  @NonNull
  public final AppCompatTextView whSiteTv;

  @NonNull
  public final AppCompatTextView whSitesCountTv;

  @NonNull
  public final AppCompatTextView whStatusTv;

  @NonNull
  public final AppCompatTextView whTimingsTv;

  /**
   * The same object as rootView; bind assigns the root here instead of looking up a child view.
   */
  @NonNull
  public final MaterialCardView workHisCv;

  private WorkHisItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView shiftCodeTvWorkHis, @NonNull AppCompatTextView whDateTv,
      @NonNull AppCompatTextView whHoursTv, @NonNull AppCompatTextView whSiteTv,
      @NonNull AppCompatTextView whSitesCountTv, @NonNull AppCompatTextView whStatusTv,
      @NonNull AppCompatTextView whTimingsTv, @NonNull MaterialCardView workHisCv) {
    this.rootView = rootView;
    this.shiftCodeTvWorkHis = shiftCodeTvWorkHis;
    this.whDateTv = whDateTv;
    this.whHoursTv = whHoursTv;
    this.whSiteTv = whSiteTv;
    this.whSitesCountTv = whSitesCountTv;
    this.whStatusTv = whStatusTv;
    this.whTimingsTv = whTimingsTv;
    this.workHisCv = workHisCv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.work_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkHisItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.shift_code_tv_work_his;
      AppCompatTextView shiftCodeTvWorkHis = rootView.findViewById(id);
      if (shiftCodeTvWorkHis == null) {
        break missingId;
      }

      id = R.id.wh_date_tv;
      AppCompatTextView whDateTv = rootView.findViewById(id);
      if (whDateTv == null) {
        break missingId;
      }

      id = R.id.wh_hours_tv;
      AppCompatTextView whHoursTv = rootView.findViewById(id);
      if (whHoursTv == null) {
        break missingId;
      }

      id = R.id.wh_site_tv;
      AppCompatTextView whSiteTv = rootView.findViewById(id);
      if (whSiteTv == null) {
        break missingId;
      }

      id = R.id.wh_sites_count_tv;
      AppCompatTextView whSitesCountTv = rootView.findViewById(id);
      if (whSitesCountTv == null) {
        break missingId;
      }

      id = R.id.wh_status_tv;
      AppCompatTextView whStatusTv = rootView.findViewById(id);
      if (whStatusTv == null) {
        break missingId;
      }

      id = R.id.wh_timings_tv;
      AppCompatTextView whTimingsTv = rootView.findViewById(id);
      if (whTimingsTv == null) {
        break missingId;
      }

      // No lookup is made for the card, because it is the root passed in. A root of another type
      // throws ClassCastException here rather than the missing-view error.
      MaterialCardView workHisCv = (MaterialCardView) rootView;

      return new WorkHisItemBinding((MaterialCardView) rootView, shiftCodeTvWorkHis, whDateTv,
          whHoursTv, whSiteTv, whSitesCountTv, whStatusTv, whTimingsTv, workHisCv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
