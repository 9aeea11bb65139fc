/*
 * Declares the data-binding class for the activity_login layout: four views captured at
 * construction, plus a bindable LoginVM variable. The class is abstract, and setLoginVM has to be
 * supplied by a subclass. The static inflate and bind methods delegate to ViewDataBinding and
 * DataBindingUtil, which create the instance for the layout. The non-deprecated overloads pass
 * DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solbevo.idpaytek.R;
import com.solbevo.idpaytek.login.LoginVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout empIdTxtIpLogin;

  @NonNull
  public final ScrollView loginEnterView;

  @NonNull
  public final CoordinatorLayout loginView;

  @NonNull
  public final TextInputLayout pwdTxtIpLogin;

  @Bindable
  protected LoginVM mLoginVM;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and only the
   * four view references are kept here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout empIdTxtIpLogin, ScrollView loginEnterView, CoordinatorLayout loginView,
      TextInputLayout pwdTxtIpLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empIdTxtIpLogin = empIdTxtIpLogin;
    this.loginEnterView = loginEnterView;
    this.loginView = loginView;
    this.pwdTxtIpLogin = pwdTxtIpLogin;
  }

  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @Nullable
  public LoginVM getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login under root, honouring attachToRoot, and returns the
    // binding instance for that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_login layout ID, so the binding for that layout is created over the
    // view. The cast assumes the result is an ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
