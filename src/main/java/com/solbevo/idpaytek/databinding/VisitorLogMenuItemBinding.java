/*
 * Holds typed references to the fourteen views of one visitor_log_menu_item card: text views for
 * name, origin, timing, reason, host and status, an image, a layout holding approve and reject
 * controls, and five buttons. The root card appears twice, as the private root returned by getRoot
 * and as the public visitorLogListCv. Inflation always goes through bind, which checks each child
 * by ID in a fixed order. It either returns a full binding or throws naming the first missing
 * view.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbevo.idpaytek.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VisitorLogMenuItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat approveRejViewVmsList;

  @NonNull
  public final AppCompatTextView reasonTvItem;

  @NonNull
  public final AppCompatTextView timingsTvItem;

  @NonNull
  public final AppCompatTextView toMeetTv;

  @NonNull
  public final AppCompatTextView visitorFromTvListItem;

  @NonNull
  public final CircleImageView visitorImgItem;

  /**
   * Refers to the same object as getRoot; bind assigns it from the root view rather than by an ID
   * lookup.
   */
  @NonNull
  public final MaterialCardView visitorLogListCv;

  @NonNull
  public final AppCompatTextView visitorNameTvItem;

  @NonNull
  public final MaterialButton vmsAllowBtn;

  @NonNull
  public final MaterialButton vmsApproveBtn;

  @NonNull
  public final MaterialButton vmsCompletedBtn;

  @NonNull
  public final MaterialButton vmsExitBtn;

  @NonNull
  public final MaterialButton vmsRejectBtn;

  @NonNull
  public final AppCompatTextView vmsStatusTv;

  private VisitorLogMenuItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat approveRejViewVmsList, @NonNull AppCompatTextView reasonTvItem,
      @NonNull AppCompatTextView timingsTvItem, @NonNull AppCompatTextView toMeetTv,
      @NonNull AppCompatTextView visitorFromTvListItem, @NonNull CircleImageView visitorImgItem,
      @NonNull MaterialCardView visitorLogListCv, @NonNull AppCompatTextView visitorNameTvItem,
      @NonNull MaterialButton vmsAllowBtn, @NonNull MaterialButton vmsApproveBtn,
      @NonNull MaterialButton vmsCompletedBtn, @NonNull MaterialButton vmsExitBtn,
      @NonNull MaterialButton vmsRejectBtn, @NonNull AppCompatTextView vmsStatusTv) {
    this.rootView = rootView;
    this.approveRejViewVmsList = approveRejViewVmsList;
    this.reasonTvItem = reasonTvItem;
    this.timingsTvItem = timingsTvItem;
    this.toMeetTv = toMeetTv;
    this.visitorFromTvListItem = visitorFromTvListItem;
    this.visitorImgItem = visitorImgItem;
    this.visitorLogListCv = visitorLogListCv;
    this.visitorNameTvItem = visitorNameTvItem;
    this.vmsAllowBtn = vmsAllowBtn;
    this.vmsApproveBtn = vmsApproveBtn;
    this.vmsCompletedBtn = vmsCompletedBtn;
    this.vmsExitBtn = vmsExitBtn;
    this.vmsRejectBtn = vmsRejectBtn;
    this.vmsStatusTv = vmsStatusTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorLogMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorLogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated card is returned by bind, not the parent, because attachToRoot is false. When
    // attachToParent is true the card is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.visitor_log_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorLogMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The checks run in field order except for visitorLogListCv, which needs no check.
    missingId: {
      id = R.id.approve_rej_view_vms_list;
      LinearLayoutCompat approveRejViewVmsList = rootView.findViewById(id);
      if (approveRejViewVmsList == null) {
        break missingId;
      }

      id = R.id.reason_tv_item;
      AppCompatTextView reasonTvItem = rootView.findViewById(id);
      if (reasonTvItem == null) {
        break missingId;
      }

      id = R.id.timings_tv_item;
      AppCompatTextView timingsTvItem = rootView.findViewById(id);
      if (timingsTvItem == null) {
        break missingId;
      }

      id = R.id.to_meet_tv;
      AppCompatTextView toMeetTv = rootView.findViewById(id);
      if (toMeetTv == null) {
        break missingId;
      }

      id = R.id.visitor_from_tv_list_item;
      AppCompatTextView visitorFromTvListItem = rootView.findViewById(id);
      if (visitorFromTvListItem == null) {
        break missingId;
      }

      id = R.id.visitor_img_item;
      CircleImageView visitorImgItem = rootView.findViewById(id);
      if (visitorImgItem == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so a later missing view is still reported
      // by its own ID. This cast runs before the remaining lookups, so a root that is not a
      // MaterialCardView throws ClassCastException before any later view is checked.
      MaterialCardView visitorLogListCv = (MaterialCardView) rootView;

      id = R.id.visitor_name_tv_item;
      AppCompatTextView visitorNameTvItem = rootView.findViewById(id);
      if (visitorNameTvItem == null) {
        break missingId;
      }

      id = R.id.vms_allow_btn;
      MaterialButton vmsAllowBtn = rootView.findViewById(id);
      if (vmsAllowBtn == null) {
        break missingId;
      }

      id = R.id.vms_approve_btn;
      MaterialButton vmsApproveBtn = rootView.findViewById(id);
      if (vmsApproveBtn == null) {
        break missingId;
      }

      id = R.id.vms_completed_btn;
      MaterialButton vmsCompletedBtn = rootView.findViewById(id);
      if (vmsCompletedBtn == null) {
        break missingId;
      }

      id = R.id.vms_exit_btn;
      MaterialButton vmsExitBtn = rootView.findViewById(id);
      if (vmsExitBtn == null) {
        break missingId;
      }

      id = R.id.vms_reject_btn;
      MaterialButton vmsRejectBtn = rootView.findViewById(id);
      if (vmsRejectBtn == null) {
        break missingId;
      }

      id = R.id.vms_status_tv;
      AppCompatTextView vmsStatusTv = rootView.findViewById(id);
      if (vmsStatusTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as visitorLogListCv.
      return new VisitorLogMenuItemBinding((MaterialCardView) rootView, approveRejViewVmsList,
          reasonTvItem, timingsTvItem, toMeetTv, visitorFromTvListItem, visitorImgItem,
          visitorLogListCv, visitorNameTvItem, vmsAllowBtn, vmsApproveBtn, vmsCompletedBtn,
          vmsExitBtn, vmsRejectBtn, vmsStatusTv);
    }
    // For example, if vms_exit_btn is missing but every earlier view is present, id equals
    // R.id.vms_exit_btn here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
