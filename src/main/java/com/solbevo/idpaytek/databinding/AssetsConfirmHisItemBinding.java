/*
 * Binds one assets confirmation history item card: three MaterialTextViews, an image view and the
 * card itself. bind finds the text and image children in a fixed order and reuses the root as the
 * item card instead of searching for it. It builds the holder once all are present; an absent
 * child throws NullPointerException with its resource name.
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
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class AssetsConfirmHisItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView assetsConfirmIssuedByTv;

  @NonNull
  public final MaterialTextView assetsConfirmTotalTv;

  /**
   * The same object that getRoot returns, so styling or listeners set through either field act on
   * the one card.
   */
  @NonNull
  public final MaterialCardView assetsItemCv;

  @NonNull
  public final MaterialTextView assetsNameTv;

  @NonNull
  public final AppCompatImageView hisLeftViewAsset;

  private AssetsConfirmHisItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView assetsConfirmIssuedByTv,
      @NonNull MaterialTextView assetsConfirmTotalTv, @NonNull MaterialCardView assetsItemCv,
      @NonNull MaterialTextView assetsNameTv, @NonNull AppCompatImageView hisLeftViewAsset) {
    this.rootView = rootView;
    this.assetsConfirmIssuedByTv = assetsConfirmIssuedByTv;
    this.assetsConfirmTotalTv = assetsConfirmTotalTv;
    this.assetsItemCv = assetsItemCv;
    this.assetsNameTv = assetsNameTv;
    this.hisLeftViewAsset = hisLeftViewAsset;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsConfirmHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsConfirmHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the item card. When attachToParent
    // is true the card is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.assets_confirm_his_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsConfirmHisItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assets_confirm_issued_by_tv;
      MaterialTextView assetsConfirmIssuedByTv = rootView.findViewById(id);
      if (assetsConfirmIssuedByTv == null) {
        break missingId;
      }

      id = R.id.assets_confirm_total_tv;
      MaterialTextView assetsConfirmTotalTv = rootView.findViewById(id);
      if (assetsConfirmTotalTv == null) {
        break missingId;
      }

      // The root card itself is the item card
      MaterialCardView assetsItemCv = (MaterialCardView) rootView;

      // id still holds R.id.assets_confirm_total_tv from before the root was reused, which is
      // harmless because it is overwritten here before any further break.
      id = R.id.assets_name_tv;
      MaterialTextView assetsNameTv = rootView.findViewById(id);
      if (assetsNameTv == null) {
        break missingId;
      }

      id = R.id.his_left_view_asset;
      AppCompatImageView hisLeftViewAsset = rootView.findViewById(id);
      if (hisLeftViewAsset == null) {
        break missingId;
      }

      // The root was already cast once for assetsItemCv, so a non-MaterialCardView root fails
      // there, after the issued-by and total lookups. A missing issued-by text view is therefore
      // reported ahead of a wrong root type.
      return new AssetsConfirmHisItemBinding((MaterialCardView) rootView, assetsConfirmIssuedByTv,
          assetsConfirmTotalTv, assetsItemCv, assetsNameTv, hisLeftViewAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
