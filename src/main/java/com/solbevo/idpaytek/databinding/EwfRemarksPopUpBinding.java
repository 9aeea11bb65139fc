/*
 * Binds the ewf_remarks_pop_up layout, a MaterialCardView holding one AppCompatTextView, so a
 * caller can reach remarksTvPopUp right after inflating. Both inflate overloads end in bind, which
 * performs the single lookup.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class EwfRemarksPopUpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView remarksTvPopUp;

  private EwfRemarksPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView remarksTvPopUp) {
    this.rootView = rootView;
    this.remarksTvPopUp = remarksTvPopUp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EwfRemarksPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EwfRemarksPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout parameters here; attachment happens through
    // addView when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ewf_remarks_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwfRemarksPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remarks_tv_pop_up;
      AppCompatTextView remarksTvPopUp = rootView.findViewById(id);
      if (remarksTvPopUp == null) {
        break missingId;
      }

      // There is only one child to check, so reaching this line means the lookup succeeded; the
      // root is cast last and must be a MaterialCardView.
      return new EwfRemarksPopUpBinding((MaterialCardView) rootView, remarksTvPopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
