/*
 * Binds the asset_confirm_popup layout, rooted in a MaterialCardView, to a text input layout, a
 * button, a LinearLayoutCompat and a title text view held in final fields. inflate creates the
 * tree and hands it to bind. bind checks the four IDs in order and throws on the first one
 * missing, so a binding exists only when all four views are present.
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

public final class AssetConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputLayout assetReasonTxtIp;

  @NonNull
  public final MaterialButton assetRejectBtn;

  @NonNull
  public final LinearLayoutCompat deptViewVmsFilter;

  @NonNull
  public final AppCompatTextView popUpTitleTv;

  /**
   * The constructor is private so that bind, which null-checks each view first, is the only way to
   * build a binding.
   */
  private AssetConfirmPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout assetReasonTxtIp, @NonNull MaterialButton assetRejectBtn,
      @NonNull LinearLayoutCompat deptViewVmsFilter, @NonNull AppCompatTextView popUpTitleTv) {
    this.rootView = rootView;
    this.assetReasonTxtIp = assetReasonTxtIp;
    this.assetRejectBtn = assetRejectBtn;
    this.deptViewVmsFilter = deptViewVmsFilter;
    this.popUpTitleTv = popUpTitleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind cast it directly. Attaching is optional, and when
    // requested parent must be non-null.
    View root = inflater.inflate(R.layout.asset_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetConfirmPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still set to that view's ID. If only pop_up_title_tv
    // were absent, the first three lookups succeed and the error names pop_up_title_tv.
    missingId: {
      id = R.id.asset_reason_txt_ip;
      TextInputLayout assetReasonTxtIp = rootView.findViewById(id);
      if (assetReasonTxtIp == null) {
        break missingId;
      }

      id = R.id.asset_reject_btn;
      MaterialButton assetRejectBtn = rootView.findViewById(id);
      if (assetRejectBtn == null) {
        break missingId;
      }

      id = R.id.dept_view_vms_filter;
      LinearLayoutCompat deptViewVmsFilter = rootView.findViewById(id);
      if (deptViewVmsFilter == null) {
        break missingId;
      }

      id = R.id.pop_up_title_tv;
      AppCompatTextView popUpTitleTv = rootView.findViewById(id);
      if (popUpTitleTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a non-MaterialCardView root throws
      // ClassCastException here.
      return new AssetConfirmPopupBinding((MaterialCardView) rootView, assetReasonTxtIp,
          assetRejectBtn, deptViewVmsFilter, popUpTitleTv);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
