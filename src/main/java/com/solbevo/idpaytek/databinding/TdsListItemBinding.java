/*
 * Holds typed references to the views of the tds_list_item layout, whose root is a
 * MaterialCardView. Both inflate overloads end in bind, which looks up each required child by id
 * and builds an instance only when all of them are found; otherwise it throws
 * NullPointerException. All fields are final and set once in the private constructor, so an
 * instance always covers one complete view tree.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class TdsListItemBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind fills it with the cast root, not with a child lookup.
   */
  @NonNull
  public final MaterialCardView attendItemCv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatTextView inTimeTv;

  @NonNull
  public final AppCompatTextView outTimeTv;

  @NonNull
  public final AppCompatTextView reachedTv;

  @NonNull
  public final TextView shiftTv;

  @NonNull
  public final AppCompatTextView statutsTv;

  @NonNull
  public final AppCompatTextView totalHrsTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TdsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attendItemCv, @NonNull AppCompatTextView dateTv,
      @NonNull ImageView imageView5, @NonNull AppCompatTextView inTimeTv,
      @NonNull AppCompatTextView outTimeTv, @NonNull AppCompatTextView reachedTv,
      @NonNull TextView shiftTv, @NonNull AppCompatTextView statutsTv,
      @NonNull AppCompatTextView totalHrsTv) {
    this.rootView = rootView;
    this.attendItemCv = attendItemCv;
    this.dateTv = dateTv;
    this.imageView5 = imageView5;
    this.inTimeTv = inTimeTv;
    this.outTimeTv = outTimeTv;
    this.reachedTv = reachedTv;
    this.shiftTv = shiftTv;
    this.statutsTv = statutsTv;
    this.totalHrsTv = totalHrsTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TdsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated root, which bind needs. parent is still passed so the root gets layout params that
    // fit it.
    View root = inflater.inflate(R.layout.tds_list_item, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a MaterialCardView, before any child lookup
      // runs.
      MaterialCardView attendItemCv = (MaterialCardView) rootView;

      // findViewById searches rootView and its descendants. The order of these checks decides
      // which id is reported when several are absent.
      id = R.id.date_tv;
      AppCompatTextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.in_time_tv;
      AppCompatTextView inTimeTv = rootView.findViewById(id);
      if (inTimeTv == null) {
        break missingId;
      }

      id = R.id.out_time_tv;
      AppCompatTextView outTimeTv = rootView.findViewById(id);
      if (outTimeTv == null) {
        break missingId;
      }

      id = R.id.reached_tv;
      AppCompatTextView reachedTv = rootView.findViewById(id);
      if (reachedTv == null) {
        break missingId;
      }

      id = R.id.shift_tv;
      TextView shiftTv = rootView.findViewById(id);
      if (shiftTv == null) {
        break missingId;
      }

      id = R.id.statuts_tv;
      AppCompatTextView statutsTv = rootView.findViewById(id);
      if (statutsTv == null) {
        break missingId;
      }

      id = R.id.total_hrs_tv;
      AppCompatTextView totalHrsTv = rootView.findViewById(id);
      if (totalHrsTv == null) {
        break missingId;
      }

      return new TdsListItemBinding((MaterialCardView) rootView, attendItemCv, dateTv, imageView5,
          inTimeTv, outTimeTv, reachedTv, shiftTv, statutsTv, totalHrsTv);
    }
    // Example: if date_tv is found but imageView5 is not, id still holds R.id.imageView5, and the
    // message ends with that id's full resource name, of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
