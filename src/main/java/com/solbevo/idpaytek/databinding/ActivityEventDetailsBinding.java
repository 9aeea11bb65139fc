/*
 * Holds direct references to the views of the activity_event_details layout, so callers read them
 * as fields instead of searching by ID each time. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up six child IDs in a fixed order. It then either constructs
 * the holder or throws, naming the first ID that was not found. Every field is final, so a holder
 * keeps pointing at the tree it was bound to.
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

import com.solbevo.idpaytek.R;

public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView dateTvDetails;

  @NonNull
  public final AppCompatTextView descEventTvDetails;

  @NonNull
  public final ProgressBar eventDetailsLoading;

  @NonNull
  public final ScrollView eventDetailsView;

  @NonNull
  public final AppCompatTextView eventTitleTvDetails;

  @NonNull
  public final AppCompatTextView timingsTvDetails;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityEventDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView dateTvDetails, @NonNull AppCompatTextView descEventTvDetails,
      @NonNull ProgressBar eventDetailsLoading, @NonNull ScrollView eventDetailsView,
      @NonNull AppCompatTextView eventTitleTvDetails, @NonNull AppCompatTextView timingsTvDetails) {
    this.rootView = rootView;
    this.dateTvDetails = dateTvDetails;
    this.descEventTvDetails = descEventTvDetails;
    this.eventDetailsLoading = eventDetailsLoading;
    this.eventDetailsView = eventDetailsView;
    this.eventTitleTvDetails = eventTitleTvDetails;
    this.timingsTvDetails = timingsTvDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater.inflate with attach set
    // returns the parent rather than the inflated root, and bind needs the root. Passing parent
    // still lets the inflater build matching layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding the
    // failing ID, and on success the block returns so the throw is never reached. Because lookups
    // run in this order, only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.date_tv_details;
      AppCompatTextView dateTvDetails = rootView.findViewById(id);
      if (dateTvDetails == null) {
        break missingId;
      }

      id = R.id.desc_event_tv_details;
      AppCompatTextView descEventTvDetails = rootView.findViewById(id);
      if (descEventTvDetails == null) {
        break missingId;
      }

      id = R.id.event_details_loading;
      ProgressBar eventDetailsLoading = rootView.findViewById(id);
      if (eventDetailsLoading == null) {
        break missingId;
      }

      id = R.id.event_details_view;
      ScrollView eventDetailsView = rootView.findViewById(id);
      if (eventDetailsView == null) {
        break missingId;
      }

      id = R.id.event_title_tv_details;
      AppCompatTextView eventTitleTvDetails = rootView.findViewById(id);
      if (eventTitleTvDetails == null) {
        break missingId;
      }

      id = R.id.timings_tv_details;
      AppCompatTextView timingsTvDetails = rootView.findViewById(id);
      if (timingsTvDetails == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type ends in
      // ClassCastException instead of the missing-view error.
      return new ActivityEventDetailsBinding((CoordinatorLayout) rootView, dateTvDetails,
          descEventTvDetails, eventDetailsLoading, eventDetailsView, eventTitleTvDetails,
          timingsTvDetails);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
