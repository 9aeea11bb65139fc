/*
 * Binds the holiday_list_item layout, a MaterialCardView with four AppCompatTextView children, to
 * typed fields. Either inflate overload produces the view and passes it to bind. bind looks up the
 * four children in a fixed order and constructs the binding only if all are found; otherwise it
 * throws, naming the first one that was missing.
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

public final class HolidayListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView holidayDateTv;

  @NonNull
  public final AppCompatTextView holidayDayTv;

  @NonNull
  public final AppCompatTextView holidayDescTv;

  /**
   * The same object as rootView and as the view returned by getRoot().
   */
  @NonNull
  public final MaterialCardView holidayItemCv;

  @NonNull
  public final AppCompatTextView holidayMonthYearTv;

  private HolidayListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView holidayDateTv, @NonNull AppCompatTextView holidayDayTv,
      @NonNull AppCompatTextView holidayDescTv, @NonNull MaterialCardView holidayItemCv,
      @NonNull AppCompatTextView holidayMonthYearTv) {
    this.rootView = rootView;
    this.holidayDateTv = holidayDateTv;
    this.holidayDayTv = holidayDayTv;
    this.holidayDescTv = holidayDescTv;
    this.holidayItemCv = holidayItemCv;
    this.holidayMonthYearTv = holidayMonthYearTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater build layout parameters for the root, yet the view is
    // not added here; it joins parent only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.holiday_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error: if holiday_date_tv is present but holiday_day_tv and
      // holiday_desc_tv are both missing, the block breaks at holiday_day_tv, and that is the id
      // reported.
      id = R.id.holiday_date_tv;
      AppCompatTextView holidayDateTv = rootView.findViewById(id);
      if (holidayDateTv == null) {
        break missingId;
      }

      id = R.id.holiday_day_tv;
      AppCompatTextView holidayDayTv = rootView.findViewById(id);
      if (holidayDayTv == null) {
        break missingId;
      }

      id = R.id.holiday_desc_tv;
      AppCompatTextView holidayDescTv = rootView.findViewById(id);
      if (holidayDescTv == null) {
        break missingId;
      }

      MaterialCardView holidayItemCv = (MaterialCardView) rootView;

      id = R.id.holiday_month_year_tv;
      AppCompatTextView holidayMonthYearTv = rootView.findViewById(id);
      if (holidayMonthYearTv == null) {
        break missingId;
      }

      return new HolidayListItemBinding((MaterialCardView) rootView, holidayDateTv, holidayDayTv, holidayDescTv, holidayItemCv, holidayMonthYearTv);
    }
    // getResourceName turns the int id into a readable name; a missing view is signalled by a
    // NullPointerException, never by a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
