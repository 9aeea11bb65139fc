/*
 * Binds the grid_item layout, a MaterialCardView with an image view and a text view, to typed
 * fields. bind receives the root from either inflate overload or from the caller and resolves both
 * children. It returns a binding whose evNotCv and getRoot() refer to the same card.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * An alias of rootView rather than a child; bind fills it by casting the root.
   */
  @NonNull
  public final MaterialCardView evNotCv;

  @NonNull
  public final AppCompatImageView evNotMenuIv;

  @NonNull
  public final AppCompatTextView evNotMenuTv;

  private GridItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView evNotCv,
      @NonNull AppCompatImageView evNotMenuIv, @NonNull AppCompatTextView evNotMenuTv) {
    this.rootView = rootView;
    this.evNotCv = evNotCv;
    this.evNotMenuIv = evNotMenuIv;
    this.evNotMenuTv = evNotMenuTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated view; when attachToParent is true, it is already a child
    // of parent at this point.
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before id is ever assigned, so a root of the wrong type fails with
      // ClassCastException before any lookup runs.
      MaterialCardView evNotCv = (MaterialCardView) rootView;

      id = R.id.ev_not_menu_iv;
      AppCompatImageView evNotMenuIv = rootView.findViewById(id);
      if (evNotMenuIv == null) {
        break missingId;
      }

      id = R.id.ev_not_menu_tv;
      AppCompatTextView evNotMenuTv = rootView.findViewById(id);
      if (evNotMenuTv == null) {
        break missingId;
      }

      return new GridItemBinding((MaterialCardView) rootView, evNotCv, evNotMenuIv, evNotMenuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
