/*
 * Gives typed access to the early-going permission screen: a balance text and two cards, one for
 * history and one for requesting permission. bind resolves the three ids in turn, failing on the
 * first one that is absent.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class ActivityEarlyGngPermissionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView egBalTv;

  @NonNull
  public final MaterialCardView historyCvEgng;

  @NonNull
  public final MaterialCardView reqPermCvIka;

  private ActivityEarlyGngPermissionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView egBalTv, @NonNull MaterialCardView historyCvEgng,
      @NonNull MaterialCardView reqPermCvIka) {
    this.rootView = rootView;
    this.egBalTv = egBalTv;
    this.historyCvEgng = historyCvEgng;
    this.reqPermCvIka = reqPermCvIka;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyGngPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyGngPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is done by addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_early_gng_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyGngPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order balance, history card, request card. If several views are
    // missing, the earliest one in this order is the one reported.
    missingId: {
      id = R.id.eg_bal_tv;
      MaterialTextView egBalTv = rootView.findViewById(id);
      if (egBalTv == null) {
        break missingId;
      }

      id = R.id.history_cv_egng;
      MaterialCardView historyCvEgng = rootView.findViewById(id);
      if (historyCvEgng == null) {
        break missingId;
      }

      id = R.id.req_perm_cv_ika;
      MaterialCardView reqPermCvIka = rootView.findViewById(id);
      if (reqPermCvIka == null) {
        break missingId;
      }

      // The root is stored as a CoordinatorLayout and is not among the looked-up views.
      return new ActivityEarlyGngPermissionBinding((CoordinatorLayout) rootView, egBalTv,
          historyCvEgng, reqPermCvIka);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
