/*
 * Binds the month_picker_item layout, whose root is itself the month text view, so the binding has
 * no children to look up and no missing-view path.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class MonthPickerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final AppCompatTextView monthItemTv;

  private MonthPickerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView monthItemTv) {
    this.rootView = rootView;
    this.monthItemTv = monthItemTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.month_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, as casting null succeeds, and give a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView monthItemTv = (AppCompatTextView) rootView;

    return new MonthPickerItemBinding((AppCompatTextView) rootView, monthItemTv);
  }
}
