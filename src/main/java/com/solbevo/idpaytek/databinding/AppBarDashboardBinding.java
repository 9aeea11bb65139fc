/*
 * Binds the app_bar_dashboard layout. Its CoordinatorLayout root is exposed both by getRoot and as
 * dashboardView, and the Toolbar is its only child looked up by ID. inflate builds the tree and
 * bind checks that the Toolbar exists before creating the binding.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class AppBarDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout dashboardView;

  @NonNull
  public final Toolbar toolbar;

  private AppBarDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dashboardView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dashboardView = dashboardView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself for bind. The root is attached afterwards
    // only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashboardBinding bind(@NonNull View rootView) {
    // dashboardView is the root itself, not a child lookup, so it is never null-checked. A
    // non-CoordinatorLayout root fails with ClassCastException.
    CoordinatorLayout dashboardView = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarDashboardBinding((CoordinatorLayout) rootView, dashboardView, toolbar);
    }
    // id can only hold R.id.toolbar here, since that is the single lookup. Its resource name is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
