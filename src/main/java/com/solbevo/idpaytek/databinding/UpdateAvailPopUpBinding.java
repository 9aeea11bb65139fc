/*
 * Binds the update_avail_pop_up layout, a MaterialCardView holding one text view and two
 * MaterialButtons, no_btn and yes_btn. Both inflate overloads funnel into bind, which requires all
 * three children and builds the binding through the private constructor.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class UpdateAvailPopUpBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView newUpdatePopupTv;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton yesBtn;

  /**
   * Only bind calls this, after checking that each argument was found.
   */
  private UpdateAvailPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView newUpdatePopupTv, @NonNull MaterialButton noBtn,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.newUpdatePopupTv = newUpdatePopupTv;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvailPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvailPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The card is added to it separately when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.update_avail_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvailPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.new_update_popup_tv;
      AppCompatTextView newUpdatePopupTv = rootView.findViewById(id);
      if (newUpdatePopupTv == null) {
        break missingId;
      }

      // If new_update_popup_tv is present but no_btn is absent, the break leaves id at
      // R.id.no_btn, and yes_btn is never looked up.
      id = R.id.no_btn;
      MaterialButton noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialButton yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root cast comes after the lookups. A root that is not a MaterialCardView passes every
      // null check and then throws ClassCastException.
      return new UpdateAvailPopUpBinding((MaterialCardView) rootView, newUpdatePopupTv, noBtn,
          yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
