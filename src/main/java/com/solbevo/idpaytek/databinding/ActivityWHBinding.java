/*
 * Wraps the activity_w_h layout so callers reach its views through final fields instead of
 * repeated findViewById calls. inflate builds the view tree and passes it to bind, which finds the
 * button, progress bar and RecyclerView by ID and gives them to the private constructor. The
 * CoordinatorLayout root also serves as whHisView, so that field and getRoot return the same
 * object.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;

public final class ActivityWHBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout whHisView;

  @NonNull
  public final FloatingActionButton workHisFab;

  @NonNull
  public final ProgressBar workHisLoading;

  @NonNull
  public final RecyclerView workHisRv;

  private ActivityWHBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout whHisView, @NonNull FloatingActionButton workHisFab,
      @NonNull ProgressBar workHisLoading, @NonNull RecyclerView workHisRv) {
    this.rootView = rootView;
    this.whHisView = whHisView;
    this.workHisFab = workHisFab;
    this.workHisLoading = workHisLoading;
    this.workHisRv = workHisRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because it receives the root.
    View root = inflater.inflate(R.layout.activity_w_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWHBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the layout root is not a CoordinatorLayout.
    CoordinatorLayout whHisView = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.work_his_fab;
      FloatingActionButton workHisFab = rootView.findViewById(id);
      if (workHisFab == null) {
        break missingId;
      }

      id = R.id.work_his_loading;
      ProgressBar workHisLoading = rootView.findViewById(id);
      if (workHisLoading == null) {
        break missingId;
      }

      id = R.id.work_his_rv;
      RecyclerView workHisRv = rootView.findViewById(id);
      if (workHisRv == null) {
        break missingId;
      }

      return new ActivityWHBinding((CoordinatorLayout) rootView, whHisView, workHisFab,
          workHisLoading, workHisRv);
    }
    // This line is reached only through a break, so id still holds the first ID whose lookup
    // returned null. getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
