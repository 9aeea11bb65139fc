/*
 * Binds the turn_on_gps_pop_up layout: a MaterialCardView root holding an image, a text view, a
 * FrameLayout and a button. inflate builds the tree and hands it to bind, which finds the four
 * children by id in a fixed order. bind then either returns a complete binding or throws, naming
 * the first absent id. No field aliases the root here.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class TurnOnGpsPopUpBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView newUpdatePopupTv;

  /**
   * Typed FrameLayout, so the view under top_view_logout must be a FrameLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout topViewLogout;

  @NonNull
  public final AppCompatButton yesTurnOnBtn;

  private TurnOnGpsPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView newUpdatePopupTv,
      @NonNull FrameLayout topViewLogout, @NonNull AppCompatButton yesTurnOnBtn) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.newUpdatePopupTv = newUpdatePopupTv;
    this.topViewLogout = topViewLogout;
    this.yesTurnOnBtn = yesTurnOnBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOnGpsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching; the caller places getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnOnGpsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself. Attaching, when asked for, is
    // done by addView on the next lines.
    View root = inflater.inflate(R.layout.turn_on_gps_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOnGpsPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups start at the root itself, so a matching id on the card would also be found.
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

      id = R.id.top_view_logout;
      FrameLayout topViewLogout = rootView.findViewById(id);
      if (topViewLogout == null) {
        break missingId;
      }

      id = R.id.yes_turn_on_btn;
      AppCompatButton yesTurnOnBtn = rootView.findViewById(id);
      if (yesTurnOnBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a card therefore
      // fails with ClassCastException rather than the missing-view message.
      return new TurnOnGpsPopUpBinding((MaterialCardView) rootView, appCompatImageView2,
          newUpdatePopupTv, topViewLogout, yesTurnOnBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
