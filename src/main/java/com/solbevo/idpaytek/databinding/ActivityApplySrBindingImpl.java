/*
 * Binds the swipe-request form to an ApplySwipeVM in both directions. Five text views show
 * swipe-in, swipe-out, date, in-time and out-time, read from the value of the view model's
 * MutableLiveData. A text input shows the reason, read from the view model's separate
 * ApplySwipeModel. Each view's inverse listener writes edited text back through the matching
 * setter. invalidateAll, setApplySRVM and the LiveData observer record changes as bits in
 * mDirtyFlags, and executeBindings later consumes those bits to choose which views to refresh.
 * Clicks on the date view and the two time views go through _internalCallbackOnClick to the view
 * model's picker methods.
 */
package com.solbevo.idpaytek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevo.idpaytek.R;
import com.solbevo.idpaytek.attendance.sr.ApplySwipeModel;
import com.solbevo.idpaytek.attendance.sr.ApplySwipeVM;

/**
 * Implementing the OnClickListener.Listener interface lets each click dispatcher hand its source
 * id back to _internalCallbackOnClick, so one method routes all three clicks.
 */
public class ActivityApplySrBindingImpl extends ActivityApplySrBinding implements com.solbevo.idpaytek.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Gives each id-bearing view a fixed slot in the bindings array: spinner 7, in-time and
        // out-time containers 8 and 9, button 10, progress bar 11. Slots 0 to 6 are filled with
        // the root and the six bound input views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sr_type_spinner, 7);
        sViewsWithIds.put(R.id.in_time_view, 8);
        sViewsWithIds.put(R.id.out_time_view, 9);
        sViewsWithIds.put(R.id.sr_apply_btn, 10);
        sViewsWithIds.put(R.id.sr_apply_progress, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Cached stub for the reason field's text-changed handler. It is created on the first bind
     * that has a non-null view model and is pointed at each later view model through setValue.
     */
    private OnTextChangedImpl mApplySRVMOnReasonTypingAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mApplySRVM.applySwipeModelLiveData.getValue().swipeIn
            //         is mApplySRVM.applySwipeModelLiveData.getValue().setSwipeIn((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mApplySRVM
            ApplySwipeVM mApplySRVM = ActivityApplySrBindingImpl.this.mApplySRVM;
            // mApplySRVM.applySwipeModelLiveData
            androidx.lifecycle.MutableLiveData<ApplySwipeModel> mApplySRVMApplySwipeModelLiveData = null;
            // mApplySRVM.applySwipeModelLiveData != null
            boolean mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = false;
            // mApplySRVM.applySwipeModelLiveData.getValue()
            ApplySwipeModel mApplySRVMApplySwipeModelLiveDataValue = null;
            // mApplySRVM.applySwipeModelLiveData.getValue() != null
            boolean mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = false;
            // mApplySRVM != null
            boolean mApplySRVMJavaLangObjectNull = false;


            // Each link is checked before the next is read. If the view model, its LiveData or
            // that LiveData's value is null, the edited text is dropped without error.
            mApplySRVMJavaLangObjectNull = (mApplySRVM) != (null);
            if (mApplySRVMJavaLangObjectNull) {


                mApplySRVMApplySwipeModelLiveData = mApplySRVM.getApplySwipeModelLiveData();

                mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveData) != (null);
                if (mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull) {


                    mApplySRVMApplySwipeModelLiveDataValue = mApplySRVMApplySwipeModelLiveData.getValue();

                    mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveDataValue) != (null);
                    if (mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull) {


                        mApplySRVMApplySwipeModelLiveDataValue.setSwipeIn(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain as mboundView1's listener, but the text lands in swipeOut of the
     * LiveData's current value.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mApplySRVM.applySwipeModelLiveData.getValue().swipeOut
            //         is mApplySRVM.applySwipeModelLiveData.getValue().setSwipeOut((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mApplySRVM
            ApplySwipeVM mApplySRVM = ActivityApplySrBindingImpl.this.mApplySRVM;
            // mApplySRVM.applySwipeModelLiveData
            androidx.lifecycle.MutableLiveData<ApplySwipeModel> mApplySRVMApplySwipeModelLiveData = null;
            // mApplySRVM.applySwipeModelLiveData != null
            boolean mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = false;
            // mApplySRVM.applySwipeModelLiveData.getValue()
            ApplySwipeModel mApplySRVMApplySwipeModelLiveDataValue = null;
            // mApplySRVM.applySwipeModelLiveData.getValue() != null
            boolean mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = false;
            // mApplySRVM != null
            boolean mApplySRVMJavaLangObjectNull = false;


            mApplySRVMJavaLangObjectNull = (mApplySRVM) != (null);
            if (mApplySRVMJavaLangObjectNull) {


                mApplySRVMApplySwipeModelLiveData = mApplySRVM.getApplySwipeModelLiveData();

                mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveData) != (null);
                if (mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull) {


                    mApplySRVMApplySwipeModelLiveDataValue = mApplySRVMApplySwipeModelLiveData.getValue();

                    mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveDataValue) != (null);
                    if (mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull) {


                        mApplySRVMApplySwipeModelLiveDataValue.setSwipeOut(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Fires on any change of the date view's text, including the setText done in executeBindings
     * when the displayed value differs, so a rebind writes the shown value back into the model's
     * date.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mApplySRVM.applySwipeModelLiveData.getValue().date
            //         is mApplySRVM.applySwipeModelLiveData.getValue().setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mApplySRVM != null
            boolean mApplySRVMJavaLangObjectNull = false;
            // mApplySRVM
            ApplySwipeVM mApplySRVM = ActivityApplySrBindingImpl.this.mApplySRVM;
            // mApplySRVM.applySwipeModelLiveData
            androidx.lifecycle.MutableLiveData<ApplySwipeModel> mApplySRVMApplySwipeModelLiveData = null;
            // mApplySRVM.applySwipeModelLiveData != null
            boolean mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = false;
            // mApplySRVM.applySwipeModelLiveData.getValue()
            ApplySwipeModel mApplySRVMApplySwipeModelLiveDataValue = null;
            // mApplySRVM.applySwipeModelLiveData.getValue() != null
            boolean mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = false;


            mApplySRVMJavaLangObjectNull = (mApplySRVM) != (null);
            if (mApplySRVMJavaLangObjectNull) {




                mApplySRVMApplySwipeModelLiveData = mApplySRVM.getApplySwipeModelLiveData();

                mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveData) != (null);
                if (mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull) {



                    mApplySRVMApplySwipeModelLiveDataValue = mApplySRVMApplySwipeModelLiveData.getValue();

                    mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveDataValue) != (null);
                    if (mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull) {




                        mApplySRVMApplySwipeModelLiveDataValue.setDate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain again; the in-time view's text is stored through setInTime on the LiveData's
     * current value.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mApplySRVM.applySwipeModelLiveData.getValue().inTime
            //         is mApplySRVM.applySwipeModelLiveData.getValue().setInTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mApplySRVM
            ApplySwipeVM mApplySRVM = ActivityApplySrBindingImpl.this.mApplySRVM;
            // mApplySRVM.applySwipeModelLiveData
            androidx.lifecycle.MutableLiveData<ApplySwipeModel> mApplySRVMApplySwipeModelLiveData = null;
            // mApplySRVM.applySwipeModelLiveData != null
            boolean mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = false;
            // mApplySRVM.applySwipeModelLiveData.getValue()
            ApplySwipeModel mApplySRVMApplySwipeModelLiveDataValue = null;
            // mApplySRVM.applySwipeModelLiveData.getValue() != null
            boolean mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = false;
            // mApplySRVM != null
            boolean mApplySRVMJavaLangObjectNull = false;


            mApplySRVMJavaLangObjectNull = (mApplySRVM) != (null);
            if (mApplySRVMJavaLangObjectNull) {




                mApplySRVMApplySwipeModelLiveData = mApplySRVM.getApplySwipeModelLiveData();

                mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveData) != (null);
                if (mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull) {



                    mApplySRVMApplySwipeModelLiveDataValue = mApplySRVMApplySwipeModelLiveData.getValue();

                    mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveDataValue) != (null);
                    if (mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull) {




                        mApplySRVMApplySwipeModelLiveDataValue.setInTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain; the out-time view's text is stored through setOutTime on the LiveData's current
     * value.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mApplySRVM.applySwipeModelLiveData.getValue().outTime
            //         is mApplySRVM.applySwipeModelLiveData.getValue().setOutTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mApplySRVM
            ApplySwipeVM mApplySRVM = ActivityApplySrBindingImpl.this.mApplySRVM;
            // mApplySRVM.applySwipeModelLiveData
            androidx.lifecycle.MutableLiveData<ApplySwipeModel> mApplySRVMApplySwipeModelLiveData = null;
            // mApplySRVM.applySwipeModelLiveData != null
            boolean mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = false;
            // mApplySRVM.applySwipeModelLiveData.getValue()
            ApplySwipeModel mApplySRVMApplySwipeModelLiveDataValue = null;
            // mApplySRVM.applySwipeModelLiveData.getValue() != null
            boolean mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = false;
            // mApplySRVM != null
            boolean mApplySRVMJavaLangObjectNull = false;


            mApplySRVMJavaLangObjectNull = (mApplySRVM) != (null);
            if (mApplySRVMJavaLangObjectNull) {




                mApplySRVMApplySwipeModelLiveData = mApplySRVM.getApplySwipeModelLiveData();

                mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveData) != (null);
                if (mApplySRVMApplySwipeModelLiveDataJavaLangObjectNull) {



                    mApplySRVMApplySwipeModelLiveDataValue = mApplySRVMApplySwipeModelLiveData.getValue();

                    mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull = (mApplySRVMApplySwipeModelLiveDataValue) != (null);
                    if (mApplySRVMApplySwipeModelLiveDataValueJavaLangObjectNull) {




                        mApplySRVMApplySwipeModelLiveDataValue.setOutTime(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Unlike the five listeners above, this one writes to getApplySwipeModel() and not to the
     * LiveData's value. An edited reason therefore appears in the LiveData's object only if both
     * return the same instance.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mApplySRVM.applySwipeModel.reason
            //         is mApplySRVM.applySwipeModel.setReason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mApplySRVM
            ApplySwipeVM mApplySRVM = ActivityApplySrBindingImpl.this.mApplySRVM;
            // mApplySRVM != null
            boolean mApplySRVMJavaLangObjectNull = false;
            // mApplySRVM.applySwipeModel
            ApplySwipeModel mApplySRVMApplySwipeModel = null;
            // mApplySRVM.applySwipeModel != null
            boolean mApplySRVMApplySwipeModelJavaLangObjectNull = false;

            mApplySRVMJavaLangObjectNull = (mApplySRVM) != (null);
            if (mApplySRVMJavaLangObjectNull) {


                mApplySRVMApplySwipeModel = mApplySRVM.getApplySwipeModel();

                mApplySRVMApplySwipeModelJavaLangObjectNull = (mApplySRVMApplySwipeModel) != (null);
                if (mApplySRVMApplySwipeModelJavaLangObjectNull) {




                    mApplySRVMApplySwipeModel.setReason(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's twelve views into one array, placed by sViewsWithIds for
     * slots 7 to 11, and passes it to the private constructor.
     */
    public ActivityApplySrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplySrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, id 0, which executeBindings
        // uses for the view model's LiveData. Slots 8, 9, 10, 11 and 7 are passed in the order the
        // base constructor's parameters expect.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // Marking the root lets DataBindingUtil.getBinding find this binding from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.solbevo.idpaytek.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.solbevo.idpaytek.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.solbevo.idpaytek.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone is enough for a full pass. Every mask
                // in executeBindings (0x7, 0x6 and 0x4) includes that bit, so all texts are
                // refreshed and all listeners installed.
                mDirtyFlags = 0x4L;
        }
        // The views change only when the scheduled pass runs; executePendingBindings can be called
        // to apply it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 seen before invalidateAll
            // assigns 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (1 == variableId) {
            setApplySRVM((ApplySwipeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplySRVM(@Nullable ApplySwipeVM ApplySRVM) {
        // The field is written before the dirty bit so the scheduled pass reads the new view
        // model. A null view model is accepted: every bound text is then cleared and the reason
        // field gets no text-changed handler.
        this.mApplySRVM = ApplySRVM;
        synchronized(this) {
            // Bit 0x2 marks the view model itself, which makes the next pass re-read both the
            // LiveData and the reason model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding under property id 1, the same id
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; executeBindings registers it for the view
        // model's LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeApplySRVMApplySwipeModelLiveData((androidx.lifecycle.MutableLiveData<ApplySwipeModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplySRVMApplySwipeModelLiveData(androidx.lifecycle.MutableLiveData<ApplySwipeModel> ApplySRVMApplySwipeModelLiveData, int fieldId) {
        // fieldId 0 means the LiveData posted a new value, and returning true asks for a rebind.
        // For example, a posted value sets flags to 0x1. In the next pass the 0x7 mask matches, so
        // mboundView1 to mboundView5 are set. The 0x6 and 0x4 masks do not match, so the reason
        // text and the listeners are left alone.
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
            // Takes and clears the flags under the lock. Changes that arrive during this pass set
            // fresh bits and cause another pass, so none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applySwipeModelInTime = null;
        java.lang.String applySwipeModelDate = null;
        // Read once so every step of this pass uses the same view model.
        ApplySwipeVM applySRVM = mApplySRVM;
        java.lang.String applySwipeModelReason = null;
        java.lang.String applySwipeModelSwipeOut = null;
        java.lang.String applySwipeModelSwipeIn = null;
        java.lang.String applySwipeModelOutTime = null;
        com.solbevo.idpaytek.attendance.sr.ApplySwipeModel applySwipeModel = null;
        androidx.lifecycle.MutableLiveData<ApplySwipeModel> applySRVMApplySwipeModelLiveData = null;
        com.solbevo.idpaytek.attendance.sr.ApplySwipeModel applySRVMApplySwipeModelLiveDataValue = null;
        OnTextChangedImpl applySRVMOnReasonTypingAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (applySRVM != null) {
                    // read applySRVM.applySwipeModelLiveData
                    applySRVMApplySwipeModelLiveData = applySRVM.getApplySwipeModelLiveData();
                }
                // Moves the observer on local field 0 to the current LiveData and drops the old
                // one when the view model or its LiveData changed or became null. This keeps
                // onFieldChange tied to whichever LiveData is bound now.
                updateLiveDataRegistration(0, applySRVMApplySwipeModelLiveData);


                if (applySRVMApplySwipeModelLiveData != null) {
                    // read applySRVM.applySwipeModelLiveData.getValue()
                    applySRVMApplySwipeModelLiveDataValue = applySRVMApplySwipeModelLiveData.getValue();
                }


                // If the LiveData holds no value yet, all five strings stay null and the five
                // texts are cleared below.
                if (applySRVMApplySwipeModelLiveDataValue != null) {
                    // read applySRVM.applySwipeModelLiveData.getValue().inTime
                    applySwipeModelInTime = applySRVMApplySwipeModelLiveDataValue.getInTime();
                    // read applySRVM.applySwipeModelLiveData.getValue().outTime
                    applySwipeModelOutTime = applySRVMApplySwipeModelLiveDataValue.getOutTime();
                    // read applySRVM.applySwipeModelLiveData.getValue().swipeOut
                    applySwipeModelSwipeOut = applySRVMApplySwipeModelLiveDataValue.getSwipeOut();
                    // read applySRVM.applySwipeModelLiveData.getValue().swipeIn
                    applySwipeModelSwipeIn = applySRVMApplySwipeModelLiveDataValue.getSwipeIn();
                    // read applySRVM.applySwipeModelLiveData.getValue().date
                    applySwipeModelDate = applySRVMApplySwipeModelLiveDataValue.getDate();
                }

            // The reason and its text-changed stub depend only on the view model, so this block is
            // skipped when only the LiveData bit 0x1 is set.
            if ((dirtyFlags & 0x6L) != 0) {


                    // With a null view model the reason stays null and setValue is never reached,
                    // so the watcher below gets no text-changed handler.
                    if (applySRVM != null) {
                        // read applySRVM.applySwipeModel
                        applySwipeModel = applySRVM.getApplySwipeModel();
                        // read ApplySRVMOnReasonTyping::androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
                        applySRVMOnReasonTypingAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mApplySRVMOnReasonTypingAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mApplySRVMOnReasonTypingAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mApplySRVMOnReasonTypingAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(applySRVM));
                    }


                    if (applySwipeModel != null) {
                        // read applySRVM.applySwipeModel.reason
                        applySwipeModelReason = applySwipeModel.getReason();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null string clears the view. setText skips the write when the view already shows
            // equal text, so an unchanged value does not fire the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, applySwipeModelSwipeIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, applySwipeModelSwipeOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, applySwipeModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, applySwipeModelInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, applySwipeModelOutTime);
        }
        // Click listeners and the five watchers are installed only on a full invalidation. They
        // read mApplySRVM when an event occurs, so swapping the view model later needs no
        // reinstall.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The date view sends source 1, the in-time view source 2 and the out-time view source
            // 3.
            this.mboundView3.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The reason watcher is reinstalled whenever the view model changes, because its
            // text-changed stub holds the view model directly, unlike the other listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, applySwipeModelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, applySRVMOnReasonTypingAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mApplySRVM afresh and does nothing when it is null, so taps before a
        // view model is set are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ApplySwipeVM applySRVM = mApplySRVM;
                if (applySRVM != null) {
                    applySRVM.showDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ApplySwipeVM applySRVM = mApplySRVM;
                if (applySRVM != null) {
                    // true is sent from the in-time view; case 3 passes false from the out-time
                    // view.
                    applySRVM.showTimePicker(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ApplySwipeVM applySRVM = mApplySRVM;
                if (applySRVM != null) {
                    applySRVM.showTimePicker(false);
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ApplySwipeVM value;
        /**
         * Returns null for a null view model, so setTextWatcher then receives no text-changed
         * handler at all. Otherwise the same instance is pointed at the new view model and
         * returned.
         */
        public OnTextChangedImpl setValue(ApplySwipeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {

            // Forwards the text, start, before and count arguments of the reason field's change
            // unchanged to the view model.
            value.onReasonTyping(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    // 	 flag mapping
    //   flag 0 (0x1L): applySRVM.applySwipeModelLiveData
    //   flag 1 (0x2L): applySRVM
    //   flag 2 (0x4L): null
}
