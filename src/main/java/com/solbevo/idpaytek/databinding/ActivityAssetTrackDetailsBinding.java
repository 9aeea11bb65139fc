/*
 * Inflates R.layout.activity_asset_track_details, or wraps a view tree inflated from it, and binds
 * its required views to final public fields. The inflate overloads delegate to bind, which finds
 * each view by id under the root, one after another, and hands them to the private constructor
 * only when none is null. The first absent view ends binding with a NullPointerException carrying
 * its resource name. Apart from the text fields, the layout must provide a ProgressBar and a
 * ScrollView, and the top view must be a CoordinatorLayout.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;

public final class ActivityAssetTrackDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed through getRoot; it is cast to CoordinatorLayout
   * when bind builds the instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView assetDescOtherTv;

  @NonNull
  public final MaterialTextView assetNameOtherTv;

  @NonNull
  public final MaterialTextView barCodeOtherTv;

  @NonNull
  public final MaterialTextView catOtherTv;

  @NonNull
  public final MaterialTextView costOtherTv;

  @NonNull
  public final MaterialTextView givenToOtherTv;

  @NonNull
  public final MaterialTextView groupOtherTv;

  @NonNull
  public final MaterialTextView issuedDateOtherTv;

  @NonNull
  public final MaterialTextView makeOtherTv;

  @NonNull
  public final MaterialTextView modelOtherTv;

  /**
   * One of two non-text fields; its lookup in bind assigns to a ProgressBar variable, so the
   * element with this id must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar otherDetailsProgress;

  /**
   * Same rule as above for ScrollView; a view of another class under this id throws
   * ClassCastException during bind, not a NullPointerException.
   */
  @NonNull
  public final ScrollView otherDetailsView;

  @NonNull
  public final MaterialTextView remarksOtherTv;

  @NonNull
  public final MaterialTextView returnDateOtherTv;

  /**
   * Reached only from bind, which guarantees each argument is non-null.
   */
  private ActivityAssetTrackDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView assetDescOtherTv, @NonNull MaterialTextView assetNameOtherTv,
      @NonNull MaterialTextView barCodeOtherTv, @NonNull MaterialTextView catOtherTv,
      @NonNull MaterialTextView costOtherTv, @NonNull MaterialTextView givenToOtherTv,
      @NonNull MaterialTextView groupOtherTv, @NonNull MaterialTextView issuedDateOtherTv,
      @NonNull MaterialTextView makeOtherTv, @NonNull MaterialTextView modelOtherTv,
      @NonNull ProgressBar otherDetailsProgress, @NonNull ScrollView otherDetailsView,
      @NonNull MaterialTextView remarksOtherTv, @NonNull MaterialTextView returnDateOtherTv) {
    this.rootView = rootView;
    this.assetDescOtherTv = assetDescOtherTv;
    this.assetNameOtherTv = assetNameOtherTv;
    this.barCodeOtherTv = barCodeOtherTv;
    this.catOtherTv = catOtherTv;
    this.costOtherTv = costOtherTv;
    this.givenToOtherTv = givenToOtherTv;
    this.groupOtherTv = groupOtherTv;
    this.issuedDateOtherTv = issuedDateOtherTv;
    this.makeOtherTv = makeOtherTv;
    this.modelOtherTv = modelOtherTv;
    this.otherDetailsProgress = otherDetailsProgress;
    this.otherDetailsView = otherDetailsView;
    this.remarksOtherTv = remarksOtherTv;
    this.returnDateOtherTv = returnDateOtherTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetTrackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetTrackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive the root's layout params; attachToRoot
    // stays false so the returned view is the layout's top view, not parent.
    View root = inflater.inflate(R.layout.activity_asset_track_details, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetTrackDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still available after a break.
    int id;
    // A break from any null check skips the return at the end of the block and lands at the error
    // path below.
    missingId: {
      id = R.id.asset_desc_other_tv;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      MaterialTextView assetDescOtherTv = rootView.findViewById(id);
      if (assetDescOtherTv == null) {
        break missingId;
      }

      id = R.id.asset_name_other_tv;
      MaterialTextView assetNameOtherTv = rootView.findViewById(id);
      if (assetNameOtherTv == null) {
        break missingId;
      }

      id = R.id.bar_code_other_tv;
      MaterialTextView barCodeOtherTv = rootView.findViewById(id);
      if (barCodeOtherTv == null) {
        break missingId;
      }

      id = R.id.cat_other_tv;
      MaterialTextView catOtherTv = rootView.findViewById(id);
      if (catOtherTv == null) {
        break missingId;
      }

      id = R.id.cost_other_tv;
      MaterialTextView costOtherTv = rootView.findViewById(id);
      if (costOtherTv == null) {
        break missingId;
      }

      id = R.id.given_to_other_tv;
      MaterialTextView givenToOtherTv = rootView.findViewById(id);
      if (givenToOtherTv == null) {
        break missingId;
      }

      id = R.id.group_other_tv;
      MaterialTextView groupOtherTv = rootView.findViewById(id);
      if (groupOtherTv == null) {
        break missingId;
      }

      id = R.id.issued_date_other_tv;
      MaterialTextView issuedDateOtherTv = rootView.findViewById(id);
      if (issuedDateOtherTv == null) {
        break missingId;
      }

      id = R.id.make_other_tv;
      MaterialTextView makeOtherTv = rootView.findViewById(id);
      if (makeOtherTv == null) {
        break missingId;
      }

      id = R.id.model_other_tv;
      MaterialTextView modelOtherTv = rootView.findViewById(id);
      if (modelOtherTv == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and the first one to return null decides which id ends
      // up in the message.
      id = R.id.other_details_progress;
      ProgressBar otherDetailsProgress = rootView.findViewById(id);
      if (otherDetailsProgress == null) {
        break missingId;
      }

      id = R.id.other_details_view;
      ScrollView otherDetailsView = rootView.findViewById(id);
      if (otherDetailsView == null) {
        break missingId;
      }

      id = R.id.remarks_other_tv;
      MaterialTextView remarksOtherTv = rootView.findViewById(id);
      if (remarksOtherTv == null) {
        break missingId;
      }

      id = R.id.return_date_other_tv;
      MaterialTextView returnDateOtherTv = rootView.findViewById(id);
      if (returnDateOtherTv == null) {
        break missingId;
      }

      // Every view has been found by now; the CoordinatorLayout cast is the last thing that can
      // fail.
      return new ActivityAssetTrackDetailsBinding((CoordinatorLayout) rootView, assetDescOtherTv,
          assetNameOtherTv, barCodeOtherTv, catOtherTv, costOtherTv, givenToOtherTv, groupOtherTv,
          issuedDateOtherTv, makeOtherTv, modelOtherTv, otherDetailsProgress, otherDetailsView,
          remarksOtherTv, returnDateOtherTv);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.solbevo.idpaytek:id/return_date_other_tv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, in keeping with the @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
