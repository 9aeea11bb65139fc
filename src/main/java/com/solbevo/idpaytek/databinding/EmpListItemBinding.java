/*
 * Wraps the emp_list_item layout, whose root LinearLayout holds one AppCompatTextView, in an
 * object that exposes both views as fields. Callers either go through inflate, which always ends
 * in bind, or call bind on a view they already have; bind looks the text view up once, so later
 * code reads fields instead of searching the view tree.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

public final class EmpListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root LinearLayout is itself the item, so this field and getRoot()
   * return one view.
   */
  @NonNull
  public final LinearLayout empIdNameItem;

  @NonNull
  public final AppCompatTextView empIdNameTv;

  private EmpListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empIdNameItem,
      @NonNull AppCompatTextView empIdNameTv) {
    this.rootView = rootView;
    this.empIdNameItem = empIdNameItem;
    this.empIdNameTv = empIdNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is set, and only emp_id_name_tv is searched, so a missing
      // text view is the one case that reaches the exception below; a root of another type throws
      // ClassCastException here instead.
      LinearLayout empIdNameItem = (LinearLayout) rootView;

      id = R.id.emp_id_name_tv;
      AppCompatTextView empIdNameTv = rootView.findViewById(id);
      if (empIdNameTv == null) {
        break missingId;
      }

      return new EmpListItemBinding((LinearLayout) rootView, empIdNameItem, empIdNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
