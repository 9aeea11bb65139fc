/*
 * Binds the views of the activity_my_ewf layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id not found. The
 * root must be a CoordinatorLayout, since bind casts it.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityMyEwfBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. For this layout it is the same object as
   * ewfView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView empSelTvEwf;

  @NonNull
  public final AppCompatTextView empTvEwfHis;

  @NonNull
  public final RelativeLayout empViewEwfHis;

  @NonNull
  public final ProgressBar ewfHisProgress;

  @NonNull
  public final NestedScrollView ewfHisView;

  @NonNull
  public final CoordinatorLayout ewfView;

  @NonNull
  public final RecyclerView myEwfRv;

  @NonNull
  public final AppCompatTextView yearLTv;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityMyEwfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView empSelTvEwf, @NonNull AppCompatTextView empTvEwfHis,
      @NonNull RelativeLayout empViewEwfHis, @NonNull ProgressBar ewfHisProgress,
      @NonNull NestedScrollView ewfHisView, @NonNull CoordinatorLayout ewfView,
      @NonNull RecyclerView myEwfRv, @NonNull AppCompatTextView yearLTv,
      @NonNull AppCompatSpinner yearSpinner) {
    this.rootView = rootView;
    this.empSelTvEwf = empSelTvEwf;
    this.empTvEwfHis = empTvEwfHis;
    this.empViewEwfHis = empViewEwfHis;
    this.ewfHisProgress = ewfHisProgress;
    this.ewfHisView = ewfHisView;
    this.ewfView = ewfView;
    this.myEwfRv = myEwfRv;
    this.yearLTv = yearLTv;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEwfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater generates no layout params for the root, and the root stays
    // detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEwfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. This
    // way bind receives the layout's own root rather than the parent, while a given parent still
    // supplies the root's layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_ewf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEwfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emp_sel_tv_ewf;
      AppCompatTextView empSelTvEwf = rootView.findViewById(id);
      if (empSelTvEwf == null) {
        break missingId;
      }

      id = R.id.emp_tv_ewf_his;
      AppCompatTextView empTvEwfHis = rootView.findViewById(id);
      if (empTvEwfHis == null) {
        break missingId;
      }

      id = R.id.emp_view_ewf_his;
      RelativeLayout empViewEwfHis = rootView.findViewById(id);
      if (empViewEwfHis == null) {
        break missingId;
      }

      id = R.id.ewf_his_progress;
      ProgressBar ewfHisProgress = rootView.findViewById(id);
      if (ewfHisProgress == null) {
        break missingId;
      }

      id = R.id.ewf_his_view;
      NestedScrollView ewfHisView = rootView.findViewById(id);
      if (ewfHisView == null) {
        break missingId;
      }

      // No lookup is needed here because ewfView is the root itself. It can never be the missing
      // view, and it has no id check.
      CoordinatorLayout ewfView = (CoordinatorLayout) rootView;

      id = R.id.my_ewf_rv;
      RecyclerView myEwfRv = rootView.findViewById(id);
      if (myEwfRv == null) {
        break missingId;
      }

      id = R.id.year_l_tv;
      AppCompatTextView yearLTv = rootView.findViewById(id);
      if (yearLTv == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      AppCompatSpinner yearSpinner = rootView.findViewById(id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. The same object
      // fills both rootView and ewfView.
      return new ActivityMyEwfBinding((CoordinatorLayout) rootView, empSelTvEwf, empTvEwfHis,
          empViewEwfHis, ewfHisProgress, ewfHisView, ewfView, myEwfRv, yearLTv, yearSpinner);
    }
    // id still holds the lookup that failed, so only the first missing view in lookup order is
    // named, e.g. "com.solbevo.idpaytek:id/year_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
