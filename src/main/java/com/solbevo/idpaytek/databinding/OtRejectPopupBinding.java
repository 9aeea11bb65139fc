/*
 * Gives typed, non-null access to the six required children of an ot_reject_popup card: a
 * LinearLayoutCompat, three AppCompatTextViews, a TextInputLayout and a MaterialButton. Both
 * inflate overloads funnel into bind. bind looks up each ID under the root in field order and
 * either builds the holder from all six or throws NullPointerException with the first missing one.
 * Fields are final and assigned once in the private constructor, so a holder never changes which
 * views it points to.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class OtRejectPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat deptViewVmsFilter;

  @NonNull
  public final AppCompatTextView empNameOtTv;

  @NonNull
  public final AppCompatTextView otDateTv;

  @NonNull
  public final TextInputLayout otReasonTxtIp;

  @NonNull
  public final MaterialButton otRejectBtn;

  @NonNull
  public final AppCompatTextView popUpTitleTv;

  private OtRejectPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat deptViewVmsFilter, @NonNull AppCompatTextView empNameOtTv,
      @NonNull AppCompatTextView otDateTv, @NonNull TextInputLayout otReasonTxtIp,
      @NonNull MaterialButton otRejectBtn, @NonNull AppCompatTextView popUpTitleTv) {
    this.rootView = rootView;
    this.deptViewVmsFilter = deptViewVmsFilter;
    this.empNameOtTv = empNameOtTv;
    this.otDateTv = otDateTv;
    this.otReasonTxtIp = otReasonTxtIp;
    this.otRejectBtn = otRejectBtn;
    this.popUpTitleTv = popUpTitleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static OtRejectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtRejectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root and not the parent; the
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.ot_reject_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtRejectPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // The chain stops at the first null; for example, with ot_reason_txt_ip absent, the first
    // three lookups pass, id holds ot_reason_txt_ip, and ot_reject_btn and pop_up_title_tv are
    // never searched.
    missingId: {
      id = R.id.dept_view_vms_filter;
      LinearLayoutCompat deptViewVmsFilter = rootView.findViewById(id);
      if (deptViewVmsFilter == null) {
        break missingId;
      }

      id = R.id.emp_name_ot_tv;
      AppCompatTextView empNameOtTv = rootView.findViewById(id);
      if (empNameOtTv == null) {
        break missingId;
      }

      id = R.id.ot_date_tv;
      AppCompatTextView otDateTv = rootView.findViewById(id);
      if (otDateTv == null) {
        break missingId;
      }

      id = R.id.ot_reason_txt_ip;
      TextInputLayout otReasonTxtIp = rootView.findViewById(id);
      if (otReasonTxtIp == null) {
        break missingId;
      }

      id = R.id.ot_reject_btn;
      MaterialButton otRejectBtn = rootView.findViewById(id);
      if (otRejectBtn == null) {
        break missingId;
      }

      id = R.id.pop_up_title_tv;
      AppCompatTextView popUpTitleTv = rootView.findViewById(id);
      if (popUpTitleTv == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; otherwise a ClassCastException follows the
      // successful lookups.
      return new OtRejectPopupBinding((MaterialCardView) rootView, deptViewVmsFilter, empNameOtTv,
          otDateTv, otReasonTxtIp, otRejectBtn, popUpTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
