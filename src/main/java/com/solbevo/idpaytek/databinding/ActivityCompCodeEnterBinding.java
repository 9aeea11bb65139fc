/*
 * Holds typed references to the company-code entry layout's views and to the ComCodeEnterVM bound
 * to it. It also offers static factories that inflate or bind that layout through the data binding
 * runtime. The overloads without a component pass DataBindingUtil's default component, so each
 * path ends in inflateInternal or bind with R.layout.activity_comp_code_enter. A concrete subclass
 * implements setComCodeEnterVM and updates the views; this class only stores the current model for
 * getComCodeEnterVM.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.solbevo.idpaytek.R;
import com.solbevo.idpaytek.login.ComCodeEnterVM;

public abstract class ActivityCompCodeEnterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat comCodeEnter;

  @NonNull
  public final TextInputLayout comCodeTxtIpLogin;

  @NonNull
  public final MaterialButton compCodeSubmitBtn;

  @NonNull
  public final ScrollView loginEnterView;

  @NonNull
  public final MaterialTextView versionTv;

  @Bindable
  protected ComCodeEnterVM mComCodeEnterVM;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass may register listeners for.
   */
  protected ActivityCompCodeEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat comCodeEnter, TextInputLayout comCodeTxtIpLogin,
      MaterialButton compCodeSubmitBtn, ScrollView loginEnterView, MaterialTextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comCodeEnter = comCodeEnter;
    this.comCodeTxtIpLogin = comCodeTxtIpLogin;
    this.compCodeSubmitBtn = compCodeSubmitBtn;
    this.loginEnterView = loginEnterView;
    this.versionTv = versionTv;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted, so the views
   * must cope with having no model.
   */
  public abstract void setComCodeEnterVM(@Nullable ComCodeEnterVM comCodeEnterVM);

  @Nullable
  public ComCodeEnterVM getComCodeEnterVM() {
    return mComCodeEnterVM;
  }

  @NonNull
  public static ActivityCompCodeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompCodeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the runtime, which inflates the layout and builds the concrete subclass for
    // this layout id.
    return ViewDataBinding.<ActivityCompCodeEnterBinding>inflateInternal(inflater, R.layout.activity_comp_code_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompCodeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompCodeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it or set it
    // as content.
    return ViewDataBinding.<ActivityCompCodeEnterBinding>inflateInternal(inflater, R.layout.activity_comp_code_enter, null, false, component);
  }

  public static ActivityCompCodeEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompCodeEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_comp_code_enter, since bind picks the
    // binding class by that layout id.
    return (ActivityCompCodeEnterBinding)bind(component, view, R.layout.activity_comp_code_enter);
  }
}
