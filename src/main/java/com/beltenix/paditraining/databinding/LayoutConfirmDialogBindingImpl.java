/*
 * Implements the confirmation dialog binding by recording which of its four text variables changed
 * in a bit mask and writing only those into the views on the next rebind. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the object lock, notifies property observers and
 * requests a rebind. executeBindings swaps the mask to zero, then for the title and both buttons
 * sets the text and passes whether it is non-empty to BindingAdapters.showHide; the message only
 * gets its text. The invalidate-all bit refreshes every view, and the constructor uses it for the
 * first pass.
 */
package com.beltenix.paditraining.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutConfirmDialogBindingImpl extends LayoutConfirmDialogBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;

    public LayoutConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array, and the private constructor reads them by
        // slot: 0 the root layout, 1 title, 2 message, 3 negative button, 4 positive button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // The references are now held, so the tags that were used to locate the views are cleared.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.messageView.setTag(null);
        // Links the root view back to this binding, so a later lookup of the binding on the same
        // view finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all four variables to the
        // views, including those that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone covers every earlier bit, because each mask
                // tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means that executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 4 message, 7 positiveText, 5 negativeText, 14 title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; an unknown id returns false and changes nothing. A
        // non-String value for a known id fails at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setMessage((String) variable);
        }
        else if (7 == variableId) {
            setPositiveText((String) variable);
        }
        else if (5 == variableId) {
            setNegativeText((String) variable);
        }
        else if (14 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        // The same lock is taken in executeBindings to read and clear the mask, so a bit set
        // during a rebind is either consumed by that pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the same id that setVariable maps to the message, so observers of that
        // property are told it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPositiveText(@Nullable String PositiveText) {
        this.mPositiveText = PositiveText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setNegativeText(@Nullable String NegativeText) {
        this.mNegativeText = NegativeText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is taken and zeroed under the lock before any view is touched, so a setter that
        // runs mid-update re-dirties the mask instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.String positiveText = mPositiveText;
        java.lang.String negativeText = mNegativeText;
        java.lang.String title = mTitle;
        boolean positiveTextNotEmpty = false;
        boolean negativeTextNotEmpty = false;
        boolean titleNotEmpty = false;

        // Each test pairs a variable bit with the 0x10 invalidate-all bit. For example, after only
        // setTitle, dirtyFlags is 0x8, so only the two 0x18 branches run and the buttons and
        // message keep their current contents.
        if ((dirtyFlags & 0x12L) != 0) {
            // TextUtils.isEmpty is true for both null and zero-length text, so either one gives
            // showHide a false value.
            positiveTextNotEmpty = !TextUtils.isEmpty(positiveText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            negativeTextNotEmpty = !TextUtils.isEmpty(negativeText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            titleNotEmpty = !TextUtils.isEmpty(title);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, negativeText);
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.btnNegative, negativeTextNotEmpty);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, positiveText);
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.btnPositive, positiveTextNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.titleView, titleNotEmpty);
        }
        // The message gets its text with no showHide call, unlike the title and the buttons.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): positiveText
        flag 2 (0x4L): negativeText
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
