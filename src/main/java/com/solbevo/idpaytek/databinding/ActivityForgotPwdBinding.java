/*
 * Binds the activity_forgot_pwd layout under a LinearLayoutCompat root. It exposes a logo image, a
 * submit button with its progress bar, a TextInputLayout for the username, a text view and a
 * ScrollView. inflate produces the tree and bind resolves the six IDs in turn, stopping at the
 * first one absent and throwing with its resource name. Only when all six are present is the
 * holder built.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;

public final class ActivityForgotPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView fPwdLogo;

  @NonNull
  public final MaterialButton fPwdSubmitBtn;

  @NonNull
  public final ProgressBar fPwdSubmitProgress;

  /**
   * The TextInputLayout wrapper is what is stored; the edit field inside it is not a field of this
   * holder.
   */
  @NonNull
  public final TextInputLayout fPwdUsernameTxtIp;

  @NonNull
  public final AppCompatTextView fText;

  /**
   * Looked up by the login_enter_view ID, unlike the f_pwd_-prefixed IDs of the other children in
   * this layout.
   */
  @NonNull
  public final ScrollView loginEnterView;

  private ActivityForgotPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView fPwdLogo, @NonNull MaterialButton fPwdSubmitBtn,
      @NonNull ProgressBar fPwdSubmitProgress, @NonNull TextInputLayout fPwdUsernameTxtIp,
      @NonNull AppCompatTextView fText, @NonNull ScrollView loginEnterView) {
    this.rootView = rootView;
    this.fPwdLogo = fPwdLogo;
    this.fPwdSubmitBtn = fPwdSubmitBtn;
    this.fPwdSubmitProgress = fPwdSubmitProgress;
    this.fPwdUsernameTxtIp = fPwdUsernameTxtIp;
    this.fText = fText;
    this.loginEnterView = loginEnterView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflated root is returned for binding; it is
    // attached to parent afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw with id at that ID; the six checks run top
    // to bottom, so the earliest missing one is reported.
    missingId: {
      id = R.id.f_pwd_logo;
      AppCompatImageView fPwdLogo = rootView.findViewById(id);
      if (fPwdLogo == null) {
        break missingId;
      }

      id = R.id.f_pwd_submit_btn;
      MaterialButton fPwdSubmitBtn = rootView.findViewById(id);
      if (fPwdSubmitBtn == null) {
        break missingId;
      }

      id = R.id.f_pwd_submit_progress;
      ProgressBar fPwdSubmitProgress = rootView.findViewById(id);
      if (fPwdSubmitProgress == null) {
        break missingId;
      }

      id = R.id.f_pwd_username_txt_ip;
      TextInputLayout fPwdUsernameTxtIp = rootView.findViewById(id);
      if (fPwdUsernameTxtIp == null) {
        break missingId;
      }

      id = R.id.f_text;
      AppCompatTextView fText = rootView.findViewById(id);
      if (fText == null) {
        break missingId;
      }

      id = R.id.login_enter_view;
      ScrollView loginEnterView = rootView.findViewById(id);
      if (loginEnterView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityForgotPwdBinding((LinearLayoutCompat) rootView, fPwdLogo, fPwdSubmitBtn,
          fPwdSubmitProgress, fPwdUsernameTxtIp, fText, loginEnterView);
    }
    // Builds the readable resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
