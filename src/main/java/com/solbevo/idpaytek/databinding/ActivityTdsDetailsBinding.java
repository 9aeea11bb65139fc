/*
 * Wraps the activity_tds_details layout, a CoordinatorLayout root holding a progress bar and a
 * RecyclerView, in a holder with one final field per view. Both inflate overloads inflate
 * detached, add the root to the parent only on request, and pass it to bind. bind finds each child
 * by id and either builds the holder or throws, naming the first id it could not find.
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

import com.solbevo.idpaytek.R;

public final class ActivityTdsDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar tdsLoading;

  @NonNull
  public final RecyclerView tdsRv;

  private ActivityTdsDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar tdsLoading, @NonNull RecyclerView tdsRv) {
    this.rootView = rootView;
    this.tdsLoading = tdsLoading;
    this.tdsRv = tdsRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // root is added by hand only when attachToParent is true, so it is never attached twice.
    View root = inflater.inflate(R.layout.activity_tds_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdsDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // tds_loading is checked before tds_rv, so when both are absent the error names tds_loading.
      id = R.id.tds_loading;
      ProgressBar tdsLoading = rootView.findViewById(id);
      if (tdsLoading == null) {
        break missingId;
      }

      id = R.id.tds_rv;
      RecyclerView tdsRv = rootView.findViewById(id);
      if (tdsRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityTdsDetailsBinding((CoordinatorLayout) rootView, tdsLoading, tdsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
