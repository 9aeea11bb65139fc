/*
 * Holds typed references to the views of the no_internet_pop_up layout, a card holding an image, a
 * text view, an OK button and a FrameLayout. The inflate overloads build the layout and pass its
 * root to bind, which looks up the four children by ID, stopping at the first missing one, and
 * passes them to the private constructor.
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

public final class NoInternetPopUpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView newUpdatePopupTv;

  @NonNull
  public final MaterialButton okBtnNoInternet;

  /**
   * Bound from the ID top_view_logout, the same ID name that LogoutPopUpBinding uses for its
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout topViewLogout;

  private NoInternetPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView newUpdatePopupTv, @NonNull MaterialButton okBtnNoInternet,
      @NonNull FrameLayout topViewLogout) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.newUpdatePopupTv = newUpdatePopupTv;
    this.okBtnNoInternet = okBtnNoInternet;
    this.topViewLogout = topViewLogout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetPopUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failed ID in it; if the first two
      // views are found but ok_btn_no_internet is not, the exception names that entry.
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

      id = R.id.ok_btn_no_internet;
      MaterialButton okBtnNoInternet = rootView.findViewById(id);
      if (okBtnNoInternet == null) {
        break missingId;
      }

      id = R.id.top_view_logout;
      FrameLayout topViewLogout = rootView.findViewById(id);
      if (topViewLogout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a MaterialCardView throws
      // ClassCastException after all four children were found.
      return new NoInternetPopUpBinding((MaterialCardView) rootView, appCompatImageView2,
          newUpdatePopupTv, okBtnNoInternet, topViewLogout);
    }
    // Only a break from the block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
