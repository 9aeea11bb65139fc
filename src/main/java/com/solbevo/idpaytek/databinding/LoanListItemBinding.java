/*
 * Holds typed references to the views of the loan_list_item layout, a card holding an image, an
 * image button and five text views. The inflate overloads build the layout and pass its root to
 * bind, which finds each child by ID, stops at the first missing one and otherwise passes them all
 * to the private constructor. The resulting fields are final and belong to that one view tree.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class LoanListItemBinding implements ViewBinding {
  /**
   * Same object as attendItemCv; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView attendItemCv;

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
  public final AppCompatImageButton totalHrsTv;

  private LoanListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attendItemCv, @NonNull ImageView imageView5,
      @NonNull AppCompatTextView inTimeTv, @NonNull AppCompatTextView outTimeTv,
      @NonNull AppCompatTextView reachedTv, @NonNull TextView shiftTv,
      @NonNull AppCompatTextView statutsTv, @NonNull AppCompatImageButton totalHrsTv) {
    this.rootView = rootView;
    this.attendItemCv = attendItemCv;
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
  public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as attendItemCv; a root of another type throws ClassCastException before
      // any lookup.
      MaterialCardView attendItemCv = (MaterialCardView) rootView;

      // Assigning id first means a break leaves the failed ID in it; if imageView5 is missing, the
      // message names that entry.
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
      // Despite its name, this field holds an AppCompatImageButton; a view of another type under
      // that ID throws ClassCastException on assignment.
      AppCompatImageButton totalHrsTv = rootView.findViewById(id);
      if (totalHrsTv == null) {
        break missingId;
      }

      return new LoanListItemBinding((MaterialCardView) rootView, attendItemCv, imageView5,
          inTimeTv, outTimeTv, reachedTv, shiftTv, statutsTv, totalHrsTv);
    }
    // Reached only by a break; the numeric ID becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
