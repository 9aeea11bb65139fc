/*
 * Keeps the attendance list screen's visibility in step with the view model's isApiCalling flag.
 * Setting the model, or a change in that ObservableBoolean, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears the bits under the lock and re-registers a
 * listener on the current flag. It then shows either the list and the filter button or the
 * progress bar, never both. Bit 0x1 marks the observed flag, 0x2 the model and 0x4 a full
 * invalidation; 0x8 to 0x40 are set only in a local copy while the visibility result is chosen.
 */
package com.solbevo.idpaytek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.idpaytek.BR;
import com.solbevo.idpaytek.attendance.this_month_attendance.MonthAttendanceVM;

public class ActivityAttendanceListBindingImpl extends ActivityAttendanceListBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id lookups, so
     * mapBindings finds the four views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root CoordinatorLayout at binding index 0, kept so its tag can be cleared.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Progress bar at binding index 3, shown only while isApiCalling is true.
     */
    @NonNull
    private final ProgressBar mboundView3;

    public ActivityAttendanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views indexed by binding position: 0 root, 1 list, 2
        // filter button, 3 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isApiCalling observable at slot 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (FloatingActionButton) bindings[2]
            );
        // The binding tags are only needed for the lookup above, so they are removed from every
        // bound view.
        this.classicAttendanceRv.setTag(null);
        this.filterAttendanceFab.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on that root can return this same
        // object.
        setRootTag(root);
        // Forces a first executeBindings, so the visibilities match the model, or its absence,
        // before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x4 alone passes the 0x7 mask in
                // executeBindings and triggers a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for the month-attendance variable, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller can report it as
        // unknown.
        if (4 == variableId) {
            setMonthAttendanceVM((MonthAttendanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthAttendanceVM(@Nullable MonthAttendanceVM MonthAttendanceVM) {
        // The model is stored before the dirty bit is set, so a rebind that sees 0x2 reads the new
        // model.
        this.mMonthAttendanceVM = MonthAttendanceVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, holding the model's isApiCalling flag; other
                // slots report no change.
                return onChangeMonthAttendanceVMIsApiCalling((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthAttendanceVMIsApiCalling(ObservableBoolean MonthAttendanceVMIsApiCalling, int fieldId) {
        // ObservableBoolean reports each set as a whole-object change, so this branch catches
        // every toggle, and returning true makes the runtime schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean monthAttendanceVMIsApiCallingGet = false;
        int monthAttendanceVMIsApiCallingViewVISIBLEViewGONE = 0;
        int monthAttendanceVMIsApiCallingViewVISIBLEViewGONE1 = 0;
        com.solbevo.idpaytek.attendance.this_month_attendance.MonthAttendanceVM monthAttendanceVM = mMonthAttendanceVM;
        androidx.databinding.ObservableBoolean monthAttendanceVMIsApiCalling = null;

        // The mask covers all three triggers, and any one of them recomputes all three
        // visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (monthAttendanceVM != null) {
                    // read monthAttendanceVM.isApiCalling
                    monthAttendanceVMIsApiCalling = monthAttendanceVM.isApiCalling();
                }
                // Passing null drops the listener from the previous flag, and a new flag moves the
                // listener, so a replaced model no longer drives these views.
                updateRegistration(0, monthAttendanceVMIsApiCalling);


                // With no model or no flag the value stays false, which shows the list and the
                // button and hides the progress bar.
                if (monthAttendanceVMIsApiCalling != null) {
                    // read monthAttendanceVM.isApiCalling.get()
                    monthAttendanceVMIsApiCallingGet = monthAttendanceVMIsApiCalling.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(monthAttendanceVMIsApiCallingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read monthAttendanceVM.isApiCalling.get() ? View.GONE : View.VISIBLE
                monthAttendanceVMIsApiCallingViewVISIBLEViewGONE = ((monthAttendanceVMIsApiCallingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read monthAttendanceVM.isApiCalling.get() ? View.VISIBLE : View.GONE
                monthAttendanceVMIsApiCallingViewVISIBLEViewGONE1 = ((monthAttendanceVMIsApiCallingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The list and the filter button share one value, so they always appear or hide together,
        // opposite to the progress bar.
        if ((dirtyFlags & 0x7L) != 0) {

            this.classicAttendanceRv.setVisibility(monthAttendanceVMIsApiCallingViewVISIBLEViewGONE);
            this.filterAttendanceFab.setVisibility(monthAttendanceVMIsApiCallingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(monthAttendanceVMIsApiCallingViewVISIBLEViewGONE1);
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
