/*
 * Holds typed references to the vms_analytics_filter_popup layout: an apply button and from and to
 * date text views under a MaterialCardView root. Both inflate methods go through bind, which finds
 * the three children by ID. bind returns a binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class VmsAnalyticsFilterPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Uses R.id.filter_apply_btn_sec, the same ID as the apply button bound in
   * VisitorLogSecFilterPopupBinding. If a root from that other layout were passed to bind, this
   * lookup could succeed, but the analytics date view IDs would then fail and the call would
   * throw.
   */
  @NonNull
  public final MaterialButton filterApplyBtnSec;

  @NonNull
  public final AppCompatTextView fromDateTvVmsFilterAnalytics;

  @NonNull
  public final AppCompatTextView toDateTvVmsFilterAnalytics;

  private VmsAnalyticsFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton filterApplyBtnSec,
      @NonNull AppCompatTextView fromDateTvVmsFilterAnalytics,
      @NonNull AppCompatTextView toDateTvVmsFilterAnalytics) {
    this.rootView = rootView;
    this.filterApplyBtnSec = filterApplyBtnSec;
    this.fromDateTvVmsFilterAnalytics = fromDateTvVmsFilterAnalytics;
    this.toDateTvVmsFilterAnalytics = toDateTvVmsFilterAnalytics;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VmsAnalyticsFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmsAnalyticsFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the card and not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vms_analytics_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmsAnalyticsFilterPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The button is checked first, so a layout lacking it reports filter_apply_btn_sec even if the
    // date views are also missing.
    missingId: {
      id = R.id.filter_apply_btn_sec;
      MaterialButton filterApplyBtnSec = rootView.findViewById(id);
      if (filterApplyBtnSec == null) {
        break missingId;
      }

      id = R.id.from_date_tv_vms_filter_analytics;
      AppCompatTextView fromDateTvVmsFilterAnalytics = rootView.findViewById(id);
      if (fromDateTvVmsFilterAnalytics == null) {
        break missingId;
      }

      id = R.id.to_date_tv_vms_filter_analytics;
      AppCompatTextView toDateTvVmsFilterAnalytics = rootView.findViewById(id);
      if (toDateTvVmsFilterAnalytics == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new VmsAnalyticsFilterPopupBinding((MaterialCardView) rootView, filterApplyBtnSec,
          fromDateTvVmsFilterAnalytics, toDateTvVmsFilterAnalytics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
