/*
 * Holds typed references to the views of the attendance list layout and to the month-attendance
 * view model bound to it. It also offers static factories that inflate or bind that layout through
 * the data binding runtime. The overloads without a component pass DataBindingUtil's default
 * component, so every path ends in inflateInternal or bind with R.layout.activity_attendance_list.
 * The subclass implements setMonthAttendanceVM and pushes model changes to the views; this class
 * only keeps the current model for getMonthAttendanceVM.
 */
package com.solbevo.idpaytek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.R;
import com.solbevo.idpaytek.attendance.this_month_attendance.MonthAttendanceVM;

public abstract class ActivityAttendanceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classicAttendanceRv;

  @NonNull
  public final FloatingActionButton filterAttendanceFab;

  /**
   * The subclass setter stores the model here and then notifies property id 4, so anything
   * observing this binding sees the replacement.
   */
  @Bindable
  protected MonthAttendanceVM mMonthAttendanceVM;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the binding may listen to, and the subclass passes 1.
   */
  protected ActivityAttendanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classicAttendanceRv, FloatingActionButton filterAttendanceFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicAttendanceRv = classicAttendanceRv;
    this.filterAttendanceFab = filterAttendanceFab;
  }

  /**
   * Implementations must store the model, mark the binding dirty and schedule a rebind; null is
   * accepted and leaves the screen in its not-loading state.
   */
  public abstract void setMonthAttendanceVM(@Nullable MonthAttendanceVM monthAttendanceVM);

  @Nullable
  public MonthAttendanceVM getMonthAttendanceVM() {
    return mMonthAttendanceVM;
  }

  @NonNull
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceListBinding>inflateInternal(inflater, R.layout.activity_attendance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it or set it
    // as content.
    return ViewDataBinding.<ActivityAttendanceListBinding>inflateInternal(inflater, R.layout.activity_attendance_list, null, false, component);
  }

  public static ActivityAttendanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_attendance_list, because bind
    // picks the binding class by that layout id.
    return (ActivityAttendanceListBinding)bind(component, view, R.layout.activity_attendance_list);
  }
}
