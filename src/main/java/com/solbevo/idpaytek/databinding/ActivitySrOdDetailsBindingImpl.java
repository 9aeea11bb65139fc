/*
 * Binds an SrOdDetailsVM to the details layout. Two ObservableBooleans show or hide the cancel
 * button and swap a scroll view for a progress bar. A model held in a MutableLiveData fills six
 * text views, and edited text is written back into that model. Setters and observable callbacks
 * only OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs are marked. The constructor
 * runs invalidateAll last, so the first pass sets every view and attaches the text watchers.
 */
package com.solbevo.idpaytek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivitySrOdDetailsBindingImpl extends ActivitySrOdDetailsBinding {

    /**
     * Both stay null, so mapBindings gets no included-layout table and no id-to-index table and
     * locates views from their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The content area that executeBindings hides while isApiCalling is true and shows again when
     * it turns false.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * mboundView2 to mboundView7 show, in order, the model's status, type, date, in-time, out-time
     * and reason. Each has an InverseBindingListener below that copies edits back into the same
     * property.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * mapBindings walks root and returns a 10-slot array in layout order. Slot 0 is the root, 1
     * the scroll view, 2 to 7 the text views, 8 the cancel button and 9 the progress bar, as the
     * casts below rely on.
     */
    public ActivitySrOdDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySrOdDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields. It matches the local ids 0, 1 and 2 used by
        // onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            );
        // The tags were only needed to locate the views during mapBindings, so each bound view is
        // left untagged.
        this.cancelSrBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.srDetailsLoading.setTag(null);
        // Marks the root with this binding so later lookups from the root view return this
        // instance.
        setRootTag(root);
        // Must run last, after every field is set. It replaces the all-ones starting value of
        // mDirtyFlags with 0x10 and schedules the first executeBindings. That pass is also where
        // the text watchers get attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits collapse into 0x10. Every mask in
     * executeBindings includes 0x10, so this one flag forces a full rebind, including the watcher
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    /**
     * True while any flag is set. The flags are read under the same lock the setters use, and
     * there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted. It is routed through setSrOdDetailVM so the dirty flag and
     * the notification still happen. Any other id returns false and changes nothing, and a value
     * of the wrong type for id 5 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setSrOdDetailVM((com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrOdDetailVM(@Nullable com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM SrOdDetailVM) {
        // Stores the view model before setting flag 0x8, so a pass that picks up the flag also
        // reads the new model. Bit 0x8 lies in all three section masks (0x19, 0x1a, 0x1c), so a
        // new view model rereads both booleans and all texts. The watcher block, gated by 0x10, is
        // skipped.
        this.mSrOdDetailVM = SrOdDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under property id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by the local id it was registered under: 0 for
     * the cancel-button flag, 1 for the API-call flag, 2 for the details LiveData. Returning true
     * makes ViewDataBinding request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSrOdDetailVMIsCancelBtnCanBeShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSrOdDetailVMIsApiCalling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSrOdDetailVMSrOdDetailsLiveData((androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0x1 and reports a change, while other property ids from the same
     * observable are ignored. With just 0x1 set, only the 0x19 mask matches, so the pass updates
     * the cancel button alone.
     */
    private boolean onChangeSrOdDetailVMIsCancelBtnCanBeShown(androidx.databinding.ObservableBoolean SrOdDetailVMIsCancelBtnCanBeShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which only the 0x1a mask contains. The next pass then redoes the scroll
     * view and progress bar and leaves the cancel button and texts alone.
     */
    private boolean onChangeSrOdDetailVMIsApiCalling(androidx.databinding.ObservableBoolean SrOdDetailVMIsApiCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which falls only in the 0x1c mask. A new LiveData value therefore
     * rewrites the six texts without rereading either boolean.
     */
    private boolean onChangeSrOdDetailVMSrOdDetailsLiveData(androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> SrOdDetailVMSrOdDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works only on the local copy. A change
     * arriving mid-pass sets fresh bits and leads to another pass instead of being lost. Each
     * section rereads its source from the view model, re-registers it and derives values. The view
     * writes come afterwards, gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at an empty default (null, false or 0). A skipped section or
        // a null anywhere in a chain leaves these defaults in place.
        java.lang.String androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueReason = null;
        androidx.databinding.ObservableBoolean SrOdDetailVMIsCancelBtnCanBeShown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsCancelBtnCanBeShown = false;
        java.lang.String androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueInTime = null;
        androidx.databinding.ObservableBoolean SrOdDetailVMIsApiCalling = null;
        // Read once from the field, so the whole pass works against a single view model even if
        // setSrOdDetailVM runs meanwhile.
        com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM srOdDetailVM = mSrOdDetailVM;
        androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> SrOdDetailVMSrOdDetailsLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsCancelBtnCanBeShownViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCallingViewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLESrOdDetailVMIsApiCalling = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCalling = false;
        com.solbevo.idpaytek.attendance.sr.SrOdDetailModel srOdDetailVMSrOdDetailsLiveDataGetValue = null;
        java.lang.String androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueType = null;
        java.lang.String androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueDate = null;
        java.lang.String androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueStatus = null;
        java.lang.String androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueOutTime = null;

        // 0x1f covers all five flags. With none set, every read is skipped, and none of the
        // view-writing checks below match either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the cancel flag 0x1 plus the view-model flag 0x8 and the invalidate flag
            // 0x10. Any of the three recomputes the button's visibility.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null view model skips the read and leaves the observable null, and the
                    // registration below still runs with that null.
                    if (srOdDetailVM != null) {
                        // read srOdDetailVM.isCancelBtnCanBeShown
                        SrOdDetailVMIsCancelBtnCanBeShown = srOdDetailVM.isCancelBtnCanBeShown();
                    }
                    // Registers the current observable, possibly null, under local id 0, so its
                    // later changes arrive at onFieldChange case 0.
                    updateRegistration(0, SrOdDetailVMIsCancelBtnCanBeShown);


                    // A null view model or a null observable leaves the boolean false, which maps
                    // to GONE.
                    if (SrOdDetailVMIsCancelBtnCanBeShown != null) {
                        // read srOdDetailVM.isCancelBtnCanBeShown.get()
                        androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsCancelBtnCanBeShown = SrOdDetailVMIsCancelBtnCanBeShown.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsCancelBtnCanBeShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(srOdDetailVM.isCancelBtnCanBeShown.get())
                    androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsCancelBtnCanBeShownViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsCancelBtnCanBeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is the API-call flag 0x2 plus 0x8 and 0x10. This one boolean feeds two opposite
            // visibilities.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (srOdDetailVM != null) {
                        // read srOdDetailVM.isApiCalling
                        SrOdDetailVMIsApiCalling = srOdDetailVM.isApiCalling();
                    }
                    // Registered under local id 1 to match onFieldChange case 1.
                    updateRegistration(1, SrOdDetailVMIsApiCalling);


                    // Defaults to false when either reference is null, so the scroll view shows
                    // and the progress bar hides.
                    if (SrOdDetailVMIsApiCalling != null) {
                        // read srOdDetailVM.isApiCalling.get()
                        androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCalling = SrOdDetailVMIsApiCalling.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCalling) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(srOdDetailVM.isApiCalling.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCallingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCalling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(srOdDetailVM.isApiCalling.get()) ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLESrOdDetailVMIsApiCalling = ((androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCalling) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is the LiveData flag 0x4 plus 0x8 and 0x10, and it covers all six texts at
            // once.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (srOdDetailVM != null) {
                    // read srOdDetailVM.srOdDetailsLiveData
                    SrOdDetailVMSrOdDetailsLiveData = srOdDetailVM.getSrOdDetailsLiveData();
                }
                // LiveData uses its own registration call under local id 2, matching onFieldChange
                // case 2. How it delivers values depends on the lifecycle owner set on the
                // binding.
                updateLiveDataRegistration(2, SrOdDetailVMSrOdDetailsLiveData);


                // A LiveData that holds no value yet returns null here.
                if (SrOdDetailVMSrOdDetailsLiveData != null) {
                    // read srOdDetailVM.srOdDetailsLiveData.getValue()
                    srOdDetailVMSrOdDetailsLiveDataGetValue = SrOdDetailVMSrOdDetailsLiveData.getValue();
                }


                // With no model value every string stays null, and all six text views are then
                // given null text.
                if (srOdDetailVMSrOdDetailsLiveDataGetValue != null) {
                    // read srOdDetailVM.srOdDetailsLiveData.getValue().reason
                    androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueReason = srOdDetailVMSrOdDetailsLiveDataGetValue.getReason();
                    // read srOdDetailVM.srOdDetailsLiveData.getValue().inTime
                    androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueInTime = srOdDetailVMSrOdDetailsLiveDataGetValue.getInTime();
                    // read srOdDetailVM.srOdDetailsLiveData.getValue().date
                    androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueDate = srOdDetailVMSrOdDetailsLiveDataGetValue.getDate();
                    // read srOdDetailVM.srOdDetailsLiveData.getValue().outTime
                    androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueOutTime = srOdDetailVMSrOdDetailsLiveDataGetValue.getOutTime();
                    // read srOdDetailVM.srOdDetailsLiveData.getValue().type
                    androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueType = srOdDetailVMSrOdDetailsLiveDataGetValue.getType();
                    // read srOdDetailVM.srOdDetailsLiveData.getValue().status
                    androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueStatus = srOdDetailVMSrOdDetailsLiveDataGetValue.getStatus();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // isCancelBtnCanBeShown true gives VISIBLE. False, a null observable or a null view
            // model gives GONE.
            this.cancelSrBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsCancelBtnCanBeShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One boolean sets an opposite pair. isApiCalling true hides the scroll view and shows
            // the progress bar, and false does the reverse.
            this.mboundView1.setVisibility(viewGONEViewVISIBLESrOdDetailVMIsApiCalling);
            this.srDetailsLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSrOdDetailVMIsApiCallingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All six texts are rewritten whenever any 0x1c bit is set, even if only one property
            // changed. The adapter leaves a view untouched when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidTextStringSrOdDetailVMSrOdDetailsLiveDataGetValueReason);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a pass carrying 0x10 attaches the watchers: the constructor's invalidateAll or
            // a later one. Model changes therefore do not reattach them. The before- and on-change
            // hooks stay null, and the last argument fires the matching listener after the text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView2's current text into the model's status. It walks from view model to
        // LiveData to held value and stops at the first null, so an edit made while no model is
        // held is dropped.
        @Override
        public void onChange() {
            // Inverse of srOdDetailVM.srOdDetailsLiveData.getValue().status
            //         is srOdDetailVM.srOdDetailsLiveData.getValue().setStatus((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // srOdDetailVM.srOdDetailsLiveData.getValue() != null
            boolean srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = false;
            // srOdDetailVM
            com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM srOdDetailVM = mSrOdDetailVM;
            // srOdDetailVM.srOdDetailsLiveData.getValue()
            com.solbevo.idpaytek.attendance.sr.SrOdDetailModel srOdDetailVMSrOdDetailsLiveDataGetValue = null;
            // srOdDetailVM.srOdDetailsLiveData
            androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> srOdDetailVMSrOdDetailsLiveData = null;
            // srOdDetailVM != null
            boolean srOdDetailVMJavaLangObjectNull = false;


            // Each level is checked before the next read. For example, a view model whose LiveData
            // has no value yet leaves the edit unwritten.
            srOdDetailVMJavaLangObjectNull = (srOdDetailVM) != (null);
            if (srOdDetailVMJavaLangObjectNull) {


                // read srOdDetailVM.srOdDetailsLiveData
                srOdDetailVMSrOdDetailsLiveData = srOdDetailVM.getSrOdDetailsLiveData();

                srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveData) != (null);
                if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                    // read srOdDetailVM.srOdDetailsLiveData.getValue()
                    srOdDetailVMSrOdDetailsLiveDataGetValue = srOdDetailVMSrOdDetailsLiveData.getValue();

                    srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveDataGetValue) != (null);
                    // Only the held model object is changed, and no new value is set on the
                    // LiveData here.
                    if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                        // read srOdDetailVM.srOdDetailsLiveData.getValue().setStatus((java.lang.String) callbackArg_0)
                        srOdDetailVMSrOdDetailsLiveDataGetValue.setStatus(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same walk as the status listener, writing mboundView3's text into the model's type.
        @Override
        public void onChange() {
            // Inverse of srOdDetailVM.srOdDetailsLiveData.getValue().type
            //         is srOdDetailVM.srOdDetailsLiveData.getValue().setType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // srOdDetailVM.srOdDetailsLiveData.getValue()
            com.solbevo.idpaytek.attendance.sr.SrOdDetailModel srOdDetailVMSrOdDetailsLiveDataGetValue = null;
            // srOdDetailVM.srOdDetailsLiveData.getValue() != null
            boolean srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = false;
            // srOdDetailVM
            com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM srOdDetailVM = mSrOdDetailVM;
            // srOdDetailVM.srOdDetailsLiveData
            androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> srOdDetailVMSrOdDetailsLiveData = null;
            // srOdDetailVM != null
            boolean srOdDetailVMJavaLangObjectNull = false;


            srOdDetailVMJavaLangObjectNull = (srOdDetailVM) != (null);
            if (srOdDetailVMJavaLangObjectNull) {


                // read srOdDetailVM.srOdDetailsLiveData
                srOdDetailVMSrOdDetailsLiveData = srOdDetailVM.getSrOdDetailsLiveData();

                srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveData) != (null);
                if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                    // read srOdDetailVM.srOdDetailsLiveData.getValue()
                    srOdDetailVMSrOdDetailsLiveDataGetValue = srOdDetailVMSrOdDetailsLiveData.getValue();

                    srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveDataGetValue) != (null);
                    if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                        // read srOdDetailVM.srOdDetailsLiveData.getValue().setType((java.lang.String) callbackArg_0)
                        srOdDetailVMSrOdDetailsLiveDataGetValue.setType(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView4's text into the model's date, with the same null check at each level.
        @Override
        public void onChange() {
            // Inverse of srOdDetailVM.srOdDetailsLiveData.getValue().date
            //         is srOdDetailVM.srOdDetailsLiveData.getValue().setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // srOdDetailVM.srOdDetailsLiveData.getValue()
            com.solbevo.idpaytek.attendance.sr.SrOdDetailModel srOdDetailVMSrOdDetailsLiveDataGetValue = null;
            // srOdDetailVM.srOdDetailsLiveData.getValue() != null
            boolean srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = false;
            // srOdDetailVM
            com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM srOdDetailVM = mSrOdDetailVM;
            // srOdDetailVM.srOdDetailsLiveData
            androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> srOdDetailVMSrOdDetailsLiveData = null;
            // srOdDetailVM != null
            boolean srOdDetailVMJavaLangObjectNull = false;


            srOdDetailVMJavaLangObjectNull = (srOdDetailVM) != (null);
            if (srOdDetailVMJavaLangObjectNull) {


                // read srOdDetailVM.srOdDetailsLiveData
                srOdDetailVMSrOdDetailsLiveData = srOdDetailVM.getSrOdDetailsLiveData();

                srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveData) != (null);
                if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                    // read srOdDetailVM.srOdDetailsLiveData.getValue()
                    srOdDetailVMSrOdDetailsLiveDataGetValue = srOdDetailVMSrOdDetailsLiveData.getValue();

                    srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveDataGetValue) != (null);
                    if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                        // read srOdDetailVM.srOdDetailsLiveData.getValue().setDate((java.lang.String) callbackArg_0)
                        srOdDetailVMSrOdDetailsLiveDataGetValue.setDate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView5's text into the model's in-time. A missing view model, LiveData or
        // value drops the edit.
        @Override
        public void onChange() {
            // Inverse of srOdDetailVM.srOdDetailsLiveData.getValue().inTime
            //         is srOdDetailVM.srOdDetailsLiveData.getValue().setInTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // srOdDetailVM.srOdDetailsLiveData.getValue() != null
            boolean srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = false;
            // srOdDetailVM
            com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM srOdDetailVM = mSrOdDetailVM;
            // srOdDetailVM.srOdDetailsLiveData.getValue()
            com.solbevo.idpaytek.attendance.sr.SrOdDetailModel srOdDetailVMSrOdDetailsLiveDataGetValue = null;
            // srOdDetailVM.srOdDetailsLiveData
            androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> srOdDetailVMSrOdDetailsLiveData = null;
            // srOdDetailVM != null
            boolean srOdDetailVMJavaLangObjectNull = false;


            srOdDetailVMJavaLangObjectNull = (srOdDetailVM) != (null);
            if (srOdDetailVMJavaLangObjectNull) {


                // read srOdDetailVM.srOdDetailsLiveData
                srOdDetailVMSrOdDetailsLiveData = srOdDetailVM.getSrOdDetailsLiveData();

                srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveData) != (null);
                if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                    // read srOdDetailVM.srOdDetailsLiveData.getValue()
                    srOdDetailVMSrOdDetailsLiveDataGetValue = srOdDetailVMSrOdDetailsLiveData.getValue();

                    srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveDataGetValue) != (null);
                    if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                        // read srOdDetailVM.srOdDetailsLiveData.getValue().setInTime((java.lang.String) callbackArg_0)
                        srOdDetailVMSrOdDetailsLiveDataGetValue.setInTime(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView6's text into the model's out-time, under the same null checks.
        @Override
        public void onChange() {
            // Inverse of srOdDetailVM.srOdDetailsLiveData.getValue().outTime
            //         is srOdDetailVM.srOdDetailsLiveData.getValue().setOutTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // srOdDetailVM.srOdDetailsLiveData.getValue()
            com.solbevo.idpaytek.attendance.sr.SrOdDetailModel srOdDetailVMSrOdDetailsLiveDataGetValue = null;
            // srOdDetailVM.srOdDetailsLiveData.getValue() != null
            boolean srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = false;
            // srOdDetailVM
            com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM srOdDetailVM = mSrOdDetailVM;
            // srOdDetailVM.srOdDetailsLiveData
            androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> srOdDetailVMSrOdDetailsLiveData = null;
            // srOdDetailVM != null
            boolean srOdDetailVMJavaLangObjectNull = false;


            srOdDetailVMJavaLangObjectNull = (srOdDetailVM) != (null);
            if (srOdDetailVMJavaLangObjectNull) {


                // read srOdDetailVM.srOdDetailsLiveData
                srOdDetailVMSrOdDetailsLiveData = srOdDetailVM.getSrOdDetailsLiveData();

                srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveData) != (null);
                if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                    // read srOdDetailVM.srOdDetailsLiveData.getValue()
                    srOdDetailVMSrOdDetailsLiveDataGetValue = srOdDetailVMSrOdDetailsLiveData.getValue();

                    srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveDataGetValue) != (null);
                    if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                        // read srOdDetailVM.srOdDetailsLiveData.getValue().setOutTime((java.lang.String) callbackArg_0)
                        srOdDetailVMSrOdDetailsLiveDataGetValue.setOutTime(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView7's text into the model's reason, under the same null checks.
        @Override
        public void onChange() {
            // Inverse of srOdDetailVM.srOdDetailsLiveData.getValue().reason
            //         is srOdDetailVM.srOdDetailsLiveData.getValue().setReason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // srOdDetailVM.srOdDetailsLiveData.getValue() != null
            boolean srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = false;
            // srOdDetailVM
            com.solbevo.idpaytek.attendance.sr.SrOdDetailsVM srOdDetailVM = mSrOdDetailVM;
            // srOdDetailVM.srOdDetailsLiveData.getValue()
            com.solbevo.idpaytek.attendance.sr.SrOdDetailModel srOdDetailVMSrOdDetailsLiveDataGetValue = null;
            // srOdDetailVM.srOdDetailsLiveData
            androidx.lifecycle.MutableLiveData<com.solbevo.idpaytek.attendance.sr.SrOdDetailModel> srOdDetailVMSrOdDetailsLiveData = null;
            // srOdDetailVM != null
            boolean srOdDetailVMJavaLangObjectNull = false;


            srOdDetailVMJavaLangObjectNull = (srOdDetailVM) != (null);
            if (srOdDetailVMJavaLangObjectNull) {


                // read srOdDetailVM.srOdDetailsLiveData
                srOdDetailVMSrOdDetailsLiveData = srOdDetailVM.getSrOdDetailsLiveData();

                srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveData) != (null);
                if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                    // read srOdDetailVM.srOdDetailsLiveData.getValue()
                    srOdDetailVMSrOdDetailsLiveDataGetValue = srOdDetailVMSrOdDetailsLiveData.getValue();

                    srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull = (srOdDetailVMSrOdDetailsLiveDataGetValue) != (null);
                    if (srOdDetailVMSrOdDetailsLiveDataGetValueJavaLangObjectNull) {




                        // read srOdDetailVM.srOdDetailsLiveData.getValue().setReason((java.lang.String) callbackArg_0)
                        srOdDetailVMSrOdDetailsLiveDataGetValue.setReason(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): srOdDetailVM.isCancelBtnCanBeShown
        flag 1 (0x2L): srOdDetailVM.isApiCalling
        flag 2 (0x4L): srOdDetailVM.srOdDetailsLiveData
        flag 3 (0x8L): srOdDetailVM
        flag 4 (0x10L): null
    flag mapping end*/
}
