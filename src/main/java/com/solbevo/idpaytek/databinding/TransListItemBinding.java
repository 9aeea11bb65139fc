/*
 * Binds the trans_list_item layout, whose root is a MaterialCardView, to typed view fields. Either
 * inflate overload produces the view tree and passes it to bind. bind checks ten child views in a
 * fixed order, from date_tv to total_hrs_tv, and constructs the binding only when none is missing.
 * The card root is stored twice, as rootView and attendItemCv, and no field changes after
 * construction.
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

public final class TransListItemBinding implements ViewBinding {

  /**
   * getRoot returns this typed as MaterialCardView, narrowing the View return type of ViewBinding.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card, not a child: bind assigns it from the cast rootView.
   */
  @NonNull
  public final MaterialCardView attendItemCv;

  @NonNull
  public final AppCompatTextView dateTv;

  /**
   * Typed MaterialButton, so the view with id feedback_btn must be one, or bind throws
   * ClassCastException.
   */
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

  private TransListItemBinding(@NonNull MaterialCardView rootView,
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
  public static TransListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done by hand below. This way the
    // value handed to bind is always the inflated card, never the parent.
    View root = inflater.inflate(R.layout.trans_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException even when
      // every child id exists.
      MaterialCardView attendItemCv = (MaterialCardView) rootView;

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

      // The root is cast again for the rootView parameter, so rootView and attendItemCv end up as
      // the same card.
      return new TransListItemBinding((MaterialCardView) rootView, attendItemCv, dateTv,
          feedbackBtn, imageView5, imageView6, inTimeTv, outTimeTv, reachedTv, shiftTv, statutsTv,
          totalHrsTv);
    }
    // Reached only through a break. For example, a tree that lacks in_time_tv but holds all
    // earlier ids reports in_time_tv, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
