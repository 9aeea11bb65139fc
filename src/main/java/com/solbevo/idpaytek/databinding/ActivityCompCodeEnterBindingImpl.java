/*
 * Binds the company-code entry screen to a ComCodeEnterVM, so that view state follows the view
 * model and user input goes back to it. Changes are tracked as bits in mDirtyFlags: 0x1 when the
 * isApiCalling observable changes, 0x2 when the view model is replaced or notifies, and 0x4 for a
 * full invalidation. executeBindings takes and clears those bits under the lock, then refreshes
 * only the affected views. isApiCalling switches between the submit button and the progress bar.
 * The model's comCode fills the text field, and edits flow back through OnTextChangedImpl. A click
 * on the submit button reaches onSubmit through _internalCallbackOnClick.
 */
package com.solbevo.idpaytek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.idpaytek.BR;
import com.solbevo.idpaytek.R;

public class ActivityCompCodeEnterBindingImpl extends ActivityCompCodeEnterBinding implements com.solbevo.idpaytek.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids but no binding expressions to their slots in the bindings
        // array: 4, 5 and 6. These must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_enter_view, 4);
        sViewsWithIds.put(R.id.com_code_txt_ip_login, 5);
        sViewsWithIds.put(R.id.version_tv, 6);
    }
    // views
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnTextChangedImpl mOnComCodeEnterTextChanged;

    // General variables.
    private long mDirtyFlags = -1L;

    public ActivityCompCodeEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected from the layout, indexes 0 to 6. The views with binding
        // expressions (0 to 3) and the mapped views (4 to 6) share this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCompCodeEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register: slot 0 is
        // isApiCalling and slot 1 is the view model itself. Both are used with updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.comCodeEnter.setTag(null);
        this.compCodeSubmitBtn.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solbevo.idpaytek.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings also attaches the click listener, which no
        // other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-invalidation
                // bit. 0x4 falls inside every mask tested in executeBindings, so all views
                // refresh.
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
        // Only variable id 2 is accepted. Any other id returns false so that callers can tell the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setComCodeEnterVM((com.solbevo.idpaytek.login.ComCodeEnterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComCodeEnterVM(@Nullable com.solbevo.idpaytek.login.ComCodeEnterVM ComCodeEnterVM) {
        // Registers the new view model in slot 1 so its own property changes reach
        // onChangeComCodeEnterVM. Passing null drops the old registration.
        updateRegistration(1, ComCodeEnterVM);
        this.mComCodeEnterVM = ComCodeEnterVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by registration slot. An unknown slot yields false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComCodeEnterVMIsApiCalling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeComCodeEnterVM((com.solbevo.idpaytek.login.ComCodeEnterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComCodeEnterVMIsApiCalling(androidx.databinding.ObservableBoolean ComCodeEnterVMIsApiCalling, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A change reported for any
        // specific field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComCodeEnterVM(com.solbevo.idpaytek.login.ComCodeEnterVM ComCodeEnterVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so changes that arrive
            // during the rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int comCodeEnterVMIsApiCallingViewGONEViewVISIBLE = 0;
        com.solbevo.idpaytek.login.ComCodeEnterVM comCodeEnterVM = mComCodeEnterVM;
        boolean comCodeEnterVMIsApiCallingGet = false;
        androidx.databinding.ObservableBoolean comCodeEnterVMIsApiCalling = null;
        int comCodeEnterVMIsApiCallingViewVISIBLEViewGONE = 0;
        java.lang.String comCodeEnterVMComCodeModelComCode = null;
        com.solbevo.idpaytek.login.ComCodeModel comCodeEnterVMComCodeModel = null;
        OnTextChangedImpl comCodeEnterVMOnComCodeEnter = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (comCodeEnterVM != null) {
                    // read comCodeEnterVM.isApiCalling
                    comCodeEnterVMIsApiCalling = comCodeEnterVM.isApiCalling();
                }
                // Re-registers slot 0 on every pass. If the view model now returns a different
                // ObservableBoolean, that one is watched instead. A null view model or field
                // passes null and so stops the watching.
                updateRegistration(0, comCodeEnterVMIsApiCalling);


                if (comCodeEnterVMIsApiCalling != null) {
                    // read comCodeEnterVM.isApiCalling.get()
                    comCodeEnterVMIsApiCallingGet = comCodeEnterVMIsApiCalling.get();
                }
            // These higher bits are only added to the local copy and are not tested later in this
            // method.
            if((dirtyFlags & 0x7L) != 0) {
                if(comCodeEnterVMIsApiCallingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read comCodeEnterVM.isApiCalling.get() ? View.VISIBLE : View.GONE
                comCodeEnterVMIsApiCallingViewGONEViewVISIBLE = ((comCodeEnterVMIsApiCallingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comCodeEnterVM.isApiCalling.get() ? View.GONE : View.VISIBLE
                comCodeEnterVMIsApiCallingViewVISIBLEViewGONE = ((comCodeEnterVMIsApiCallingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 covers a view model change or a full invalidation. A change to isApiCalling
        // alone (0x1) leaves the text and the watcher untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (comCodeEnterVM != null) {
                    // read comCodeEnterVM.comCodeModel
                    comCodeEnterVMComCodeModel = comCodeEnterVM.getComCodeModel();
                    // read comCodeEnterVM::onComCodeEnter
                    if (this.mOnComCodeEnterTextChanged == null) {
                        mOnComCodeEnterTextChanged = new OnTextChangedImpl();
                    }
                    // One listener instance is reused and pointed at the current view model, so
                    // replacing the view model does not create a new watcher object each time.
                    comCodeEnterVMOnComCodeEnter = mOnComCodeEnterTextChanged.setValue(comCodeEnterVM);
                }


                if (comCodeEnterVMComCodeModel != null) {
                    // read comCodeEnterVM.comCodeModel.comCode
                    comCodeEnterVMComCodeModelComCode = comCodeEnterVMComCodeModel.getComCode();
                }
        }

        // The click listener is fixed and only needs attaching once, on full invalidation. It
        // reads mComCodeEnterVM at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.compCodeSubmitBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.compCodeSubmitBtn.setVisibility(comCodeEnterVMIsApiCallingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(comCodeEnterVMIsApiCallingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, comCodeEnterVMComCodeModelComCode);
            // Only the on-text-changed hook is supplied. When the view model is null this passes
            // null, so the text field reports no changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)comCodeEnterVMOnComCodeEnter, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solbevo.idpaytek.login.ComCodeEnterVM comCodeEnterVM = mComCodeEnterVM;
        // comCodeEnterVM != null
        boolean comCodeEnterVMJavaLangObjectNull = false;



        // Clicks that arrive while no view model is set are dropped silently.
        comCodeEnterVMJavaLangObjectNull = (comCodeEnterVM) != (null);
        if (comCodeEnterVMJavaLangObjectNull) {




            comCodeEnterVM.onSubmit();
        }
    }
    /**
     * Adapts the text-changed callback to the view model's onComCodeEnter, forwarding the same
     * four arguments.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.solbevo.idpaytek.login.ComCodeEnterVM value;
        public OnTextChangedImpl setValue(com.solbevo.idpaytek.login.ComCodeEnterVM value) {
            this.value = value;
            // Returns null for a null view model, so the binding installs no watcher instead of
            // one that would call into a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onComCodeEnter(s, start, before, count);
        }
    }
}
