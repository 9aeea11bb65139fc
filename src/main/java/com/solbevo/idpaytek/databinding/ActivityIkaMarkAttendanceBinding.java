/*
 * Gives typed, non-null access to the views of the activity_ika_mark_attendance layout: a
 * ConstraintLayout root and seven child views. Both inflate overloads end in bind. bind looks up
 * each ID in turn and throws a NullPointerException naming the first one that is absent, so a
 * constructed binding always holds every view.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;

public final class ActivityIkaMarkAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final MaterialButton checkInMAttBtn;

  @NonNull
  public final MaterialButton checkOutMAttBtn;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ProgressBar loadingMarkAttendance;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Reachable only through bind, which passes only references it has already checked for null.
   */
  private ActivityIkaMarkAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull MaterialButton checkInMAttBtn,
      @NonNull MaterialButton checkOutMAttBtn, @NonNull AppCompatImageView imageView2,
      @NonNull ProgressBar loadingMarkAttendance, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.checkInMAttBtn = checkInMAttBtn;
    this.checkOutMAttBtn = checkOutMAttBtn;
    this.imageView2 = imageView2;
    this.loadingMarkAttendance = loadingMarkAttendance;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  /**
   * Returns the ConstraintLayout that bind was given, typed narrowly so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIkaMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIkaMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only supplies layout
    // params, and the result stays the layout's own root, so bind and the ConstraintLayout cast
    // apply to it.
    View root = inflater.inflate(R.layout.activity_ika_mark_attendance, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIkaMarkAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The lookups run in field order, and whichever ID fails first is the one reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.checkIn_mAtt_btn;
      MaterialButton checkInMAttBtn = rootView.findViewById(id);
      if (checkInMAttBtn == null) {
        break missingId;
      }

      id = R.id.checkOut_mAtt_btn;
      MaterialButton checkOutMAttBtn = rootView.findViewById(id);
      if (checkOutMAttBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading_mark_attendance;
      ProgressBar loadingMarkAttendance = rootView.findViewById(id);
      if (loadingMarkAttendance == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all seven children were found.
      return new ActivityIkaMarkAttendanceBinding((ConstraintLayout) rootView, addressTv,
          checkInMAttBtn, checkOutMAttBtn, imageView2, loadingMarkAttendance, relativeLayout,
          textView);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
