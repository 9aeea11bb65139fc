/*
 * Binds the event_list_item layout, a MaterialCardView with three AppCompatTextView children, so
 * callers get typed references to the card and its text views. Either inflate overload ends in
 * bind, which finds each child by id and builds the binding only when all three are present.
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

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView eventDateTvItem;

  @NonNull
  public final AppCompatTextView eventDescTvItem;

  /**
   * Refers to the same card as rootView; it needs no lookup of its own because it is the view bind
   * receives.
   */
  @NonNull
  public final MaterialCardView eventItemCv;

  @NonNull
  public final AppCompatTextView eventTitleTvItem;

  private EventListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView eventDateTvItem, @NonNull AppCompatTextView eventDescTvItem,
      @NonNull MaterialCardView eventItemCv, @NonNull AppCompatTextView eventTitleTvItem) {
    this.rootView = rootView;
    this.eventDateTvItem = eventDateTvItem;
    this.eventDescTvItem = eventDescTvItem;
    this.eventItemCv = eventItemCv;
    this.eventTitleTvItem = eventTitleTvItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_date_tv_item;
      AppCompatTextView eventDateTvItem = rootView.findViewById(id);
      if (eventDateTvItem == null) {
        break missingId;
      }

      id = R.id.event_desc_tv_item;
      AppCompatTextView eventDescTvItem = rootView.findViewById(id);
      if (eventDescTvItem == null) {
        break missingId;
      }

      // Cast, not looked up: the card is rootView itself, so id is left unchanged, and a root of
      // another type fails here with ClassCastException instead of taking the missing-view path.
      MaterialCardView eventItemCv = (MaterialCardView) rootView;

      id = R.id.event_title_tv_item;
      AppCompatTextView eventTitleTvItem = rootView.findViewById(id);
      if (eventTitleTvItem == null) {
        break missingId;
      }

      return new EventListItemBinding((MaterialCardView) rootView, eventDateTvItem, eventDescTvItem, eventItemCv, eventTitleTvItem);
    }
    // Reached only through a break, so id names the first missing child; getResourceName turns it
    // into a package:type/name string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
