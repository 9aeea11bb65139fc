/*
 * Gives typed access to the loan-details layout, a NestedScrollView root holding one RecyclerView.
 * bind fails with a NullPointerException naming the id when that list is absent.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityEssLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView loadRv;

  private ActivityEssLoanDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView loadRv) {
    this.rootView = rootView;
    this.loadRv = loadRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters during inflation, but the view is only added to it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ess_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssLoanDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is the only view checked. Any other views in the layout get no field
      // here.
      id = R.id.load_rv;
      RecyclerView loadRv = rootView.findViewById(id);
      if (loadRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new ActivityEssLoanDetailsBinding((NestedScrollView) rootView, loadRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
