/*
 * Data binding for row_section. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits and writes only the views those bits
 * touch. The invalidate-all bit (0x8) forces every view write, so the first binding always sets
 * all views.
 */
package com.beltenix.paditraining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltenix.paditraining.BR;
import com.beltenix.paditraining.R;
import com.beltenix.paditraining.ui.BindingAdapters;

/**
 * Binds row_section: the collapse button shows while expanded, the expand button while collapsed, and the subtitle
 * line carries subTitleText and shows with showSubTitle.
 */
public class RowSectionBindingImpl extends RowSectionBinding {
  /**
   * Views that have ids but no binding expressions, mapped to slots 4 and 5 of the bindings array.
   * Slot 0 is the root and slots 1 to 3 hold the bound views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerButtons, 4);
    sViewsWithIds.put(R.id.tvSectionName, 5);
  }

  /* flag mapping
      flag 0 (0x1L): isExpanded
      flag 1 (0x2L): showSubTitle
      flag 2 (0x4L): subTitleText
      flag 3 (0x8L): invalidate all
  flag mapping end*/
  public long mDirtyFlags = -1L;

  public RowSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the slot count: the root, the three bound views, and the two id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RowSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast indices must match the slots: 1 is btnCollapse, 2 is btnExpand, 3 is tvSubTitle, 4
    // and 5 come from sViewsWithIds. The 0 means the binding observes no fields.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
        (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to find the bound views.
    this.btnCollapse.setTag(null);
    this.btnExpand.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes all three variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x8 already covers every branch in executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout lacks. A value of the wrong type throws
    // ClassCastException.
    if (BR.isExpanded == variableId) {
      setIsExpanded((Boolean) variable);
    } else if (BR.showSubTitle == variableId) {
      setShowSubTitle((Boolean) variable);
    } else if (BR.subTitleText == variableId) {
      setSubTitleText((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIsExpanded(@Nullable Boolean isExpanded) {
    this.mIsExpanded = isExpanded;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isExpanded);
    // Schedules executeBindings; it does not run it now.
    super.requestRebind();
  }

  @Override
  public void setShowSubTitle(@Nullable Boolean showSubTitle) {
    this.mShowSubTitle = showSubTitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showSubTitle);
    super.requestRebind();
  }

  @Override
  public void setSubTitleText(@Nullable String subTitleText) {
    this.mSubTitleText = subTitleText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subTitleText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the bits under the lock, so a setter that runs during binding marks a fresh
    // bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x9 is isExpanded or invalidate-all. A null isExpanded unboxes to false, which shows
    // btnExpand and hides btnCollapse.
    if ((dirtyFlags & 0x9L) != 0) {
      boolean expanded = ViewDataBinding.safeUnbox(mIsExpanded);
      BindingAdapters.showHide(this.btnCollapse, expanded);
      BindingAdapters.showHide(this.btnExpand, !expanded);
    }
    // 0xa is showSubTitle (0x2) or invalidate-all (0x8). A null value hides the subtitle.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.showHide(this.tvSubTitle, ViewDataBinding.safeUnbox(mShowSubTitle));
    }
    // 0xc is subTitleText (0x4) or invalidate-all (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.tvSubTitle, mSubTitleText);
    }
  }
}
