/*
 * Concrete binding for activity_main, which has no binding variables. The constructor maps the
 * layout's views into an eight-slot array, hands them to the base class and then marks everything
 * dirty. Rebinding only clears the dirty flags, because there is no expression to evaluate.
 */
package com.beltenix.paditraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.beltenix.paditraining.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Keys are view ids and values are slot indexes in the array built by mapBindings. Slots 0 and
    // 1 have no entry here; the constructor reads them as the DrawerLayout root and a
    // CoordinatorLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.viewToolbarIcon, 4);
    sViewsWithIds.put(R.id.viewToolbarText, 5);
    sViewsWithIds.put(R.id.tvToolbarText, 6);
    sViewsWithIds.put(R.id.nav_view, 7);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (DrawerLayout) bindings[0], (NavigationView) bindings[7], (Toolbar) bindings[3], (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[5]);
    // Clears the tags on the two views taken from slots 0 and 1 once the slot array has been
    // built.
    this.drawerLayout.setTag(null);
    ((CoordinatorLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any variable id, even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
