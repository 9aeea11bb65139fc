/*
 * Binds the emp_picker_view layout, a CoordinatorLayout containing a scroll view, progress bar,
 * RecyclerView, search view, text input layout and button, to typed fields. inflate always funnels
 * into bind, and bind resolves every child once, so the fields can be read directly after
 * construction. If any child is missing, no binding is built and the exception names that child.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class EmpPickerViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView empAfterLoad;

  @NonNull
  public final ProgressBar empListProgress;

  @NonNull
  public final RecyclerView empListRv;

  @NonNull
  public final SearchView empSearchView;

  @NonNull
  public final TextInputLayout otherPickUpPtTxtIp;

  @NonNull
  public final MaterialButton otherSelBtn;

  private EmpPickerViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView empAfterLoad, @NonNull ProgressBar empListProgress,
      @NonNull RecyclerView empListRv, @NonNull SearchView empSearchView,
      @NonNull TextInputLayout otherPickUpPtTxtIp, @NonNull MaterialButton otherSelBtn) {
    this.rootView = rootView;
    this.empAfterLoad = empAfterLoad;
    this.empListProgress = empListProgress;
    this.empListRv = empListRv;
    this.empSearchView = empSearchView;
    this.otherPickUpPtTxtIp = otherPickUpPtTxtIp;
    this.otherSelBtn = otherSelBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no container layout parameters and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent; addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.emp_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpPickerViewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it still holds the id that failed,
    // and that is the id the error message reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if emp_after_load and
      // emp_list_progress are found but emp_list_rv is not, id equals R.id.emp_list_rv when the
      // block exits, and the last three views are never searched.
      id = R.id.emp_after_load;
      NestedScrollView empAfterLoad = rootView.findViewById(id);
      if (empAfterLoad == null) {
        break missingId;
      }

      id = R.id.emp_list_progress;
      ProgressBar empListProgress = rootView.findViewById(id);
      if (empListProgress == null) {
        break missingId;
      }

      id = R.id.emp_list_rv;
      RecyclerView empListRv = rootView.findViewById(id);
      if (empListRv == null) {
        break missingId;
      }

      id = R.id.emp_search_view;
      SearchView empSearchView = rootView.findViewById(id);
      if (empSearchView == null) {
        break missingId;
      }

      id = R.id.other_pick_up_pt_txt_ip;
      TextInputLayout otherPickUpPtTxtIp = rootView.findViewById(id);
      if (otherPickUpPtTxtIp == null) {
        break missingId;
      }

      id = R.id.other_sel_btn;
      MaterialButton otherSelBtn = rootView.findViewById(id);
      if (otherSelBtn == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found, so a missing child is reported
      // before a wrong root type could surface as a ClassCastException.
      return new EmpPickerViewBinding((CoordinatorLayout) rootView, empAfterLoad, empListProgress,
          empListRv, empSearchView, otherPickUpPtTxtIp, otherSelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
