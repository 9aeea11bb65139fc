/*
 * Binds the ot_approve_popup card layout to three required child views: a LinearLayoutCompat, a
 * MaterialButton and a TextInputLayout. Callers inflate through either overload or call bind on an
 * existing tree. Each path ends in bind, which checks the children one by one and throws on the
 * first absent ID, so a returned object always has every field set.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class OtApprovePopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat deptViewVmsFilter;

  @NonNull
  public final MaterialButton otRejectBtn;

  @NonNull
  public final TextInputLayout workDescTxtIp;

  private OtApprovePopupBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat deptViewVmsFilter, @NonNull MaterialButton otRejectBtn,
      @NonNull TextInputLayout workDescTxtIp) {
    this.rootView = rootView;
    this.deptViewVmsFilter = deptViewVmsFilter;
    this.otRejectBtn = otRejectBtn;
    this.workDescTxtIp = workDescTxtIp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtApprovePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtApprovePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; any attach is done by addView
    // below.
    View root = inflater.inflate(R.layout.ot_approve_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtApprovePopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // If dept_view_vms_filter and ot_reject_btn are found but work_desc_txt_ip is not, id still
    // holds the ID of work_desc_txt_ip when the block exits, and that is the name reported.
    missingId: {
      id = R.id.dept_view_vms_filter;
      LinearLayoutCompat deptViewVmsFilter = rootView.findViewById(id);
      if (deptViewVmsFilter == null) {
        break missingId;
      }

      id = R.id.ot_reject_btn;
      MaterialButton otRejectBtn = rootView.findViewById(id);
      if (otRejectBtn == null) {
        break missingId;
      }

      id = R.id.work_desc_txt_ip;
      TextInputLayout workDescTxtIp = rootView.findViewById(id);
      if (workDescTxtIp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, even when all three
      // children exist.
      return new OtApprovePopupBinding((MaterialCardView) rootView, deptViewVmsFilter, otRejectBtn,
          workDescTxtIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
