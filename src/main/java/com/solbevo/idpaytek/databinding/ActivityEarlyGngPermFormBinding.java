/*
 * Gives typed access to the early-going permission form, rooted at a ScrollView: the reason input,
 * the date and total-hours texts, the hour spinner and its container, the submit button and its
 * progress bar. bind checks seven ids in turn and throws on the first missing one, naming it. The
 * root itself is not exposed as a separate field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class ActivityEarlyGngPermFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout egApplyReasonTxtIp;

  @NonNull
  public final MaterialTextView egDateTv;

  @NonNull
  public final AppCompatSpinner egHrSpinner;

  @NonNull
  public final LinearLayoutCompat egHrsView;

  @NonNull
  public final MaterialButton egSubmitBtn;

  @NonNull
  public final ProgressBar egSubmitProgress;

  @NonNull
  public final MaterialTextView egTotalHrsTv;

  private ActivityEarlyGngPermFormBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout egApplyReasonTxtIp, @NonNull MaterialTextView egDateTv,
      @NonNull AppCompatSpinner egHrSpinner, @NonNull LinearLayoutCompat egHrsView,
      @NonNull MaterialButton egSubmitBtn, @NonNull ProgressBar egSubmitProgress,
      @NonNull MaterialTextView egTotalHrsTv) {
    this.rootView = rootView;
    this.egApplyReasonTxtIp = egApplyReasonTxtIp;
    this.egDateTv = egDateTv;
    this.egHrSpinner = egHrSpinner;
    this.egHrsView = egHrsView;
    this.egSubmitBtn = egSubmitBtn;
    this.egSubmitProgress = egSubmitProgress;
    this.egTotalHrsTv = egTotalHrsTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyGngPermFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyGngPermFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate overloads share one path. The one-argument form passes a null parent and false,
    // so the view stays unattached until the caller adds it.
    View root = inflater.inflate(R.layout.activity_early_gng_perm_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyGngPermFormBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left early it identifies the view
    // that was missing. The exception below depends on that order.
    missingId: {
      id = R.id.eg_apply_reason_txt_ip;
      TextInputLayout egApplyReasonTxtIp = rootView.findViewById(id);
      if (egApplyReasonTxtIp == null) {
        break missingId;
      }

      id = R.id.eg_date_tv;
      MaterialTextView egDateTv = rootView.findViewById(id);
      if (egDateTv == null) {
        break missingId;
      }

      id = R.id.eg_hr_spinner;
      AppCompatSpinner egHrSpinner = rootView.findViewById(id);
      if (egHrSpinner == null) {
        break missingId;
      }

      id = R.id.eg_hrs_view;
      LinearLayoutCompat egHrsView = rootView.findViewById(id);
      if (egHrsView == null) {
        break missingId;
      }

      id = R.id.eg_submit_btn;
      MaterialButton egSubmitBtn = rootView.findViewById(id);
      if (egSubmitBtn == null) {
        break missingId;
      }

      id = R.id.eg_submit_progress;
      ProgressBar egSubmitProgress = rootView.findViewById(id);
      if (egSubmitProgress == null) {
        break missingId;
      }

      id = R.id.eg_total_hrs_tv;
      MaterialTextView egTotalHrsTv = rootView.findViewById(id);
      if (egTotalHrsTv == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, which fails at runtime if the form layout's root
      // element is a different type.
      return new ActivityEarlyGngPermFormBinding((ScrollView) rootView, egApplyReasonTxtIp,
          egDateTv, egHrSpinner, egHrsView, egSubmitBtn, egSubmitProgress, egTotalHrsTv);
    }
    // Only reached through a break. The exception carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
