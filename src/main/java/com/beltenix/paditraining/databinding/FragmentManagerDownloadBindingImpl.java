/*
 * Shows one of two containers depending on a nullable hasItems flag: layoutHasItems when it is
 * true, and layoutNoItems otherwise. setHasItems stores the flag, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings later reads and clears the bits and, if either is set, passes the flag
 * and its negation to BindingAdapters.showHide. No LiveData is observed, so a pass starts only
 * from the setter or invalidateAll.
 */
package com.beltenix.paditraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenix.paditraining.R;

public class FragmentManagerDownloadBindingImpl extends FragmentManagerDownloadBinding {

    /**
     * Views found by id go into slots 3 to 9 of the array from mapBindings; slots 0 to 2 hold the
     * root and the two containers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDownloadManager, 3);
        sViewsWithIds.put(R.id.tvDownloadContent, 4);
        sViewsWithIds.put(R.id.btnSelectAll, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.tvNoDownloadContent, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHasItems;
    /**
     * layoutHasItems above comes from slot 1 and layoutNoItems from slot 2; they are the only
     * views executeBindings changes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNoItems;

    public FragmentManagerDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentManagerDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields there is nothing to register, so onFieldChange never has
        // a change to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.layoutHasItems = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutHasItems.setTag(null);
        this.layoutNoItems = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutNoItems.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees the assigned views. It sets bit 0x2, which falls inside
        // the 0x3 mask, so both containers are set even before setHasItems is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only id 2, the id setHasItems notifies, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setHasItems((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasItems(@Nullable Boolean HasItems) {
        this.mHasItems = HasItems;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setHasItems call during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean hasItems = mHasItems;
        boolean showHideHasItems = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxHasItems = false;
        boolean showHideHasItems1 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxHasItems1 = false;

        // All three blocks share mask 0x3, meaning hasItems (0x1) or the full refresh bit (0x2).
        // safeUnbox turns null into false, so null and false give layoutHasItems false and
        // layoutNoItems true, and true gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxHasItems = androidx.databinding.ViewDataBinding.safeUnbox(hasItems);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxHasItems1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidXDatabindingViewDataBindingSafeUnboxHasItems);


            showHideHasItems = androidXDatabindingViewDataBindingSafeUnboxHasItems;
            showHideHasItems1 = androidXDatabindingViewDataBindingSafeUnboxHasItems1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.layoutHasItems, showHideHasItems);
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.layoutNoItems, showHideHasItems1);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasItems
        flag 1 (0x2L): null
    flag mapping end*/
}
