/*
 * Binds the visited_site_his_item layout, a MaterialCardView holding five AppCompatTextViews. bind
 * resolves the text views in a fixed order and builds the binding only if all are present.
 * siteHisCv and rootView both end up as the root card.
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

public final class VisitedSiteHisItemBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView checkInDateTimeTvVs;

  @NonNull
  public final AppCompatTextView checkInLocTvVs;

  @NonNull
  public final AppCompatTextView checkOutDateTimeTvVs;

  @NonNull
  public final AppCompatTextView checkOutLocTvVs;

  /**
   * Not a child view: bind sets it to rootView itself, so it and getRoot return the same card.
   */
  @NonNull
  public final MaterialCardView siteHisCv;

  @NonNull
  public final AppCompatTextView siteTvVs;

  private VisitedSiteHisItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView checkInDateTimeTvVs, @NonNull AppCompatTextView checkInLocTvVs,
      @NonNull AppCompatTextView checkOutDateTimeTvVs, @NonNull AppCompatTextView checkOutLocTvVs,
      @NonNull MaterialCardView siteHisCv, @NonNull AppCompatTextView siteTvVs) {
    this.rootView = rootView;
    this.checkInDateTimeTvVs = checkInDateTimeTvVs;
    this.checkInLocTvVs = checkInLocTvVs;
    this.checkOutDateTimeTvVs = checkOutDateTimeTvVs;
    this.checkOutLocTvVs = checkOutLocTvVs;
    this.siteHisCv = siteHisCv;
    this.siteTvVs = siteTvVs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitedSiteHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's own layout_ attributes are not applied as layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitedSiteHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card, not parent. addView below does
    // the attaching when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.visited_site_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitedSiteHisItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run from the root through its descendants in this order: both check-in views, both
      // check-out views, then site_tv_vs.
      id = R.id.check_in_dateTime_tv_vs;
      AppCompatTextView checkInDateTimeTvVs = rootView.findViewById(id);
      if (checkInDateTimeTvVs == null) {
        break missingId;
      }

      id = R.id.check_in_loc_tv_vs;
      AppCompatTextView checkInLocTvVs = rootView.findViewById(id);
      if (checkInLocTvVs == null) {
        break missingId;
      }

      id = R.id.check_out_dateTime_tv_vs;
      AppCompatTextView checkOutDateTimeTvVs = rootView.findViewById(id);
      if (checkOutDateTimeTvVs == null) {
        break missingId;
      }

      id = R.id.check_out_loc_tv_vs;
      AppCompatTextView checkOutLocTvVs = rootView.findViewById(id);
      if (checkOutLocTvVs == null) {
        break missingId;
      }

      // The cast happens after four lookups have succeeded. A root of the wrong type therefore
      // throws ClassCastException only once those ids are all present.
      MaterialCardView siteHisCv = (MaterialCardView) rootView;

      id = R.id.site_tv_vs;
      AppCompatTextView siteTvVs = rootView.findViewById(id);
      if (siteTvVs == null) {
        break missingId;
      }

      return new VisitedSiteHisItemBinding((MaterialCardView) rootView, checkInDateTimeTvVs,
          checkInLocTvVs, checkOutDateTimeTvVs, checkOutLocTvVs, siteHisCv, siteTvVs);
    }
    // Example: a tree missing only site_tv_vs passes the cast and fails here, with site_tv_vs's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
