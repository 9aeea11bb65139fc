/*
 * Holds typed references to the views of the notification_item layout, a card holding an image and
 * two text views. The inflate overloads build the layout and pass its root to bind, which looks up
 * the three children by ID, stopping at the first missing one, and passes them to the private
 * constructor.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatTextView notDateTv;

  @NonNull
  public final AppCompatTextView notText;

  private NotificationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatTextView notDateTv,
      @NonNull AppCompatTextView notText) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.notDateTv = notDateTv;
    this.notText = notText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the failed ID; if imageView3 is found
      // but not_date_tv is not, the exception names not_date_tv.
      id = R.id.imageView3;
      AppCompatImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.not_date_tv;
      AppCompatTextView notDateTv = rootView.findViewById(id);
      if (notDateTv == null) {
        break missingId;
      }

      id = R.id.not_text;
      AppCompatTextView notText = rootView.findViewById(id);
      if (notText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a MaterialCardView throws
      // ClassCastException after all three children were found.
      return new NotificationItemBinding((MaterialCardView) rootView, imageView3, notDateTv,
          notText);
    }
    // Only a break from the labelled block reaches this line; getResourceName gives the ID's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
