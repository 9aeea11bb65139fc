/*
 * Wraps the activity_visit_req_form layout, a FrameLayout form of text inputs, spinners, date and
 * time labels, photo views, a submit button and a progress bar, with each view exposed as a final
 * field. The inflate overloads inflate detached, attach to the parent only on request and defer to
 * bind. bind looks up 24 children by id in a fixed order and stops at the first that is missing,
 * throwing a NullPointerException with that id's resource name. The root itself fills both
 * rootView and vmsFormView, and nothing here sets text, listeners or visibility.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class ActivityVisitReqFormBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as vmsFormView; getRoot returns it for setContentView or for
   * adding to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView addAssociateBtnForm;

  @NonNull
  public final AppCompatImageView addPhotoIvFormVms;

  @NonNull
  public final AppCompatTextView appWithTv;

  /**
   * A TextInputLayout wraps its input field, so typed text is read through getEditText() on this
   * field rather than from the layout itself.
   */
  @NonNull
  public final TextInputLayout assetsTxtIpFormVms;

  @NonNull
  public final AppCompatTextView associateAddedCountTv;

  @NonNull
  public final MaterialCardView cameraVisitorImgCv;

  /**
   * A spinner holds no entries until a caller sets an adapter; this holder sets none.
   */
  @NonNull
  public final AppCompatSpinner categorySpinnerFormVms;

  @NonNull
  public final TextInputLayout compTxtIpFormVms;

  /**
   * The only MaterialButton in the form; it is resolved by id like the other views.
   */
  @NonNull
  public final MaterialButton formSubmitBtnVms;

  @NonNull
  public final AppCompatTextView fromDateTvFormVms;

  /**
   * fromDateViewFromVms and toDateViewFromVms are LinearLayoutCompat containers, looked up
   * separately from the date text views fromDateTvFormVms and toDateTvFormMvs.
   */
  @NonNull
  public final LinearLayoutCompat fromDateViewFromVms;

  @NonNull
  public final AppCompatTextView fromTimeVmsForm;

  @NonNull
  public final TextInputLayout idNumTxtIpFormVms;

  @NonNull
  public final AppCompatSpinner idSpinnerVmsForm;

  @NonNull
  public final TextInputLayout mobTxtIpFormVms;

  @NonNull
  public final TextInputLayout nameTxtIpFormVms;

  @NonNull
  public final TextInputLayout personalIdTxtIpFormVms;

  @NonNull
  public final AppCompatSpinner purposeSpinnerFormVms;

  @NonNull
  public final AppCompatTextView toDateTvFormMvs;

  @NonNull
  public final LinearLayoutCompat toDateViewFromVms;

  @NonNull
  public final AppCompatSpinner toMeetFormSpinnerVms;

  @NonNull
  public final AppCompatTextView toTimeFormVms;

  @NonNull
  public final AppCompatImageView visitorPhotoIvFormVms;

  /**
   * The progress bar is only held here; showing and hiding it is left to the caller.
   */
  @NonNull
  public final ProgressBar vmsFormProgress;

  /**
   * Refers to the root FrameLayout itself rather than a separate child; bind does no lookup for
   * it.
   */
  @NonNull
  public final FrameLayout vmsFormView;

  /**
   * Arguments are positional and many share a type (six AppCompatTextViews, six TextInputLayouts,
   * four spinners), so swapping two of one type still compiles but silently binds the wrong views;
   * keep this order in step with the call in bind.
   */
  private ActivityVisitReqFormBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView addAssociateBtnForm,
      @NonNull AppCompatImageView addPhotoIvFormVms, @NonNull AppCompatTextView appWithTv,
      @NonNull TextInputLayout assetsTxtIpFormVms,
      @NonNull AppCompatTextView associateAddedCountTv,
      @NonNull MaterialCardView cameraVisitorImgCv,
      @NonNull AppCompatSpinner categorySpinnerFormVms,
      @NonNull TextInputLayout compTxtIpFormVms, @NonNull MaterialButton formSubmitBtnVms,
      @NonNull AppCompatTextView fromDateTvFormVms,
      @NonNull LinearLayoutCompat fromDateViewFromVms,
      @NonNull AppCompatTextView fromTimeVmsForm, @NonNull TextInputLayout idNumTxtIpFormVms,
      @NonNull AppCompatSpinner idSpinnerVmsForm, @NonNull TextInputLayout mobTxtIpFormVms,
      @NonNull TextInputLayout nameTxtIpFormVms,
      @NonNull TextInputLayout personalIdTxtIpFormVms,
      @NonNull AppCompatSpinner purposeSpinnerFormVms, @NonNull AppCompatTextView toDateTvFormMvs,
      @NonNull LinearLayoutCompat toDateViewFromVms,
      @NonNull AppCompatSpinner toMeetFormSpinnerVms, @NonNull AppCompatTextView toTimeFormVms,
      @NonNull AppCompatImageView visitorPhotoIvFormVms, @NonNull ProgressBar vmsFormProgress,
      @NonNull FrameLayout vmsFormView) {
    this.rootView = rootView;
    this.addAssociateBtnForm = addAssociateBtnForm;
    this.addPhotoIvFormVms = addPhotoIvFormVms;
    this.appWithTv = appWithTv;
    this.assetsTxtIpFormVms = assetsTxtIpFormVms;
    this.associateAddedCountTv = associateAddedCountTv;
    this.cameraVisitorImgCv = cameraVisitorImgCv;
    this.categorySpinnerFormVms = categorySpinnerFormVms;
    this.compTxtIpFormVms = compTxtIpFormVms;
    this.formSubmitBtnVms = formSubmitBtnVms;
    this.fromDateTvFormVms = fromDateTvFormVms;
    this.fromDateViewFromVms = fromDateViewFromVms;
    this.fromTimeVmsForm = fromTimeVmsForm;
    this.idNumTxtIpFormVms = idNumTxtIpFormVms;
    this.idSpinnerVmsForm = idSpinnerVmsForm;
    this.mobTxtIpFormVms = mobTxtIpFormVms;
    this.nameTxtIpFormVms = nameTxtIpFormVms;
    this.personalIdTxtIpFormVms = personalIdTxtIpFormVms;
    this.purposeSpinnerFormVms = purposeSpinnerFormVms;
    this.toDateTvFormMvs = toDateTvFormMvs;
    this.toDateViewFromVms = toDateViewFromVms;
    this.toMeetFormSpinnerVms = toMeetFormSpinnerVms;
    this.toTimeFormVms = toTimeFormVms;
    this.visitorPhotoIvFormVms = visitorPhotoIvFormVms;
    this.vmsFormProgress = vmsFormProgress;
    this.vmsFormView = vmsFormView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitReqFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root gets no container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitReqFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added at most once, by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_visit_req_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitReqFormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing the exception names the
      // earliest one, starting with add_associate_btn_form.
      id = R.id.add_associate_btn_form;
      AppCompatTextView addAssociateBtnForm = rootView.findViewById(id);
      if (addAssociateBtnForm == null) {
        break missingId;
      }

      id = R.id.add_photo_iv_form_vms;
      AppCompatImageView addPhotoIvFormVms = rootView.findViewById(id);
      if (addPhotoIvFormVms == null) {
        break missingId;
      }

      id = R.id.app_with_tv;
      AppCompatTextView appWithTv = rootView.findViewById(id);
      if (appWithTv == null) {
        break missingId;
      }

      id = R.id.assets_txt_ip_form_vms;
      TextInputLayout assetsTxtIpFormVms = rootView.findViewById(id);
      if (assetsTxtIpFormVms == null) {
        break missingId;
      }

      id = R.id.associate_added_count_tv;
      AppCompatTextView associateAddedCountTv = rootView.findViewById(id);
      if (associateAddedCountTv == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so a child nested at any depth is
      // found; if two views share an id, the first match in the traversal is taken.
      id = R.id.camera_visitor_img_cv;
      MaterialCardView cameraVisitorImgCv = rootView.findViewById(id);
      if (cameraVisitorImgCv == null) {
        break missingId;
      }

      id = R.id.category_spinner_form_vms;
      AppCompatSpinner categorySpinnerFormVms = rootView.findViewById(id);
      if (categorySpinnerFormVms == null) {
        break missingId;
      }

      id = R.id.comp_txt_ip_form_vms;
      TextInputLayout compTxtIpFormVms = rootView.findViewById(id);
      if (compTxtIpFormVms == null) {
        break missingId;
      }

      id = R.id.form_submit_btn_vms;
      MaterialButton formSubmitBtnVms = rootView.findViewById(id);
      if (formSubmitBtnVms == null) {
        break missingId;
      }

      id = R.id.from_date_tv_form_vms;
      AppCompatTextView fromDateTvFormVms = rootView.findViewById(id);
      if (fromDateTvFormVms == null) {
        break missingId;
      }

      id = R.id.from_date_view_from_vms;
      LinearLayoutCompat fromDateViewFromVms = rootView.findViewById(id);
      if (fromDateViewFromVms == null) {
        break missingId;
      }

      id = R.id.from_time_vms_form;
      AppCompatTextView fromTimeVmsForm = rootView.findViewById(id);
      if (fromTimeVmsForm == null) {
        break missingId;
      }

      id = R.id.id_num_txt_ip_form_vms;
      TextInputLayout idNumTxtIpFormVms = rootView.findViewById(id);
      if (idNumTxtIpFormVms == null) {
        break missingId;
      }

      id = R.id.id_spinner_vms_form;
      AppCompatSpinner idSpinnerVmsForm = rootView.findViewById(id);
      if (idSpinnerVmsForm == null) {
        break missingId;
      }

      id = R.id.mob_txt_ip_form_vms;
      TextInputLayout mobTxtIpFormVms = rootView.findViewById(id);
      if (mobTxtIpFormVms == null) {
        break missingId;
      }

      id = R.id.name_txt_ip_form_vms;
      TextInputLayout nameTxtIpFormVms = rootView.findViewById(id);
      if (nameTxtIpFormVms == null) {
        break missingId;
      }

      id = R.id.personal_id_txt_ip_form_vms;
      TextInputLayout personalIdTxtIpFormVms = rootView.findViewById(id);
      if (personalIdTxtIpFormVms == null) {
        break missingId;
      }

      id = R.id.purpose_spinner_form_vms;
      AppCompatSpinner purposeSpinnerFormVms = rootView.findViewById(id);
      if (purposeSpinnerFormVms == null) {
        break missingId;
      }

      // The id name is used exactly as it appears in the layout; renaming it here alone would make
      // this lookup fail.
      id = R.id.to_date_tv_form_mvs;
      AppCompatTextView toDateTvFormMvs = rootView.findViewById(id);
      if (toDateTvFormMvs == null) {
        break missingId;
      }

      id = R.id.to_date_view_from_vms;
      LinearLayoutCompat toDateViewFromVms = rootView.findViewById(id);
      if (toDateViewFromVms == null) {
        break missingId;
      }

      id = R.id.to_meet_form_spinner_vms;
      AppCompatSpinner toMeetFormSpinnerVms = rootView.findViewById(id);
      if (toMeetFormSpinnerVms == null) {
        break missingId;
      }

      id = R.id.to_time_form_vms;
      AppCompatTextView toTimeFormVms = rootView.findViewById(id);
      if (toTimeFormVms == null) {
        break missingId;
      }

      id = R.id.visitor_photo_iv_form_vms;
      AppCompatImageView visitorPhotoIvFormVms = rootView.findViewById(id);
      if (visitorPhotoIvFormVms == null) {
        break missingId;
      }

      // The last lookup; reaching the code past it means all 24 children were found.
      id = R.id.vms_form_progress;
      ProgressBar vmsFormProgress = rootView.findViewById(id);
      if (vmsFormProgress == null) {
        break missingId;
      }

      // No lookup for the form view: the root is reused and cast, so a layout whose root is not a
      // FrameLayout throws a ClassCastException here.
      FrameLayout vmsFormView = (FrameLayout) rootView;

      // rootView and vmsFormView receive the same object, once cast inline and once through the
      // local variable.
      return new ActivityVisitReqFormBinding((FrameLayout) rootView, addAssociateBtnForm,
          addPhotoIvFormVms, appWithTv, assetsTxtIpFormVms, associateAddedCountTv,
          cameraVisitorImgCv, categorySpinnerFormVms, compTxtIpFormVms, formSubmitBtnVms,
          fromDateTvFormVms, fromDateViewFromVms, fromTimeVmsForm, idNumTxtIpFormVms,
          idSpinnerVmsForm, mobTxtIpFormVms, nameTxtIpFormVms, personalIdTxtIpFormVms,
          purposeSpinnerFormVms, toDateTvFormMvs, toDateViewFromVms, toMeetFormSpinnerVms,
          toTimeFormVms, visitorPhotoIvFormVms, vmsFormProgress, vmsFormView);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // converts it to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
