/*
 * Declares the data binding for the activity_sr_od_details layout, with a cancel button, a
 * progress bar and one SrOdDetailsVM variable as its public surface. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with that layout id, which build the
 * concrete binding. The non-deprecated overloads only fill in DataBindingUtil's default component.
 * The view model reaches the field only through the abstract setter, so the implementing class can
 * mark itself dirty whenever it changes.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;
import com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM;

public abstract class ActivitySrOdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelSrBtn;

  /**
   * Holds the last value given to setSrOdDetailVM. It may be null, and getSrOdDetailVM returns it
   * unchanged.
   */
  @Bindable
  protected SrOdDetailsVM mSrOdDetailVM;

  @NonNull
  public final ProgressBar srDetailsLoading;

  /**
   * _localFieldCount is the number of observable fields the implementing class tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected ActivitySrOdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton cancelSrBtn, @NonNull ProgressBar srDetailsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSrBtn = cancelSrBtn;
    this.srDetailsLoading = srDetailsLoading;
  }

  public abstract void setSrOdDetailVM(@Nullable SrOdDetailsVM srOdDetailVM);

  @Nullable
  public SrOdDetailsVM getSrOdDetailVM() {
    return mSrOdDetailVM;
  }

  @NonNull
  public static ActivitySrOdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySrOdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySrOdDetailsBinding>inflateInternal(inflater, R.layout.activity_sr_od_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySrOdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySrOdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySrOdDetailsBinding>inflateInternal(inflater, R.layout.activity_sr_od_details, null, false, component);
  }

  @NonNull
  public static ActivitySrOdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySrOdDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_sr_od_details, since ViewDataBinding.bind
    // resolves the binding from that layout id.
    return (ActivitySrOdDetailsBinding)bind(component, view, R.layout.activity_sr_od_details);
  }
}
