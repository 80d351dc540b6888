/*
 * Implements the row_asset binding. The nine view references are collected into an array and
 * passed to the base constructor. Because the layout has no variables, the dirty mask only ever
 * holds the invalidate-all bit, and executeBindings just clears it.
 */
package com.beltenix.paditraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltenix.paditraining.R;

public class RowAssetBindingImpl extends RowAssetBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots so that mapBindings can find these views by id; slot 0 is
        // left for the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imStart, 1);
        sViewsWithIds.put(R.id.containerEnd, 2);
        sViewsWithIds.put(R.id.ivLock, 3);
        sViewsWithIds.put(R.id.ivLink, 4);
        sViewsWithIds.put(R.id.ivDownload, 5);
        sViewsWithIds.put(R.id.ivNext, 6);
        sViewsWithIds.put(R.id.progressBarDownload, 7);
        sViewsWithIds.put(R.id.tvAssetName, 8);
    }

    public RowAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 9 slots: the root at 0 and the eight id-mapped views at 1 to 8, which the
        // private constructor reads in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RowAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the root's tag is cleared; the other views were located by id through
        // sViewsWithIds.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined bit, the invalidate-all bit.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so clearing the mask is the whole pass, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll reduces it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
