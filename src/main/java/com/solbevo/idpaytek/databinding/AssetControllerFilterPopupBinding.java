/*
 * Holds typed references to the four child views of the asset controller filter popup (two
 * spinners, a text view and an apply button) plus its card root. inflate builds the view tree and
 * passes it to bind. bind looks up every child once, in a fixed order, and only then constructs
 * the holder, so a holder never exists with a missing field.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class AssetControllerFilterPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatSpinner catSpinnerController;

  @NonNull
  public final MaterialButton filterApplyBtn;

  @NonNull
  public final AppCompatSpinner groupSpinnerController;

  @NonNull
  public final AppCompatTextView itemNameSpinnerController;

  private AssetControllerFilterPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatSpinner catSpinnerController, @NonNull MaterialButton filterApplyBtn,
      @NonNull AppCompatSpinner groupSpinnerController,
      @NonNull AppCompatTextView itemNameSpinnerController) {
    this.rootView = rootView;
    this.catSpinnerController = catSpinnerController;
    this.filterApplyBtn = filterApplyBtn;
    this.groupSpinnerController = groupSpinnerController;
    this.itemNameSpinnerController = itemNameSpinnerController;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetControllerFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetControllerFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.asset_controller_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetControllerFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if cat_spinner_controller is found but filter_apply_btn is not, id equals
    // R.id.filter_apply_btn at the break.
    missingId: {
      id = R.id.cat_spinner_controller;
      AppCompatSpinner catSpinnerController = rootView.findViewById(id);
      if (catSpinnerController == null) {
        break missingId;
      }

      id = R.id.filter_apply_btn;
      MaterialButton filterApplyBtn = rootView.findViewById(id);
      if (filterApplyBtn == null) {
        break missingId;
      }

      id = R.id.group_spinner_controller;
      AppCompatSpinner groupSpinnerController = rootView.findViewById(id);
      if (groupSpinnerController == null) {
        break missingId;
      }

      id = R.id.item_name_spinner_controller;
      AppCompatTextView itemNameSpinnerController = rootView.findViewById(id);
      if (itemNameSpinnerController == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new AssetControllerFilterPopupBinding((MaterialCardView) rootView, catSpinnerController,
          filterApplyBtn, groupSpinnerController, itemNameSpinnerController);
    }
    // Turns the numeric id back into its package:type/entry name, so the message reads like one
    // ending in id/filter_apply_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
