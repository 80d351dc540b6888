/*
 * Binds the dashboard layout's views and drives three containers from the nullable Booleans
 * showContent and showNoCoursesView. In its slot table ivCourse is slot 16 and btnStartCourse is
 * slot 15. The constructor fetches 17 views with mapBindings, passes 14 to
 * FragmentDashboardBinding and keeps mboundView1–3. Setters record a dirty bit and request a
 * rebind. executeBindings clears the bits under the lock and calls BindingAdapters.showHide only
 * for containers whose bits were set.
 */
package com.beltenix.paditraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.beltenix.paditraining.R;

/**
 * Inherits the named view fields and the mShowContent and mShowNoCoursesView values from
 * FragmentDashboardBinding.
 */
public class FragmentDashboardBindingLandImpl extends FragmentDashboardBinding  {

    /**
     * View id to bindings slot. Slots 4–16 come from here, and the constructor casts by these
     * exact numbers, so editing one side alone misassigns views. Here ivCourse is last, in slot
     * 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvWelcome, 4);
        sViewsWithIds.put(R.id.tvNoCourseDescription, 5);
        sViewsWithIds.put(R.id.tvMoreInfo, 6);
        sViewsWithIds.put(R.id.btnVisitPADI, 7);
        sViewsWithIds.put(R.id.tvDashboardSummary, 8);
        sViewsWithIds.put(R.id.spinnerCourses, 9);
        sViewsWithIds.put(R.id.tvCourseTitle, 10);
        sViewsWithIds.put(R.id.tvProductLanguage, 11);
        sViewsWithIds.put(R.id.spinnerLanguages, 12);
        sViewsWithIds.put(R.id.viewWarning, 13);
        sViewsWithIds.put(R.id.tvLanguageNote, 14);
        sViewsWithIds.put(R.id.btnStartCourse, 15);
        sViewsWithIds.put(R.id.ivCourse, 16);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public FragmentDashboardBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 17 must exceed the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentDashboardBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, consistent with onFieldChange.
        // The argument order must match the superclass constructor, and slot 0 is the
        // SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        // Drops the lookup tag once the view is referenced directly.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Associates this binding with root so it can be retrieved from the view.
        setRootTag(root);
        // Sets the bits to exactly 0x4. The first pass therefore updates all three containers;
        // with both variables null they receive false, false and true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone satisfies both masks
                // used in executeBindings.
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
        // Ids 9 and 10 match the notifyPropertyChanged ids below. A non-Boolean value throws on
        // the cast, and an unknown id returns false.
        if (9 == variableId) {
            setShowContent((Boolean) variable);
        }
        else if (10 == variableId) {
            setShowNoCoursesView((Boolean) variable);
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
            // The value is stored before the bit is set. A pass that already cleared the bits
            // still re-reads the field, and the new bit makes a later pass run again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setShowNoCoursesView(@Nullable Boolean ShowNoCoursesView) {
        this.mShowNoCoursesView = ShowNoCoursesView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showContent = mShowContent;
        java.lang.Boolean showNoCoursesView = mShowNoCoursesView;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowContent = false;
        boolean showNoCoursesViewCase = false;
        boolean showNoCoursesViewCaseInverse = false;

        // 0x5 covers the showContent bit 0x1 and the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null, the default false is kept.
                if (showContent != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showContent)
                    androidxDatabindingViewDataBindingSafeUnboxShowContent = androidx.databinding.ViewDataBinding.safeUnbox(showContent);
                }
        }
        // 0x6 covers the showNoCoursesView bit 0x2 and 0x4. Because safeUnbox maps null to false,
        // the inverse is then true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView)
                showNoCoursesViewCase = androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView)
                showNoCoursesViewCaseInverse = !androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowContent);
        }
        // For example, after setShowContent(false) alone the bits are 0x1. Then 0x1 & 0x5 is 1 and
        // 0x1 & 0x6 is 0, so only mboundView1 is passed to showHide, with false.
        if ((dirtyFlags & 0x6L) != 0) {

            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.mboundView2, showNoCoursesViewCase);
            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.mboundView3, showNoCoursesViewCaseInverse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showContent
        flag 1 (0x2L): showNoCoursesView
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
