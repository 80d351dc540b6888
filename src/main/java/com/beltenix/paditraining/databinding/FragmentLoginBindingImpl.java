/*
 * Binds a two-step email and password form to three inputs: an email and a password held in
 * MutableLiveData, and a nullable Boolean that picks which step container is shown. Setters and
 * LiveData change callbacks set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Text typed into
 * edtEmail or edtPassword flows back through emailListener and passwordListener into the same
 * LiveData objects, so data moves both ways. The constructor must end with invalidateAll so the
 * first pass fills every view and attaches the text watchers.
 */
package com.beltenix.paditraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.beltenix.paditraining.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings returns, so the constructor can read
     * each view from a fixed index. Slots 8 to 16 are filled through this map; slots 0 to 7 hold
     * the root and the views that expressions update.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewMain, 8);
        sViewsWithIds.put(R.id.tvSignIn1, 9);
        sViewsWithIds.put(R.id.tvSignIn2, 10);
        sViewsWithIds.put(R.id.tilEmail, 11);
        sViewsWithIds.put(R.id.appCompatTextView, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.tilPassword, 14);
        sViewsWithIds.put(R.id.tvForgotPassword, 15);
        sViewsWithIds.put(R.id.btnBack, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmail;
    /**
     * tvEmail above comes from slot 5 and edtPassword from slot 6. Both are kept in this class
     * because executeBindings writes to them and passwordListener reads edtPassword.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtPassword;

    /**
     * Asks mapBindings for a 17-slot array (indices 0 to 16) built from root and sViewsWithIds,
     * then hands it to the private constructor, which casts each slot to its view type.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the LiveData registration ids used
        // by the setters and onFieldChange: 0 for email and 1 for password.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tags of the views that bindings update, once each has been taken from the
        // array.
        this.btnNext.setTag(null);
        this.btnSignIn.setTag(null);
        this.edtEmail.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.tvEmail = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvEmail.setTag(null);
        this.edtPassword = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.edtPassword.setTag(null);
        this.viewStep1.setTag(null);
        this.viewStep2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests writes to
        // those fields.
        invalidateAll();
    }

    /**
     * Replaces whatever bits are set, including the all-ones starting value, with only 0x8, the
     * bit with no input behind it. Every mask tested in executeBindings includes 0x8, so the next
     * pass refreshes all views and attaches the watchers: 0x8 & 0xc, 0x8 & 0x9 and 0x8 & 0xa are
     * all nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading the flags under the same lock
     * the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its typed setter by variable id, using the ids the setters pass to
     * notifyPropertyChanged: 11 for showStep2, 1 for email and 6 for password. Any other id
     * returns false and stores nothing, and a value of the wrong type for a known id fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setShowStep2((Boolean) variable);
        }
        else if (1 == variableId) {
            setEmail((MutableLiveData<java.lang.String>) variable);
        }
        else if (6 == variableId) {
            setPassword((MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain Boolean has nothing to observe, so only bit 0x4 is set before the rebind is
     * requested.
     */
    @Override
    public void setShowStep2(@Nullable Boolean ShowStep2) {
        this.mShowStep2 = ShowStep2;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Registers the new LiveData in local field slot 0 so its changes reach onFieldChange case 0.
     * It then stores the LiveData, sets bit 0x1 and requests a rebind that rereads the value.
     */
    @Override
    public void setEmail(@Nullable MutableLiveData<java.lang.String> Email) {
        updateLiveDataRegistration(0, Email);
        this.mEmail = Email;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same steps as setEmail, but with slot 1 and bit 0x2.
     */
    @Override
    public void setPassword(@Nullable MutableLiveData<java.lang.String> Password) {
        updateLiveDataRegistration(1, Password);
        this.mPassword = Password;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Handles changes in observed LiveData; localFieldId is the slot given to
     * updateLiveDataRegistration. Only fieldId 0 marks a bit and returns true to ask for a rebind.
     * Other field ids or unknown slots return false and leave the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // email changed
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // password changed
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving during this pass sets
     * bits for the next pass rather than being lost. Each block below tests a mask made of its
     * input's bit plus 0x8.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showStep2 = mShowStep2;
        MutableLiveData<java.lang.String> email = mEmail;
        MutableLiveData<java.lang.String> password = mPassword;
        java.lang.String emailGet = null;
        java.lang.String passwordGet = null;
        boolean showStep2View1 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowStep2 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowStep2ViewViewDataBindingSafeUnboxShowStep2 = false;
        boolean showStep2View2 = false;
        boolean email1 = false;
        boolean password1 = false;

        // 0xc covers showStep2 (0x4) and the full refresh bit (0x8). safeUnbox turns null into
        // false, so a null or false showStep2 gives viewStep1 true and viewStep2 false, while true
        // swaps them.
        if ((dirtyFlags & 0xcL) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxShowStep2 = androidx.databinding.ViewDataBinding.safeUnbox(showStep2);
            androidXDatabindingViewDataBindingSafeUnboxShowStep2ViewViewDataBindingSafeUnboxShowStep2 = androidx.databinding.ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxShowStep2);


            showStep2View1 = androidXDatabindingViewDataBindingSafeUnboxShowStep2ViewViewDataBindingSafeUnboxShowStep2;
            showStep2View2 = androidXDatabindingViewDataBindingSafeUnboxShowStep2;
        }
        // 0x9 covers email (0x1) or 0x8; when no LiveData has been set, emailGet stays null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (email != null) {
                    // read email.getValue()
                    emailGet = email.getValue();
                }


                // TextUtils.isEmpty treats null and "" alike, so email1 is true only for text of
                // length one or more: "a" gives true, while null or "" gives false.
                email1 = !android.text.TextUtils.isEmpty(emailGet);
        }
        // 0xa covers password (0x2) or 0x8, with the same null and empty rules producing
        // password1.
        if ((dirtyFlags & 0xaL) != 0) {


                if (password != null) {
                    // read password.getValue()
                    passwordGet = password.getValue();
                }


                password1 = !android.text.TextUtils.isEmpty(passwordGet);
        }
        // The same email text goes to edtEmail for editing and to tvEmail for display, and btnNext
        // follows email1.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnNext.setEnabled(email1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, emailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, emailGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // btnSignIn stays disabled while the password is null or empty.
            this.btnSignIn.setEnabled(password1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, passwordGet);
        }
        // The listeners are final fields that never change, so they are attached only when 0x8 is
        // set, which only invalidateAll does.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        // The two step containers get opposite flags from the values computed above, so one
        // receives true and the other false.
        if ((dirtyFlags & 0xcL) != 0) {

            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.viewStep1, showStep2View1);
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.viewStep2, showStep2View2);
        }
    }
    // Listener Stub Implementations
    public final androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        // Copies edtEmail's current text into the email LiveData, and does nothing when no
        // LiveData has been set. While the binding observes that LiveData, the new value reaches
        // onFieldChange, which marks bit 0x1 for the next pass.
        @Override
        public void onChange() {
            // Inverse of email.getValue()
            //         is email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // email != null
            boolean emailJavaLangObjectNull = false;
            // mEmail is read once into a local so the null check and setValue act on the same
            // object.
            androidx.lifecycle.MutableLiveData<java.lang.String> email = mEmail;



            emailJavaLangObjectNull = (email) != (null);
            if (emailJavaLangObjectNull) {




                email.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };
    public final androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        // Works like emailListener, reading edtPassword and writing the password LiveData, whose
        // change marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of password.getValue()
            //         is password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // password != null
            boolean passwordJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> password = mPassword;



            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {




                password.setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): password
        flag 2 (0x4L): showStep2
        flag 3 (0x8L): null
    flag mapping end*/
}
