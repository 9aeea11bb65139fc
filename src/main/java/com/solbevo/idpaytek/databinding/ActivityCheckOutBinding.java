/*
 * Gives typed access to the check-out layout's submit button, progress bar, spinner, text field
 * and its input layout, all under a ScrollView root. Instances come only from inflate or bind,
 * since the constructor is private. inflate builds the tree and hands it to bind. bind looks up
 * each view by id in a fixed order and throws on the first one that is absent, so a returned
 * binding has every field set.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; it is a ScrollView, so the whole form
   * scrolls as one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton checkOutBtnNW;

  @NonNull
  public final ProgressBar checkOutProgress;

  @NonNull
  public final AppCompatSpinner natureOfWorkSpinner;

  @NonNull
  public final TextInputEditText nwWorkDescEd;

  @NonNull
  public final TextInputLayout workDescTxtIp;

  private ActivityCheckOutBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton checkOutBtnNW, @NonNull ProgressBar checkOutProgress,
      @NonNull AppCompatSpinner natureOfWorkSpinner, @NonNull TextInputEditText nwWorkDescEd,
      @NonNull TextInputLayout workDescTxtIp) {
    this.rootView = rootView;
    this.checkOutBtnNW = checkOutBtnNW;
    this.checkOutProgress = checkOutProgress;
    this.natureOfWorkSpinner = natureOfWorkSpinner;
    this.nwWorkDescEd = nwWorkDescEd;
    this.workDescTxtIp = workDescTxtIp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so parent supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; with several
    // missing, the first in this order is reported.
    missingId: {
      // This id mixes cases, with a capital W at the end, and the layout must declare it with
      // exactly that spelling.
      id = R.id.check_out_btn_nW;
      MaterialButton checkOutBtnNW = rootView.findViewById(id);
      if (checkOutBtnNW == null) {
        break missingId;
      }

      id = R.id.check_out_progress;
      ProgressBar checkOutProgress = rootView.findViewById(id);
      if (checkOutProgress == null) {
        break missingId;
      }

      id = R.id.nature_of_work_spinner;
      AppCompatSpinner natureOfWorkSpinner = rootView.findViewById(id);
      if (natureOfWorkSpinner == null) {
        break missingId;
      }

      id = R.id.nw_work_desc_ed;
      TextInputEditText nwWorkDescEd = rootView.findViewById(id);
      if (nwWorkDescEd == null) {
        break missingId;
      }

      id = R.id.work_desc_txt_ip;
      TextInputLayout workDescTxtIp = rootView.findViewById(id);
      if (workDescTxtIp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityCheckOutBinding((ScrollView) rootView, checkOutBtnNW, checkOutProgress,
          natureOfWorkSpinner, nwWorkDescEd, workDescTxtIp);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.solbevo.idpaytek:id/nw_work_desc_ed, which the exception text then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
