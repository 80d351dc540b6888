/*
 * Implements the general dialog binding. Five variables each own one dirty bit, and the mask is
 * consumed in executeBindings to update only the affected views. Each setter stores its value, ORs
 * its bit in under the object lock, notifies observers and requests a rebind. Unlike the
 * confirmation dialog, both buttons only get their text here. Visibility is driven only for the
 * title, by whether its text is non-empty, and for the action container, by the showActionView
 * flag, where null counts as false.
 */
package com.beltenix.paditraining.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogBindingImpl extends LayoutDialogBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionView;

    public LayoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: slot 0 the root layout, 1 title, 2 message, 3 action
        // container, 4 negative button, 5 positive button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private LayoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.messageView.setTag(null);
        this.actionView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.actionView.setTag(null);
        setRootTag(root);
        // Forces a full first pass so that every view reflects the initial, possibly null,
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit here, one position higher than in the
                // confirmation dialog because showActionView takes 0x10.
                mDirtyFlags = 0x20L;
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

    // Variable ids: 4 message, 7 positiveText, 5 negativeText, 14 title, 8 showActionView
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type for a known id fails at the cast.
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
        else if (8 == variableId) {
            // Expects a Boolean; the flag may be null, and executeBindings then unboxes it to
            // false.
            setShowActionView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    public void setShowActionView(@Nullable Boolean ShowActionView) {
        this.mShowActionView = ShowActionView;
        synchronized(this) {
            // Any pending bits from other setters are kept, because the new bit is ORed in.
            mDirtyFlags |= 0x10L;
        }
        // Property id 8 matches the id that setVariable routes to setShowActionView.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before any view is written, so a setter that runs during this
            // pass schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.String positiveText = mPositiveText;
        java.lang.String negativeText = mNegativeText;
        java.lang.String title = mTitle;
        java.lang.Boolean showActionView = mShowActionView;
        boolean titleNotEmpty = false;
        boolean showActionViewValue = false;

        // For example, after setTitle alone dirtyFlags is 0x8, so only the 0x28 branches run;
        // after invalidateAll it is 0x20, which matches every mask.
        if ((dirtyFlags & 0x28L) != 0) {
            titleNotEmpty = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag hides the action
                // container instead of throwing.
                showActionViewValue = androidx.databinding.ViewDataBinding.safeUnbox(showActionView);
        }

        // The buttons receive only their labels; an empty label does not hide a button in this
        // layout.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, negativeText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, positiveText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.titleView, titleNotEmpty);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
        // Visibility of the whole action container depends only on the flag and not on whether
        // either button has a label.
        if ((dirtyFlags & 0x30L) != 0) {
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.actionView, showActionViewValue);
        }
    }
    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x20 before the first
     * binding.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): positiveText
        flag 2 (0x4L): negativeText
        flag 3 (0x8L): title
        flag 4 (0x10L): showActionView
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
