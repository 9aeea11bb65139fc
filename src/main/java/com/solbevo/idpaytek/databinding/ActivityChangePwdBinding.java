/*
 * Gives typed access to the eight views of the change-password layout, three text input layouts, a
 * submit button with its progress bar, an image, a text view and a scroll view, under a
 * LinearLayoutCompat root. Callers get an instance only through inflate or bind, since the
 * constructor is private. inflate builds the tree and hands it to bind. bind finds each view by id
 * in a fixed order and stops at the first one that is absent, so a returned object never holds a
 * null view. A layout change that renames or removes any of these ids makes every bind of this
 * screen throw at run time.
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

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot so callers cannot swap the root of a built
   * binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout cPwdTxtIp;

  @NonNull
  public final MaterialButton changePwdSubmitBtn;

  @NonNull
  public final ProgressBar changePwdSubmitProgress;

  @NonNull
  public final AppCompatImageView fPwdLogo;

  @NonNull
  public final AppCompatTextView fText;

  @NonNull
  public final ScrollView loginEnterView;

  @NonNull
  public final TextInputLayout newPwdTxtIp;

  @NonNull
  public final TextInputLayout tempPwdTxtIp;

  private ActivityChangePwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout cPwdTxtIp, @NonNull MaterialButton changePwdSubmitBtn,
      @NonNull ProgressBar changePwdSubmitProgress, @NonNull AppCompatImageView fPwdLogo,
      @NonNull AppCompatTextView fText, @NonNull ScrollView loginEnterView,
      @NonNull TextInputLayout newPwdTxtIp, @NonNull TextInputLayout tempPwdTxtIp) {
    this.rootView = rootView;
    this.cPwdTxtIp = cPwdTxtIp;
    this.changePwdSubmitBtn = changePwdSubmitBtn;
    this.changePwdSubmitProgress = changePwdSubmitProgress;
    this.fPwdLogo = fPwdLogo;
    this.fText = fText;
    this.loginEnterView = loginEnterView;
    this.newPwdTxtIp = newPwdTxtIp;
    this.tempPwdTxtIp = tempPwdTxtIp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view only when asked, so parent still
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming that
    // view; lookups run in field order, so if both f_text and temp_pwd_txt_ip are missing the
    // message names f_text.
    missingId: {
      id = R.id.c_pwd_txt_ip;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth, for example inside the scroll view.
      TextInputLayout cPwdTxtIp = rootView.findViewById(id);
      if (cPwdTxtIp == null) {
        break missingId;
      }

      id = R.id.change_pwd_submit_btn;
      MaterialButton changePwdSubmitBtn = rootView.findViewById(id);
      if (changePwdSubmitBtn == null) {
        break missingId;
      }

      id = R.id.change_pwd_submit_progress;
      ProgressBar changePwdSubmitProgress = rootView.findViewById(id);
      if (changePwdSubmitProgress == null) {
        break missingId;
      }

      id = R.id.f_pwd_logo;
      AppCompatImageView fPwdLogo = rootView.findViewById(id);
      if (fPwdLogo == null) {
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

      id = R.id.new_pwd_txt_ip;
      TextInputLayout newPwdTxtIp = rootView.findViewById(id);
      if (newPwdTxtIp == null) {
        break missingId;
      }

      id = R.id.temp_pwd_txt_ip;
      TextInputLayout tempPwdTxtIp = rootView.findViewById(id);
      if (tempPwdTxtIp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityChangePwdBinding((LinearLayoutCompat) rootView, cPwdTxtIp,
          changePwdSubmitBtn, changePwdSubmitProgress, fPwdLogo, fText, loginEnterView, newPwdTxtIp,
          tempPwdTxtIp);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.solbevo.idpaytek:id/new_pwd_txt_ip, so the exception text shows the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
