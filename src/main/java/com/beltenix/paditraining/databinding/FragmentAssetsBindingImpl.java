/*
 * Concrete binding for fragment_assets, using a two-slot array: slot 0 holds the root
 * SwipeRefreshLayout and slot 1 holds the list view. Setting showContent sets bit 0x1 and requests
 * a rebind. executeBindings then passes the value to BindingAdapters.showHide for the refresh
 * layout.
 */
package com.beltenix.paditraining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltenix.paditraining.R;
import com.beltenix.paditraining.ui.BindingAdapters;

public class FragmentAssetsBindingImpl extends FragmentAssetsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listView, 1);
  }

  // bit 0x1: showContent changed, bit 0x2: full rebind
  public long mDirtyFlags = -1L;

  public FragmentAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentAssetsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ExpandableListView) bindings[1], (SwipeRefreshLayout) bindings[0]);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 9 is the same id that setShowContent reports through notifyPropertyChanged. Any other id
    // returns false, and a value that is not a Boolean fails the cast.
    if (9 == variableId) {
      setShowContent((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowContent(@Nullable Boolean ShowContent) {
    this.mShowContent = ShowContent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showContent = mShowContent;
    boolean showContentGetValue = false;

    // The 0x3 mask covers both bits, so both a setter change and a full rebind reach showHide. For
    // example, flags 0x1 after setShowContent(true) give 0x1 & 0x3 = 1, and showHide receives
    // true. safeUnbox turns a null showContent into false.
    if ((dirtyFlags & 0x3L) != 0) {
      showContentGetValue = ViewDataBinding.safeUnbox(showContent);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.showHide(this.swipeRefreshLayout, showContentGetValue);
    }
  }
}
