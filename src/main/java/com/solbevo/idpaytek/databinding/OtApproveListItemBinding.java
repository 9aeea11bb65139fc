/*
 * Holds typed references to the views of one ot_approve_list_item layout: eleven required
 * children, among them image buttons, a card, a linear layout and several text views, with a
 * LinearLayoutCompat at the root. inflate builds the view tree from the layout and hands it to
 * bind, while bind alone can wrap a tree that already exists. bind resolves every ID before
 * constructing, so the object is either complete with all fields non-null or never created.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

/**
 * Every field is final and set once in the private constructor, so only bind can create an
 * instance and it never changes which views it points to.
 */
public final class OtApproveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton approveImgBtn;

  @NonNull
  public final AppCompatImageButton checkBtn;

  @NonNull
  public final MaterialCardView otApproverListCv;

  @NonNull
  public final LinearLayout otBtnsView;

  @NonNull
  public final AppCompatTextView otHisDateTimeTv;

  @NonNull
  public final AppCompatTextView otHisEmpTv;

  @NonNull
  public final AppCompatTextView otHisShiftTv;

  @NonNull
  public final AppCompatTextView otHrsTv;

  @NonNull
  public final AppCompatTextView otStatusTv;

  @NonNull
  public final AppCompatTextView otTotalHrsTv;

  @NonNull
  public final AppCompatImageButton rejectImgBtn;

  private OtApproveListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton approveImgBtn, @NonNull AppCompatImageButton checkBtn,
      @NonNull MaterialCardView otApproverListCv, @NonNull LinearLayout otBtnsView,
      @NonNull AppCompatTextView otHisDateTimeTv, @NonNull AppCompatTextView otHisEmpTv,
      @NonNull AppCompatTextView otHisShiftTv, @NonNull AppCompatTextView otHrsTv,
      @NonNull AppCompatTextView otStatusTv, @NonNull AppCompatTextView otTotalHrsTv,
      @NonNull AppCompatImageButton rejectImgBtn) {
    this.rootView = rootView;
    this.approveImgBtn = approveImgBtn;
    this.checkBtn = checkBtn;
    this.otApproverListCv = otApproverListCv;
    this.otBtnsView = otBtnsView;
    this.otHisDateTimeTv = otHisDateTimeTv;
    this.otHisEmpTv = otHisEmpTv;
    this.otHisShiftTv = otHisShiftTv;
    this.otHrsTv = otHrsTv;
    this.otStatusTv = otStatusTv;
    this.otTotalHrsTv = otTotalHrsTv;
    this.rejectImgBtn = rejectImgBtn;
  }

  /**
   * Returns the exact root view given to bind, typed as its layout class.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and never attaches.
   */
  @NonNull
  public static OtApproveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtApproveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // inflate returns the root itself instead of the parent.
    View root = inflater.inflate(R.layout.ot_approve_list_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtApproveListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // Eleven lookups run in field order; findViewById also searches the root and all its
    // descendants, so a child can sit at any depth. On the first null the block exits with id
    // still set to that view's ID; for example, a layout lacking only reject_img_btn passes ten
    // checks and reports reject_img_btn.
    missingId: {
      id = R.id.approve_img_btn;
      AppCompatImageButton approveImgBtn = rootView.findViewById(id);
      if (approveImgBtn == null) {
        break missingId;
      }

      id = R.id.check_btn;
      AppCompatImageButton checkBtn = rootView.findViewById(id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.ot_approver_list_cv;
      MaterialCardView otApproverListCv = rootView.findViewById(id);
      if (otApproverListCv == null) {
        break missingId;
      }

      id = R.id.ot_btns_view;
      LinearLayout otBtnsView = rootView.findViewById(id);
      if (otBtnsView == null) {
        break missingId;
      }

      id = R.id.ot_his_date_time_tv;
      AppCompatTextView otHisDateTimeTv = rootView.findViewById(id);
      if (otHisDateTimeTv == null) {
        break missingId;
      }

      id = R.id.ot_his_emp_tv;
      AppCompatTextView otHisEmpTv = rootView.findViewById(id);
      if (otHisEmpTv == null) {
        break missingId;
      }

      id = R.id.ot_his_shift_tv;
      AppCompatTextView otHisShiftTv = rootView.findViewById(id);
      if (otHisShiftTv == null) {
        break missingId;
      }

      id = R.id.ot_hrs_tv;
      AppCompatTextView otHrsTv = rootView.findViewById(id);
      if (otHrsTv == null) {
        break missingId;
      }

      id = R.id.ot_status_tv;
      AppCompatTextView otStatusTv = rootView.findViewById(id);
      if (otStatusTv == null) {
        break missingId;
      }

      id = R.id.ot_total_hrs_tv;
      AppCompatTextView otTotalHrsTv = rootView.findViewById(id);
      if (otTotalHrsTv == null) {
        break missingId;
      }

      id = R.id.reject_img_btn;
      AppCompatImageButton rejectImgBtn = rootView.findViewById(id);
      if (rejectImgBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException, not the missing-view error.
      return new OtApproveListItemBinding((LinearLayoutCompat) rootView, approveImgBtn, checkBtn,
          otApproverListCv, otBtnsView, otHisDateTimeTv, otHisEmpTv, otHisShiftTv, otHrsTv,
          otStatusTv, otTotalHrsTv, rejectImgBtn);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
