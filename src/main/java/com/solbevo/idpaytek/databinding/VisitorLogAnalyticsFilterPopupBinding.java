/*
 * Binds the visitor_log_analytics_filter_popup layout, whose MaterialCardView root must contain
 * one MaterialButton with id filter_apply_btn. inflate builds the tree, and bind checks that
 * single child before constructing the binding.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class VisitorLogAnalyticsFilterPopupBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton filterApplyBtn;

  private VisitorLogAnalyticsFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton filterApplyBtn) {
    this.rootView = rootView;
    this.filterApplyBtn = filterApplyBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorLogAnalyticsFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the card unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorLogAnalyticsFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card itself. parent, if given, only supplies layout
    // params until addView attaches the card.
    View root = inflater.inflate(R.layout.visitor_log_analytics_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorLogAnalyticsFilterPopupBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that the error below can name it. With a single lookup it can
    // only be filter_apply_btn.
    int id;
    missingId: {
      id = R.id.filter_apply_btn;
      MaterialButton filterApplyBtn = rootView.findViewById(id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after the button is found.
      return new VisitorLogAnalyticsFilterPopupBinding((MaterialCardView) rootView, filterApplyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
