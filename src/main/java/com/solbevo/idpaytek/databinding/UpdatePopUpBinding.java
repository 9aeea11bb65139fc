/*
 * Binds the update_pop_up layout, a MaterialCardView root with an image, a text view, a
 * FrameLayout and two MaterialButtons. Callers get an instance from inflate or from bind on an
 * existing tree. bind resolves the five children in a fixed order and returns a binding only if
 * every one is found, so its public fields are never null.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class UpdatePopUpBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView newUpdatePopupTv;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final FrameLayout topViewLogout;

  @NonNull
  public final MaterialButton yesBtn;

  /**
   * Arguments follow the field order; the only caller, bind, passes them already null-checked.
   */
  private UpdatePopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView newUpdatePopupTv,
      @NonNull MaterialButton noBtn, @NonNull FrameLayout topViewLogout,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.newUpdatePopupTv = newUpdatePopupTv;
    this.noBtn = noBtn;
    this.topViewLogout = topViewLogout;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated card rather than parent, which bind
    // requires as its root.
    View root = inflater.inflate(R.layout.update_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so on a break id always names the view that
      // was not found.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.new_update_popup_tv;
      AppCompatTextView newUpdatePopupTv = rootView.findViewById(id);
      if (newUpdatePopupTv == null) {
        break missingId;
      }

      id = R.id.no_btn;
      MaterialButton noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.top_view_logout;
      FrameLayout topViewLogout = rootView.findViewById(id);
      if (topViewLogout == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      MaterialButton yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      return new UpdatePopUpBinding((MaterialCardView) rootView, appCompatImageView2,
          newUpdatePopupTv, noBtn, topViewLogout, yesBtn);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
