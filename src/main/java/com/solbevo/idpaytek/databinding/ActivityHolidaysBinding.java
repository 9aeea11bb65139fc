/*
 * Binds the activity_holidays layout: a loading ProgressBar, a RecyclerView and a
 * LinearLayoutCompat container under a CoordinatorLayout root. inflate produces the tree and bind
 * resolves the three IDs in order. bind throws with the resource name of the first one missing, or
 * builds the holder when all are found.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityHolidaysBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar holidaysLoading;

  @NonNull
  public final RecyclerView holidaysRv;

  /**
   * A LinearLayoutCompat found by ID inside the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayoutCompat holidaysView;

  private ActivityHolidaysBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar holidaysLoading, @NonNull RecyclerView holidaysRv,
      @NonNull LinearLayoutCompat holidaysView) {
    this.rootView = rootView;
    this.holidaysLoading = holidaysLoading;
    this.holidaysRv = holidaysRv;
    this.holidaysView = holidaysView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned; addView does the attaching when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolidaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If holidays_loading is missing, the block breaks here, and the error names it even when
      // the later two are missing as well.
      id = R.id.holidays_loading;
      ProgressBar holidaysLoading = rootView.findViewById(id);
      if (holidaysLoading == null) {
        break missingId;
      }

      id = R.id.holidays_rv;
      RecyclerView holidaysRv = rootView.findViewById(id);
      if (holidaysRv == null) {
        break missingId;
      }

      id = R.id.holidays_view;
      LinearLayoutCompat holidaysView = rootView.findViewById(id);
      if (holidaysView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityHolidaysBinding((CoordinatorLayout) rootView, holidaysLoading,
          holidaysRv, holidaysView);
    }
    // Only reached after a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
