/*
 * Declares the data-binding holder for activity_transaction_list: a floating action button, a
 * progress bar and a RecyclerView, plus a bindable SrOdHistoryVM variable. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * data-binding machinery then builds the concrete subclass that looks up the views. The overloads
 * without a component pass DataBindingUtil's default component. The view model goes in through the
 * abstract setter, which the concrete class implements to mark the binding dirty and request a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;
import com.solbevo.idpaytek.attendance.sr.SrOdHistoryVM;

public abstract class ActivityTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabTrans;

  @NonNull
  public final ProgressBar transLoading;

  @NonNull
  public final RecyclerView transRv;

  /**
   * Holds the model set through setSrOdVM; it stays null until one is set, and the binding pass
   * reads it to decide view visibility.
   */
  @Bindable
  protected SrOdHistoryVM mSrOdVM;

  protected ActivityTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabTrans, ProgressBar transLoading, RecyclerView transRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabTrans = fabTrans;
    this.transLoading = transLoading;
    this.transRv = transRv;
  }

  /**
   * May be given null, which the binding treats as no model: the loading flag then reads as false.
   */
  public abstract void setSrOdVM(@Nullable SrOdHistoryVM srOdVM);

  @Nullable
  public SrOdHistoryVM getSrOdVM() {
    return mSrOdVM;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed straight through, so attaching is left to the
    // data-binding library rather than done by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, null, false, component);
  }

  public static ActivityTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // activity_transaction_list.
    return (ActivityTransactionListBinding)bind(component, view, R.layout.activity_transaction_list);
  }
}
