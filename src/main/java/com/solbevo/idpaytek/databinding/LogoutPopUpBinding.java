/*
 * Holds typed references to the views of the logout_pop_up layout, a card holding an image, a text
 * view, a yes button, a no button and a FrameLayout. The inflate overloads build the layout and
 * pass its root to bind, which looks up the five children by ID, stopping at the first missing
 * one, and passes them to the private constructor.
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

public final class LogoutPopUpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView newUpdatePopupTv;

  @NonNull
  public final MaterialButton noLogoutBtn;

  @NonNull
  public final FrameLayout topViewLogout;

  @NonNull
  public final MaterialButton yesLogoutBtn;

  private LogoutPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView newUpdatePopupTv, @NonNull MaterialButton noLogoutBtn,
      @NonNull FrameLayout topViewLogout, @NonNull MaterialButton yesLogoutBtn) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.newUpdatePopupTv = newUpdatePopupTv;
    this.noLogoutBtn = noLogoutBtn;
    this.topViewLogout = topViewLogout;
    this.yesLogoutBtn = yesLogoutBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.logout_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutPopUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the failed ID; if appCompatImageView2
      // and new_update_popup_tv are found but no_logout_btn is not, the exception names
      // no_logout_btn.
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

      id = R.id.no_logout_btn;
      MaterialButton noLogoutBtn = rootView.findViewById(id);
      if (noLogoutBtn == null) {
        break missingId;
      }

      id = R.id.top_view_logout;
      FrameLayout topViewLogout = rootView.findViewById(id);
      if (topViewLogout == null) {
        break missingId;
      }

      id = R.id.yes_logout_btn;
      MaterialButton yesLogoutBtn = rootView.findViewById(id);
      if (yesLogoutBtn == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a MaterialCardView throws
      // ClassCastException after all five children were found.
      return new LogoutPopUpBinding((MaterialCardView) rootView, appCompatImageView2,
          newUpdatePopupTv, noLogoutBtn, topViewLogout, yesLogoutBtn);
    }
    // Only a break reaches this line; the numeric ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
