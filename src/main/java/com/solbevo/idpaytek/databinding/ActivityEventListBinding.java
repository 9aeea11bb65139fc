/*
 * Binds the activity_event_list layout: a RecyclerView, a ProgressBar and a nested view that is
 * wrapped in its own NoNotifViewBinding. inflate builds the tree and hands its root to bind. bind
 * checks the three IDs in order and throws on the first that is absent; otherwise it constructs
 * the holder.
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

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView eventListRv;

  @NonNull
  public final ProgressBar eventsLoading;

  /**
   * Nested holder for the view found at no_notif_id, produced by NoNotifViewBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final NoNotifViewBinding noNotifId;

  private ActivityEventListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView eventListRv, @NonNull ProgressBar eventsLoading,
      @NonNull NoNotifViewBinding noNotifId) {
    this.rootView = rootView;
    this.eventListRv = eventListRv;
    this.eventsLoading = eventsLoading;
    this.noNotifId = noNotifId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; it is added to parent by hand
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_list_rv;
      RecyclerView eventListRv = rootView.findViewById(id);
      if (eventListRv == null) {
        break missingId;
      }

      id = R.id.events_loading;
      ProgressBar eventsLoading = rootView.findViewById(id);
      if (eventsLoading == null) {
        break missingId;
      }

      id = R.id.no_notif_id;
      // Looked up as a plain View because it is only handed on to NoNotifViewBinding.bind. The
      // null check reports a missing no_notif_id here, before the nested bind is tried.
      View noNotifId = rootView.findViewById(id);
      if (noNotifId == null) {
        break missingId;
      }
      NoNotifViewBinding binding_noNotifId = NoNotifViewBinding.bind(noNotifId);

      return new ActivityEventListBinding((CoordinatorLayout) rootView, eventListRv, eventsLoading,
          binding_noNotifId);
    }
    // Reached only through a break, so id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
