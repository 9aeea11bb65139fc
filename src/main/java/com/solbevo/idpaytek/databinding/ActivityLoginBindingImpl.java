package com.solbevo.idpaytek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.idpaytek.BR;
import com.solbevo.idpaytek.R;

/**
 * Connects a LoginVM to this screen. It binds the username and password text and their text
 * watchers, the submit and forgot-password clicks, and the swap between the submit button and the
 * progress bar while the VM reports an API call.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.solbevo.idpaytek.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression get slots 6 to 8 in the bindings array. Slots 0 to 5
        // are the tagged views read in the constructor.
        sViewsWithIds.put(R.id.login_enter_view, 6);
        sViewsWithIds.put(R.id.emp_id_txt_ip_login, 7);
        sViewsWithIds.put(R.id.pwd_txt_ip_login, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private OnTextChangedImpl mOnUserNameTypingTextChanged;
    private OnTextChangedImpl1 mOnPwdTypingTextChanged;

    // General variables.
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array and must cover the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: slot 0 is isApiCalling. LoginVM itself is not
        // observable.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.loginView.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solbevo.idpaytek.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solbevo.idpaytek.generated.callback.OnClickListener(this, 2);
        // Starts with every bit dirty, so the first pass sets text, visibility and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so this refreshes everything. It is
                // also the only bit that attaches the click listeners.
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
        // 3 is the VM's variable id, the same one passed to notifyPropertyChanged. Any other id
        // returns false so the caller can tell the variable is unknown.
        if (3 == variableId) {
            setLoginVM((com.solbevo.idpaytek.login.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable com.solbevo.idpaytek.login.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // 0x2 lies in both the 0x7 and 0x6 masks, so a new VM refreshes visibility, text and
            // the watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isApiCalling.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMIsApiCalling((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMIsApiCalling(androidx.databinding.ObservableBoolean LoginVMIsApiCalling, int fieldId) {
        // Only a whole-object change marks 0x1. Any other field id returns false and asks for no
        // rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loginVMIsApiCallingViewGONEViewVISIBLE = 0;
        com.solbevo.idpaytek.login.LoginVM loginVM = mLoginVM;
        boolean loginVMIsApiCallingGet = false;
        androidx.databinding.ObservableBoolean loginVMIsApiCalling = null;
        int loginVMIsApiCallingViewVISIBLEViewGONE = 0;
        java.lang.String loginVMLoginModelUserName = null;
        java.lang.String loginVMLoginModelPwd = null;
        com.solbevo.idpaytek.login.LoginModel loginVMLoginModel = null;
        OnTextChangedImpl loginVMOnUserNameTyping = null;
        OnTextChangedImpl1 loginVMOnPwdTyping = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (loginVM != null) {
                    // read loginVM.isApiCalling
                    loginVMIsApiCalling = loginVM.isApiCalling();
                }
                // Re-registered on every pass, so a replaced or null ObservableBoolean moves or
                // clears slot 0's listener.
                updateRegistration(0, loginVMIsApiCalling);


                if (loginVMIsApiCalling != null) {
                    // read loginVM.isApiCalling.get()
                    loginVMIsApiCallingGet = loginVMIsApiCalling.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(loginVMIsApiCallingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read loginVM.isApiCalling.get() ? View.VISIBLE : View.GONE
                loginVMIsApiCallingViewGONEViewVISIBLE = ((loginVMIsApiCallingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loginVM.isApiCalling.get() ? View.GONE : View.VISIBLE
                loginVMIsApiCallingViewVISIBLEViewGONE = ((loginVMIsApiCallingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and watchers depend only on the VM, so an isApiCalling change alone (0x1) skips
        // them.
        if ((dirtyFlags & 0x6L) != 0) {
                if (loginVM != null) {
                    // read loginVM.loginModel
                    loginVMLoginModel = loginVM.getLoginModel();
                    // read loginVM::onUserNameTyping
                    if (this.mOnUserNameTypingTextChanged == null) {
                        // One watcher instance is kept and only re-pointed at the current VM.
                        mOnUserNameTypingTextChanged = new OnTextChangedImpl();
                    }
                    loginVMOnUserNameTyping = mOnUserNameTypingTextChanged.setValue(loginVM);
                    // read loginVM::onPwdTyping
                    if (this.mOnPwdTypingTextChanged == null) {
                        mOnPwdTypingTextChanged = new OnTextChangedImpl1();
                    }
                    loginVMOnPwdTyping = mOnPwdTypingTextChanged.setValue(loginVM);
                }


                if (loginVMLoginModel != null) {
                    // read loginVM.loginModel.userName
                    loginVMLoginModelUserName = loginVMLoginModel.getUserName();
                    // read loginVM.loginModel.pwd
                    loginVMLoginModelPwd = loginVMLoginModel.getPwd();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks never change and read the VM at click time, so they are attached only
            // on the full pass.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Opposite states: while the API is calling, the button is GONE and the progress bar
            // is VISIBLE. With no VM, the button shows.
            this.mboundView3.setVisibility(loginVMIsApiCallingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(loginVMIsApiCallingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginVMLoginModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)loginVMOnUserNameTyping, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginVMLoginModelPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)loginVMOnPwdTyping, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the submit button and source 2 the forgot-password text. A click with no VM
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solbevo.idpaytek.login.LoginVM loginVM = mLoginVM;
                if (loginVM != null) {
                    loginVM.onSubmit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solbevo.idpaytek.login.LoginVM loginVM = mLoginVM;
                if (loginVM != null) {
                    loginVM.onForgotPwdClick();
                }
                break;
            }
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.solbevo.idpaytek.login.LoginVM value;
        /**
         * Returns null for a null VM so the binding passes no watcher at all.
         */
        public OnTextChangedImpl setValue(com.solbevo.idpaytek.login.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onUserNameTyping(s, start, before, count);
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.solbevo.idpaytek.login.LoginVM value;
        public OnTextChangedImpl1 setValue(com.solbevo.idpaytek.login.LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onPwdTyping(s, start, before, count);
        }
    }
}
