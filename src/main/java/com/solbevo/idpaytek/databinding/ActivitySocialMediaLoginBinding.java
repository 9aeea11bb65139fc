/*
 * Wraps the activity_social_media_login layout and exposes its constraint root, a text view and a
 * login button as final fields. inflate inflates the layout and passes the root to bind. bind
 * resolves both children by id and throws naming the first one it cannot find.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.solbevo.idpaytek.R;

public final class ActivitySocialMediaLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fbAccDetailsTv;

  @NonNull
  public final LoginButton fbLoginButton;

  private ActivitySocialMediaLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fbAccDetailsTv, @NonNull LoginButton fbLoginButton) {
    this.rootView = rootView;
    this.fbAccDetailsTv = fbAccDetailsTv;
    this.fbLoginButton = fbLoginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens by hand below. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_media_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fb_acc_details_tv;
      AppCompatTextView fbAccDetailsTv = rootView.findViewById(id);
      if (fbAccDetailsTv == null) {
        break missingId;
      }

      id = R.id.fb_login_button;
      LoginButton fbLoginButton = rootView.findViewById(id);
      if (fbLoginButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivitySocialMediaLoginBinding((ConstraintLayout) rootView, fbAccDetailsTv,
          fbLoginButton);
    }
    // id holds whichever lookup failed. If the text view is found but the button is not, the
    // message names fb_login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
