/*
 * Declares the binding for the swipe-request screen layout. Five views that carry ids are exposed
 * as final fields, and the view model bound to the layout is held in mApplySRVM. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the activity_apply_sr layout, and
 * those build the concrete subclass. Callers then pass a view model through setApplySRVM, which
 * that subclass implements.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevo.idpaytek.R;
import com.solbevo.idpaytek.attendance.sr.ApplySwipeVM;

public abstract class ActivityApplySrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat inTimeView;

  @NonNull
  public final LinearLayoutCompat outTimeView;

  @NonNull
  public final MaterialButton srApplyBtn;

  @NonNull
  public final ProgressBar srApplyProgress;

  @NonNull
  public final AppCompatSpinner srTypeSpinner;

  /**
   * Marked bindable so that notifyPropertyChanged for this property reaches registered callbacks;
   * it is null until a view model is set.
   */
  @Bindable
  protected ApplySwipeVM mApplySRVM;

  protected ActivityApplySrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat inTimeView, LinearLayoutCompat outTimeView,
      MaterialButton srApplyBtn, ProgressBar srApplyProgress, AppCompatSpinner srTypeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTimeView = inTimeView;
    this.outTimeView = outTimeView;
    this.srApplyBtn = srApplyBtn;
    this.srApplyProgress = srApplyProgress;
    this.srTypeSpinner = srTypeSpinner;
  }

  /**
   * Implementations must store the view model, mark it dirty and schedule a rebind so the views
   * pick up its values.
   */
  public abstract void setApplySRVM(@Nullable ApplySwipeVM applySRVM);

  @Nullable
  public ApplySwipeVM getApplySRVM() {
    return mApplySRVM;
  }

  /**
   * Delegates to the four-argument form and uses the default binding component installed through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityApplySrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySrBinding>inflateInternal(inflater, R.layout.activity_apply_sr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityApplySrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySrBinding>inflateInternal(inflater, R.layout.activity_apply_sr, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_apply_sr, using the default
   * component. The cast assumes the binding found for that layout is of this type.
   */
  public static ActivityApplySrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplySrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplySrBinding)bind(component, view, R.layout.activity_apply_sr);
  }
}
