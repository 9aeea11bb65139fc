/*
 * Binds activity_transaction_list and switches two views on the view model's loading flag: while
 * srOdVM.isApiCalling() is true the progress bar shows and the FAB is gone, and the reverse holds
 * when it is false or no model is set. Setting the model, or a change in the observed
 * ObservableBoolean, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears those bits under the lock, re-registers the observable in local field slot 0 and
 * applies both visibilities. Every read and write of mDirtyFlags is synchronized on the instance,
 * so a change made during a binding pass still leaves its bit for the next pass.
 */
package com.solbevo.idpaytek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevo.idpaytek.R;

public class ActivityTransactionListBindingImpl extends ActivityTransactionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only trans_rv is located by id, into slot 3 of the bindings array; slots 0 to 2 are filled
     * by mapBindings without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trans_rv, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed to match the casts below: 0 root, 1 FAB, 2
        // progress bar, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, used for isApiCalling.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Tags are cleared on the views captured by slot; transRv, found by id, is left as it is.
        this.fabTrans.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transLoading.setTag(null);
        setRootTag(root);
        // Forces a first pass even before a model is set; with no model, the FAB ends up VISIBLE
        // and the progress bar GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x7 mask, so it alone triggers a
                // full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only one routed to setSrOdVM, and the same id is used in
        // notifyPropertyChanged; any other id returns false, so the caller learns this layout
        // lacks that variable.
        if (6 == variableId) {
            setSrOdVM((com.solbevo.idpaytek.attendance.sr.SrOdHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrOdVM(@Nullable com.solbevo.idpaytek.attendance.sr.SrOdHistoryVM SrOdVM) {
        this.mSrOdVM = SrOdVM;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, which the 0x7 check in executeBindings picks
            // up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, so any other slot reports no change and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSrOdVMIsApiCalling((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSrOdVMIsApiCalling(androidx.databinding.ObservableBoolean SrOdVMIsApiCalling, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the base class that the binding needs
        // a rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int srOdVMIsApiCallingViewGoneViewVisible = 0;
        int srOdVMIsApiCallingViewVisibleViewGone = 0;
        com.solbevo.idpaytek.attendance.sr.SrOdHistoryVM srOdVM = mSrOdVM;
        androidx.databinding.ObservableBoolean SrOdVMIsApiCalling = null;
        boolean srOdVMIsApiCallingGet = false;

        // 0x7 covers flags 0 to 2, so a changed observable, a new model or invalidateAll each
        // recompute both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (srOdVM != null) {
                    // read SrOdVM.isApiCalling
                    SrOdVMIsApiCalling = srOdVM.isApiCalling();
                }
                // Moves the listener to the current observable, or drops it when null, so the flag
                // of a replaced model stops triggering rebinds.
                updateRegistration(0, SrOdVMIsApiCalling);


                if (SrOdVMIsApiCalling != null) {
                    // read SrOdVM.isApiCalling.get()
                    srOdVMIsApiCallingGet = SrOdVMIsApiCalling.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(srOdVMIsApiCallingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read SrOdVM.isApiCalling.get() ? View.GONE : View.VISIBLE
                srOdVMIsApiCallingViewGoneViewVisible = srOdVMIsApiCallingGet ? View.GONE : View.VISIBLE;
                // read SrOdVM.isApiCalling.get() ? View.VISIBLE : View.GONE
                srOdVMIsApiCallingViewVisibleViewGone = srOdVMIsApiCallingGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.fabTrans.setVisibility(srOdVMIsApiCallingViewGoneViewVisible);
            this.transLoading.setVisibility(srOdVMIsApiCallingViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): srOdVM.isApiCalling
        flag 1 (0x2L): srOdVM
        flag 2 (0x4L): null
        flag 3 (0x8L): srOdVM.isApiCalling.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): srOdVM.isApiCalling.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): srOdVM.isApiCalling.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): srOdVM.isApiCalling.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
