/*
 * Binds the activity_events_not_holiday_menu layout, whose only required child is a single
 * RecyclerView. inflate creates the tree, and bind checks that event_not_rv is present before
 * wrapping it. A layout lacking that ID therefore fails at bind time with its resource name, not
 * later at first use.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityEventsNotHolidayMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView eventNotRv;

  private ActivityEventsNotHolidayMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView eventNotRv) {
    this.rootView = rootView;
    this.eventNotRv = eventNotRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsNotHolidayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsNotHolidayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root rather than parent comes back; addView
    // attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_events_not_holiday_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsNotHolidayMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_not_rv;
      RecyclerView eventNotRv = rootView.findViewById(id);
      if (eventNotRv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityEventsNotHolidayMenuBinding((CoordinatorLayout) rootView, eventNotRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
