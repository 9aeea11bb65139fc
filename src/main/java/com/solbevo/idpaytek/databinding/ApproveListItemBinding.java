/*
 * Binds the approve_list_item layout, a LinearLayoutCompat root with fourteen child views: three
 * image buttons, a card, five AppCompatTextViews, a plain TextView, a MaterialButton, two
 * ImageViews and a LinearLayout. inflate builds the tree and bind resolves every child by ID
 * before the private constructor stores them in final fields. bind also accepts a view the caller
 * already holds, so the same lookup covers both new and existing item views.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

public final class ApproveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton approveImgBtn;

  @NonNull
  public final CardView attendItemCv;

  @NonNull
  public final AppCompatImageButton checkBtn;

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
  public final AppCompatImageButton rejectImgBtn;

  /**
   * Unlike the other text fields, this one is declared as a plain TextView, not an
   * AppCompatTextView.
   */
  @NonNull
  public final TextView shiftTv;

  /**
   * Despite its suffix, this field holds a LinearLayout, not a text view, so no TextView methods
   * are available on it.
   */
  @NonNull
  public final LinearLayout statutsTv;

  @NonNull
  public final AppCompatTextView totalHrsTv;

  /**
   * This constructor is private, so bind is the only way to create an instance, and it passes each
   * view only after a non-null check.
   */
  private ApproveListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton approveImgBtn, @NonNull CardView attendItemCv,
      @NonNull AppCompatImageButton checkBtn, @NonNull AppCompatTextView dateTv,
      @NonNull MaterialButton feedbackBtn, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull AppCompatTextView inTimeTv,
      @NonNull AppCompatTextView outTimeTv, @NonNull AppCompatTextView reachedTv,
      @NonNull AppCompatImageButton rejectImgBtn, @NonNull TextView shiftTv,
      @NonNull LinearLayout statutsTv, @NonNull AppCompatTextView totalHrsTv) {
    this.rootView = rootView;
    this.approveImgBtn = approveImgBtn;
    this.attendItemCv = attendItemCv;
    this.checkBtn = checkBtn;
    this.dateTv = dateTv;
    this.feedbackBtn = feedbackBtn;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.inTimeTv = inTimeTv;
    this.outTimeTv = outTimeTv;
    this.reachedTv = reachedTv;
    this.rejectImgBtn = rejectImgBtn;
    this.shiftTv = shiftTv;
    this.statutsTv = statutsTv;
    this.totalHrsTv = totalHrsTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but returned unattached, which bind
    // expects. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.approve_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the field order below, and the first null jumps past the constructor call.
    // If reached_tv were missing, nine lookups would succeed, id would be left at R.id.reached_tv,
    // and the remaining four would not run.
    missingId: {
      id = R.id.approve_img_btn;
      AppCompatImageButton approveImgBtn = rootView.findViewById(id);
      if (approveImgBtn == null) {
        break missingId;
      }

      id = R.id.attend_item_cv;
      CardView attendItemCv = rootView.findViewById(id);
      if (attendItemCv == null) {
        break missingId;
      }

      id = R.id.check_btn;
      AppCompatImageButton checkBtn = rootView.findViewById(id);
      if (checkBtn == null) {
        break missingId;
      }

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

      id = R.id.reject_img_btn;
      AppCompatImageButton rejectImgBtn = rootView.findViewById(id);
      if (rejectImgBtn == null) {
        break missingId;
      }

      id = R.id.shift_tv;
      TextView shiftTv = rootView.findViewById(id);
      if (shiftTv == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the variable's type on assignment. A view of a
      // different class under this ID therefore throws ClassCastException instead of yielding
      // null.
      id = R.id.statuts_tv;
      LinearLayout statutsTv = rootView.findViewById(id);
      if (statutsTv == null) {
        break missingId;
      }

      id = R.id.total_hrs_tv;
      AppCompatTextView totalHrsTv = rootView.findViewById(id);
      if (totalHrsTv == null) {
        break missingId;
      }

      // Only the root is cast without a lookup. A top element other than LinearLayoutCompat fails
      // here with ClassCastException.
      return new ApproveListItemBinding((LinearLayoutCompat) rootView, approveImgBtn, attendItemCv,
          checkBtn, dateTv, feedbackBtn, imageView5, imageView6, inTimeTv, outTimeTv, reachedTv,
          rejectImgBtn, shiftTv, statutsTv, totalHrsTv);
    }
    // After a break, id names the first view not found. getResourceName turns it into a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
