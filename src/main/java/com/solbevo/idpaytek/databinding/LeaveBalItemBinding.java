/*
 * Binds the leave_bal_item layout, a MaterialCardView with two AppCompatTextView children, to the
 * typed fields countTv and leaveBalTypeTv, with the card exposed as leaveBalCv. inflate always
 * ends in bind, and bind builds the binding only when both text views exist.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

public final class LeaveBalItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView countTv;

  /**
   * Not a child view: it holds the same card as rootView.
   */
  @NonNull
  public final MaterialCardView leaveBalCv;

  @NonNull
  public final AppCompatTextView leaveBalTypeTv;

  private LeaveBalItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView countTv,
      @NonNull MaterialCardView leaveBalCv, @NonNull AppCompatTextView leaveBalTypeTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.leaveBalCv = leaveBalCv;
    this.leaveBalTypeTv = leaveBalTypeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveBalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveBalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching later keeps the return value as the item root; letting
    // inflate attach would return the parent instead.
    View root = inflater.inflate(R.layout.leave_bal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveBalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_tv;
      AppCompatTextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      // Placed between the two lookups, it sets no id, so a failed count_tv lookup still reports
      // count_tv and a failed leave_bal_type_tv lookup reports that id.
      MaterialCardView leaveBalCv = (MaterialCardView) rootView;

      id = R.id.leave_bal_type_tv;
      AppCompatTextView leaveBalTypeTv = rootView.findViewById(id);
      if (leaveBalTypeTv == null) {
        break missingId;
      }

      return new LeaveBalItemBinding((MaterialCardView) rootView, countTv, leaveBalCv, leaveBalTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
