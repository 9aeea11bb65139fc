/*
 * Holds typed references to the views of the leave_list_item layout, a card holding two images, a
 * button and eight text views. Either inflate overload builds that layout and hands its root to
 * bind, which finds each child by ID and passes them all to the private constructor. Callers may
 * also call bind directly on a view already inflated from this layout. All fields are final, so an
 * instance stays tied to one view tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class LeaveListItemBinding implements ViewBinding {
  /**
   * Same object as attendItemCv, because bind casts the root once for each of them; getRoot
   * returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView attendItemCv;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final MaterialButton feedbackBtn;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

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

  private LeaveListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attendItemCv, @NonNull AppCompatTextView dateTv,
      @NonNull MaterialButton feedbackBtn, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull AppCompatTextView inTimeTv,
      @NonNull AppCompatTextView outTimeTv, @NonNull AppCompatTextView reachedTv,
      @NonNull TextView shiftTv, @NonNull AppCompatTextView statutsTv,
      @NonNull AppCompatTextView totalHrsTv) {
    this.rootView = rootView;
    this.attendItemCv = attendItemCv;
    this.dateTv = dateTv;
    this.feedbackBtn = feedbackBtn;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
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
  public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root can take layout parameters from it,
    // then adds it below only on request; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.leave_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any child
      // lookup.
      MaterialCardView attendItemCv = (MaterialCardView) rootView;

      // id is set before each lookup so that a break leaves the failed ID in it; for example, if
      // date_tv is found but feedback_btn is not, id holds R.id.feedback_btn when control leaves
      // the block.
      id = R.id.date_tv;
      AppCompatTextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      MaterialButton feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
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

      // Reached only when all ten child lookups returned a view.
      return new LeaveListItemBinding((MaterialCardView) rootView, attendItemCv, dateTv, feedbackBtn,
          imageView5, imageView6, inTimeTv, outTimeTv, reachedTv, shiftTv, statutsTv, totalHrsTv);
    }
    // Only a break from the labelled block lands here; getResourceName turns the numeric ID into
    // its full name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
