/*
 * Binds the image_pop_up layout, a MaterialCardView holding one AppCompatImageView, so callers can
 * set an image on imageInPopUp directly. Both inflate paths end in bind, which makes the single
 * lookup.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class ImagePopUpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageInPopUp;

  private ImagePopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageInPopUp) {
    this.rootView = rootView;
    this.imageInPopUp = imageInPopUp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if image_in_pop_up is absent, id still holds it and the error
      // names it.
      id = R.id.image_in_pop_up;
      AppCompatImageView imageInPopUp = rootView.findViewById(id);
      if (imageInPopUp == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other type throws ClassCastException here, after
      // the lookup has already succeeded.
      return new ImagePopUpBinding((MaterialCardView) rootView, imageInPopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
