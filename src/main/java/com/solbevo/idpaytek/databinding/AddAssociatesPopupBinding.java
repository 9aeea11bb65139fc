/*
 * Binds the add_associates_popup layout, whose root is a NestedScrollView, to ten typed view
 * fields: a submit button, two image views, a card, a spinner and five text input layouts. inflate
 * produces the view tree and hands it to bind. bind resolves each child by ID in a fixed order and
 * passes all of them to the private constructor. No instance is created unless every lookup
 * succeeds, so callers can use any field without a null check.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class AddAssociatesPopupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addAssociatesSubmitBtn;

  @NonNull
  public final AppCompatImageView addPhotoIvPopUp;

  @NonNull
  public final AppCompatImageView assPhotoIvFormVms;

  @NonNull
  public final TextInputLayout assetsTxtIpFormVmsPop;

  @NonNull
  public final MaterialCardView cameraVisitorImgCv;

  @NonNull
  public final TextInputLayout idNumTxtIpFormVmsPop;

  @NonNull
  public final AppCompatSpinner idSpinnerVmsFormPop;

  @NonNull
  public final TextInputLayout mobTxtIpFormVmsPop;

  @NonNull
  public final TextInputLayout nameTxtIpFormVmsPop;

  @NonNull
  public final TextInputLayout personalIdTxtIpFormVmsPop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The fields are final and set once, so a binding always refers to the one
   * view tree it was created from.
   */
  private AddAssociatesPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addAssociatesSubmitBtn, @NonNull AppCompatImageView addPhotoIvPopUp,
      @NonNull AppCompatImageView assPhotoIvFormVms,
      @NonNull TextInputLayout assetsTxtIpFormVmsPop, @NonNull MaterialCardView cameraVisitorImgCv,
      @NonNull TextInputLayout idNumTxtIpFormVmsPop, @NonNull AppCompatSpinner idSpinnerVmsFormPop,
      @NonNull TextInputLayout mobTxtIpFormVmsPop, @NonNull TextInputLayout nameTxtIpFormVmsPop,
      @NonNull TextInputLayout personalIdTxtIpFormVmsPop) {
    this.rootView = rootView;
    this.addAssociatesSubmitBtn = addAssociatesSubmitBtn;
    this.addPhotoIvPopUp = addPhotoIvPopUp;
    this.assPhotoIvFormVms = assPhotoIvFormVms;
    this.assetsTxtIpFormVmsPop = assetsTxtIpFormVmsPop;
    this.cameraVisitorImgCv = cameraVisitorImgCv;
    this.idNumTxtIpFormVmsPop = idNumTxtIpFormVmsPop;
    this.idSpinnerVmsFormPop = idSpinnerVmsFormPop;
    this.mobTxtIpFormVmsPop = mobTxtIpFormVmsPop;
    this.nameTxtIpFormVmsPop = nameTxtIpFormVmsPop;
    this.personalIdTxtIpFormVmsPop = personalIdTxtIpFormVmsPop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAssociatesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is added nowhere. The
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAssociatesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false so it returns the popup's own root instead of
    // parent. The manual addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_associates_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAssociatesPopupBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and can name the missing view.
    int id;
    // Lookups run in this order, and the first null stops the scan. If only
    // id_spinner_vms_form_pop were missing, the six lookups before it would succeed and the error
    // would name that ID. The three after it would never be checked.
    missingId: {
      id = R.id.add_associates_submit_btn;
      MaterialButton addAssociatesSubmitBtn = rootView.findViewById(id);
      if (addAssociatesSubmitBtn == null) {
        break missingId;
      }

      id = R.id.add_photo_iv_pop_up;
      AppCompatImageView addPhotoIvPopUp = rootView.findViewById(id);
      if (addPhotoIvPopUp == null) {
        break missingId;
      }

      id = R.id.ass_photo_iv_form_vms;
      AppCompatImageView assPhotoIvFormVms = rootView.findViewById(id);
      if (assPhotoIvFormVms == null) {
        break missingId;
      }

      id = R.id.assets_txt_ip_form_vms_pop;
      TextInputLayout assetsTxtIpFormVmsPop = rootView.findViewById(id);
      if (assetsTxtIpFormVmsPop == null) {
        break missingId;
      }

      id = R.id.camera_visitor_img_cv;
      MaterialCardView cameraVisitorImgCv = rootView.findViewById(id);
      if (cameraVisitorImgCv == null) {
        break missingId;
      }

      id = R.id.id_num_txt_ip_form_vms_pop;
      TextInputLayout idNumTxtIpFormVmsPop = rootView.findViewById(id);
      if (idNumTxtIpFormVmsPop == null) {
        break missingId;
      }

      id = R.id.id_spinner_vms_form_pop;
      AppCompatSpinner idSpinnerVmsFormPop = rootView.findViewById(id);
      if (idSpinnerVmsFormPop == null) {
        break missingId;
      }

      id = R.id.mob_txt_ip_form_vms_pop;
      TextInputLayout mobTxtIpFormVmsPop = rootView.findViewById(id);
      if (mobTxtIpFormVmsPop == null) {
        break missingId;
      }

      id = R.id.name_txt_ip_form_vms_pop;
      TextInputLayout nameTxtIpFormVmsPop = rootView.findViewById(id);
      if (nameTxtIpFormVmsPop == null) {
        break missingId;
      }

      id = R.id.personal_id_txt_ip_form_vms_pop;
      TextInputLayout personalIdTxtIpFormVmsPop = rootView.findViewById(id);
      if (personalIdTxtIpFormVmsPop == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a NestedScrollView
      // fails here with ClassCastException instead of the missing-view error.
      return new AddAssociatesPopupBinding((NestedScrollView) rootView, addAssociatesSubmitBtn,
          addPhotoIvPopUp, assPhotoIvFormVms, assetsTxtIpFormVmsPop, cameraVisitorImgCv,
          idNumTxtIpFormVmsPop, idSpinnerVmsFormPop, mobTxtIpFormVmsPop, nameTxtIpFormVmsPop,
          personalIdTxtIpFormVmsPop);
    }
    // getResourceName converts the leftover numeric ID into its resource name so the
    // NullPointerException message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
