/*
 * Binds the activity_notification layout to typed fields: a nested layout bound through
 * NoNotifViewBinding, a progress bar and a RecyclerView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding for the nested view rather than the view itself, so that view's own children
   * are reached through this object.
   */
  @NonNull
  public final NoNotifViewBinding noNotifId;

  @NonNull
  public final ProgressBar notifLoading;

  @NonNull
  public final RecyclerView notificationRv;

  private ActivityNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoNotifViewBinding noNotifId, @NonNull ProgressBar notifLoading,
      @NonNull RecyclerView notificationRv) {
    this.rootView = rootView;
    this.noNotifId = noNotifId;
    this.notifLoading = notifLoading;
    this.notificationRv = notificationRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step so that bind always gets the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.no_notif_id;
      View noNotifId = rootView.findViewById(id);
      if (noNotifId == null) {
        break missingId;
      }
      // The nested view is bound before the remaining lookups, so any exception from
      // NoNotifViewBinding.bind is thrown before notif_loading or notification_rv are checked.
      NoNotifViewBinding binding_noNotifId = NoNotifViewBinding.bind(noNotifId);

      id = R.id.notif_loading;
      ProgressBar notifLoading = rootView.findViewById(id);
      if (notifLoading == null) {
        break missingId;
      }

      id = R.id.notification_rv;
      RecyclerView notificationRv = rootView.findViewById(id);
      if (notificationRv == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type fails here with
      // ClassCastException.
      return new ActivityNotificationBinding((CoordinatorLayout) rootView, binding_noNotifId,
          notifLoading, notificationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
