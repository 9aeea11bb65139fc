/*
 * Holds typed references to the views of the no_notif_view layout: an image and a text view under
 * a CoordinatorLayout root. The inflate overloads build the layout and pass its root to bind,
 * which looks up both children by ID and passes them to the private constructor.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class NoNotifViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView noNotIv;

  @NonNull
  public final AppCompatTextView noNotText;

  private NoNotifViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView noNotIv, @NonNull AppCompatTextView noNotText) {
    this.rootView = rootView;
    this.noNotIv = noNotIv;
    this.noNotText = noNotText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNotifViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNotifViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_notif_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNotifViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the failed ID; if no_not_iv is found
      // but no_not_text is not, the message names no_not_text.
      id = R.id.no_not_iv;
      AppCompatImageView noNotIv = rootView.findViewById(id);
      if (noNotIv == null) {
        break missingId;
      }

      id = R.id.no_not_text;
      AppCompatTextView noNotText = rootView.findViewById(id);
      if (noNotText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CoordinatorLayout throws
      // ClassCastException after both children were found.
      return new NoNotifViewBinding((CoordinatorLayout) rootView, noNotIv, noNotText);
    }
    // Reached only by a break; the numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
