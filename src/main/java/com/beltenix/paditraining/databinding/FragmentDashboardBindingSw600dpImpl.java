/*
 * Binds the dashboard layout's views and maps two nullable Boolean variables onto three
 * containers. Its slot table places ivCourse at 16 and btnStartCourse at 15. The constructor
 * collects 17 views with mapBindings, gives 14 to FragmentDashboardBinding and keeps
 * mboundView1–3. Setters set a bit in mDirtyFlags and request a rebind. executeBindings clears the
 * bits under the lock and calls BindingAdapters.showHide for only the containers tied to those
 * bits.
 */
package com.beltenix.paditraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.beltenix.paditraining.R;

/**
 * View fields and the mShowContent and mShowNoCoursesView values come from
 * FragmentDashboardBinding.
 */
public class FragmentDashboardBindingSw600dpImpl extends FragmentDashboardBinding  {

    /**
     * View id to bindings slot for slots 4–16. The constructor reads these numbers directly, so a
     * change here needs the matching cast changed too. In this table ivCourse ends up in slot 16.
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

    public FragmentDashboardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 entries give slots 0–16; a new slot at 17 or beyond needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentDashboardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked. The casts follow the superclass
        // parameter order, with slot 0 as the SwipeRefreshLayout.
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
        // Removes the tag used to find the view now that a field holds it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Bits become 0x4, so the first pass updates all three containers. With unset variables
        // the values passed are false, false and true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 by itself already matches both the 0x5 and 0x6 masks.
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
        // 9 and 10 are the property ids the setters notify. A wrong value type fails the cast;
        // other ids give false and change nothing.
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
            // Setting the bit after storing the value keeps the new value from being missed by a
            // pass that has already cleared the bits.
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
        // With no observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset as one step under the lock, so bits set meanwhile survive
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showContent = mShowContent;
        java.lang.Boolean showNoCoursesView = mShowNoCoursesView;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowContent = false;
        boolean showNoCoursesViewCase = false;
        boolean showNoCoursesViewCaseInverse = false;

        // 0x5 is the showContent bit 0x1 plus the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null value leaves false in place.
                if (showContent != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showContent)
                    androidxDatabindingViewDataBindingSafeUnboxShowContent = androidx.databinding.ViewDataBinding.safeUnbox(showContent);
                }
        }
        // 0x6 is the showNoCoursesView bit 0x2 plus 0x4. A null becomes false through safeUnbox,
        // making the inverse true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView)
                showNoCoursesViewCase = androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView)
                showNoCoursesViewCaseInverse = !androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowContent);
        }
        // For example, with bits 0x3 from both setters, both masks match. showContent = true and
        // showNoCoursesView = false then pass true to mboundView1, false to mboundView2 and true
        // to mboundView3.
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
