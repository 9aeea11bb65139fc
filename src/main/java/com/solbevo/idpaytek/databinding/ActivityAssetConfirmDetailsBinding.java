/*
 * Binds the asset confirmation details layout, rooted at a CoordinatorLayout, into final typed
 * fields: a history RecyclerView, a NestedScrollView, a ProgressBar, yes and no buttons, and
 * several text views. Either inflate overload inflates the layout and forwards the root to bind,
 * and bind can also be called on a view tree inflated elsewhere. bind looks up all ten children in
 * a fixed order and succeeds only if it finds every one; otherwise it throws with the resource
 * name of the first missing view. Because the constructor is private, every instance has passed
 * those checks.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class ActivityAssetConfirmDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. Every other field is a descendant found
   * under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView assetsConfirmationHisRv;

  @NonNull
  public final MaterialTextView confRefNumTv;

  @NonNull
  public final NestedScrollView confirmAssetDetailsView;

  @NonNull
  public final ProgressBar confirmAssetLoader;

  @NonNull
  public final MaterialButton confirmNoBtn;

  @NonNull
  public final MaterialTextView confirmTv;

  @NonNull
  public final MaterialButton confirmYesBtn;

  @NonNull
  public final MaterialTextView issuedConfirmTv;

  @NonNull
  public final MaterialTextView refNumLTv;

  @NonNull
  public final MaterialTextView totalItemConfTv;

  /**
   * Only bind calls this, after checking each view, so every field stays non-null for the life of
   * the binding.
   */
  private ActivityAssetConfirmDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView assetsConfirmationHisRv, @NonNull MaterialTextView confRefNumTv,
      @NonNull NestedScrollView confirmAssetDetailsView, @NonNull ProgressBar confirmAssetLoader,
      @NonNull MaterialButton confirmNoBtn, @NonNull MaterialTextView confirmTv,
      @NonNull MaterialButton confirmYesBtn, @NonNull MaterialTextView issuedConfirmTv,
      @NonNull MaterialTextView refNumLTv, @NonNull MaterialTextView totalItemConfTv) {
    this.rootView = rootView;
    this.assetsConfirmationHisRv = assetsConfirmationHisRv;
    this.confRefNumTv = confRefNumTv;
    this.confirmAssetDetailsView = confirmAssetDetailsView;
    this.confirmAssetLoader = confirmAssetLoader;
    this.confirmNoBtn = confirmNoBtn;
    this.confirmTv = confirmTv;
    this.confirmYesBtn = confirmYesBtn;
    this.issuedConfirmTv = issuedConfirmTv;
    this.refNumLTv = refNumLTv;
    this.totalItemConfTv = totalItemConfTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root rather than parent, which is
    // what bind needs. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_asset_confirm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetConfirmDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break leaves it pointing at the missing view. For
    // example, if confirm_tv is absent, the five earlier lookups succeed, the sixth breaks, and id
    // holds R.id.confirm_tv when the message is built.
    missingId: {
      id = R.id.assets_confirmation_his_rv;
      RecyclerView assetsConfirmationHisRv = rootView.findViewById(id);
      if (assetsConfirmationHisRv == null) {
        break missingId;
      }

      id = R.id.conf_ref_num_tv;
      MaterialTextView confRefNumTv = rootView.findViewById(id);
      if (confRefNumTv == null) {
        break missingId;
      }

      id = R.id.confirm_asset_details_view;
      NestedScrollView confirmAssetDetailsView = rootView.findViewById(id);
      if (confirmAssetDetailsView == null) {
        break missingId;
      }

      id = R.id.confirm_asset_loader;
      ProgressBar confirmAssetLoader = rootView.findViewById(id);
      if (confirmAssetLoader == null) {
        break missingId;
      }

      id = R.id.confirm_no_btn;
      MaterialButton confirmNoBtn = rootView.findViewById(id);
      if (confirmNoBtn == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MaterialTextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.confirm_yes_btn;
      MaterialButton confirmYesBtn = rootView.findViewById(id);
      if (confirmYesBtn == null) {
        break missingId;
      }

      id = R.id.issued_confirm_tv;
      MaterialTextView issuedConfirmTv = rootView.findViewById(id);
      if (issuedConfirmTv == null) {
        break missingId;
      }

      id = R.id.ref_num_l_tv;
      MaterialTextView refNumLTv = rootView.findViewById(id);
      if (refNumLTv == null) {
        break missingId;
      }

      id = R.id.total_item_conf_tv;
      MaterialTextView totalItemConfTv = rootView.findViewById(id);
      if (totalItemConfTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views. The cast throws ClassCastException
      // if the given root is not a CoordinatorLayout.
      return new ActivityAssetConfirmDetailsBinding((CoordinatorLayout) rootView,
          assetsConfirmationHisRv, confRefNumTv, confirmAssetDetailsView, confirmAssetLoader,
          confirmNoBtn, confirmTv, confirmYesBtn, issuedConfirmTv, refNumLTv, totalItemConfTv);
    }
    // Turns the int id into its package:id/entry name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
