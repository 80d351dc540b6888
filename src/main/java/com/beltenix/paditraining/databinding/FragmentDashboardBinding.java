/*
 * Gives typed access to the fragment_dashboard layout: fourteen view references fixed at
 * construction and two bindable Boolean flags, showContent and showNoCoursesView. The flag fields
 * are protected, so code outside the hierarchy writes them through the abstract setters, and the
 * getters return whatever was last stored. Bind and inflate overloads hand
 * R.layout.fragment_dashboard to the library and cast the result. They use DataBindingUtil's
 * default component when none is given.
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltenix.paditraining.R;

/**
 * The class is abstract: a concrete subclass supplies the views through the constructor and
 * implements the two setters.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so pointing a field at another view
   * means building a new binding.
   */
  @NonNull
  public final AppCompatButton btnStartCourse;

  @NonNull
  public final AppCompatButton btnVisitPADI;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final AppCompatSpinner spinnerCourses;

  @NonNull
  public final AppCompatSpinner spinnerLanguages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCourseTitle;

  @NonNull
  public final AppCompatTextView tvDashboardSummary;

  @NonNull
  public final AppCompatTextView tvLanguageNote;

  @NonNull
  public final AppCompatTextView tvMoreInfo;

  @NonNull
  public final AppCompatTextView tvNoCourseDescription;

  @NonNull
  public final AppCompatTextView tvProductLanguage;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final LinearLayoutCompat viewWarning;

  /**
   * Stays null until its setter runs; nothing in this class converts null to false.
   */
  @Bindable
  protected Boolean mShowContent;

  /**
   * Kept separate from mShowContent: the two flags are stored and read independently.
   */
  @Bindable
  protected Boolean mShowNoCoursesView;

  /**
   * The views arrive in alphabetical order of their field names. A subclass must pass them in
   * exactly this order, because several parameters share a type and a swap would still compile.
   */
  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartCourse, AppCompatButton btnVisitPADI, ImageView ivCourse,
      AppCompatSpinner spinnerCourses, AppCompatSpinner spinnerLanguages,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvCourseTitle,
      AppCompatTextView tvDashboardSummary, AppCompatTextView tvLanguageNote,
      AppCompatTextView tvMoreInfo, AppCompatTextView tvNoCourseDescription,
      AppCompatTextView tvProductLanguage, AppCompatTextView tvWelcome,
      LinearLayoutCompat viewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCourse = btnStartCourse;
    this.btnVisitPADI = btnVisitPADI;
    this.ivCourse = ivCourse;
    this.spinnerCourses = spinnerCourses;
    this.spinnerLanguages = spinnerLanguages;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDashboardSummary = tvDashboardSummary;
    this.tvLanguageNote = tvLanguageNote;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNoCourseDescription = tvNoCourseDescription;
    this.tvProductLanguage = tvProductLanguage;
    this.tvWelcome = tvWelcome;
    this.viewWarning = viewWarning;
  }

  public abstract void setShowContent(@Nullable Boolean showContent);

  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  /**
   * Abstract, so the concrete binding decides how a change is recorded and when the views are
   * updated.
   */
  public abstract void setShowNoCoursesView(@Nullable Boolean showNoCoursesView);

  /**
   * Returns the stored value unchanged, which may be null.
   */
  @Nullable
  public Boolean getShowNoCoursesView() {
    return mShowNoCoursesView;
  }

  /**
   * Binds a view tree already inflated from fragment_dashboard instead of inflating a new one.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot adds the inflated tree to root only when root is non-null.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }
}
