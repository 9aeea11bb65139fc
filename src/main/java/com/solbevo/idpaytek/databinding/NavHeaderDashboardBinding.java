/*
 * Holds typed references to the views of the nav_header_dashboard layout: a circular image and two
 * text views inside a ConstraintLayout root. The inflate overloads build the layout and pass its
 * root to bind, which looks up the three children by ID and then uses the root itself as
 * navHeaderProfile.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevo.idpaytek.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView mobTvNav;

  @NonNull
  public final TextView nameTvNav;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout navHeaderProfile;

  private NavHeaderDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView, @NonNull TextView mobTvNav, @NonNull TextView nameTvNav,
      @NonNull ConstraintLayout navHeaderProfile) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mobTvNav = mobTvNav;
    this.nameTvNav = nameTvNav;
    this.navHeaderProfile = navHeaderProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break carries the failed ID; if imageView is
      // found but mob_tv_nav is not, the message names mob_tv_nav.
      id = R.id.imageView;
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.mob_tv_nav;
      TextView mobTvNav = rootView.findViewById(id);
      if (mobTvNav == null) {
        break missingId;
      }

      id = R.id.name_tv_nav;
      TextView nameTvNav = rootView.findViewById(id);
      if (nameTvNav == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than at a lookup.
      ConstraintLayout navHeaderProfile = (ConstraintLayout) rootView;

      return new NavHeaderDashboardBinding((ConstraintLayout) rootView, imageView, mobTvNav,
          nameTvNav, navHeaderProfile);
    }
    // Reached only by a break; the numeric ID becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
