/*
 * Binds the dashboard layout's views and drives three containers from two nullable Boolean
 * variables. The constructor looks up 17 views through mapBindings and the sViewsWithIds slot
 * table. It hands 14 of them to FragmentDashboardBinding and keeps the three containers
 * mboundView1–3 itself. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock, and calls
 * BindingAdapters.showHide only for the containers whose bits were set.
 */
package com.beltenix.paditraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.beltenix.paditraining.R;

/**
 * The superclass holds the named view fields and the mShowContent and mShowNoCoursesView values
 * that this class writes and reads.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Maps each view id to its slot in the 17-entry bindings array. Slots 4–16 come from this
     * table, and the constructor reads fixed slot numbers, so an id and its slot must change
     * together. In this table ivCourse sits in slot 10.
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
        sViewsWithIds.put(R.id.ivCourse, 10);
        sViewsWithIds.put(R.id.tvCourseTitle, 11);
        sViewsWithIds.put(R.id.tvProductLanguage, 12);
        sViewsWithIds.put(R.id.spinnerLanguages, 13);
        sViewsWithIds.put(R.id.viewWarning, 14);
        sViewsWithIds.put(R.id.tvLanguageNote, 15);
        sViewsWithIds.put(R.id.btnStartCourse, 16);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array and must stay above the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. The casts must follow the superclass constructor's
        // parameter order, and slot 0 is the SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            );
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        // Clears the tag that the view lookup relied on, once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Ties this binding to root so it can be found again from the view.
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first pass refreshes all three containers. With both
        // variables still null, mboundView1 and mboundView2 get false and mboundView3 gets true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone matches both the 0x5
                // and 0x6 masks.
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
        // 9 and 10 are the ids the setters pass to notifyPropertyChanged. A value that is not a
        // Boolean fails the cast, and any other id returns false without changing anything.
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
            // The field is written before the bit is set. executeBindings reads the field only
            // after clearing the bits, so a value set mid-pass is picked up by the next pass.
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
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter running during the pass
        // sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showContent = mShowContent;
        java.lang.Boolean showNoCoursesView = mShowNoCoursesView;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowContent = false;
        boolean showNoCoursesViewCase = false;
        boolean showNoCoursesViewCaseInverse = false;

        // 0x5 is the showContent bit 0x1 combined with the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null showContent keeps the default false.
                if (showContent != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showContent)
                    androidxDatabindingViewDataBindingSafeUnboxShowContent = androidx.databinding.ViewDataBinding.safeUnbox(showContent);
                }
        }
        // 0x6 is the showNoCoursesView bit 0x2 combined with 0x4. safeUnbox turns null into false,
        // so the inverse becomes true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView)
                showNoCoursesViewCase = androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView)
                showNoCoursesViewCaseInverse = !androidx.databinding.ViewDataBinding.safeUnbox(showNoCoursesView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.beltenix.paditraining.ui.BindingAdapters.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowContent);
        }
        // For example, after only setShowNoCoursesView(true) the bits are 0x2. Then 0x2 & 0x5 is
        // 0, so mboundView1 is skipped, and 0x2 & 0x6 is 2, so mboundView2 gets true and
        // mboundView3 gets false.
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
