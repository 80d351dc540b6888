/*
 * Binding type for the row_section layout. It holds five view references: two image views, a
 * LinearLayoutCompat that groups them, and two text views. It also holds three variables:
 * isExpanded, showSubTitle and subTitleText. Getters return the stored values, and the abstract
 * setters are filled in by a subclass that can schedule view updates. The inflate overloads create
 * the row's views and binding together. The bind overloads wrap an existing row. Either path uses
 * DataBindingUtil's default component unless one is supplied.
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenix.paditraining.R;

/**
 * Callers use this type, while inflate or bind supplies the concrete implementation for the row.
 */
public abstract class RowSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayoutCompat containerButtons;

  @NonNull
  public final AppCompatTextView tvSectionName;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * The two flags are boxed, so each is null until its setter or setVariable gives it a value.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Boolean mShowSubTitle;

  @Bindable
  protected String mSubTitleText;

  /**
   * The views arrive already resolved from the inflated row and are stored as final fields; the
   * other arguments go to ViewDataBinding unchanged.
   */
  public RowSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCollapse, ImageView btnExpand, LinearLayoutCompat containerButtons,
      AppCompatTextView tvSectionName, AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapse = btnCollapse;
    this.btnExpand = btnExpand;
    this.containerButtons = containerButtons;
    this.tvSectionName = tvSectionName;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Abstract; storing the value and refreshing the views is left to the subclass, and null is
   * accepted.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setShowSubTitle(@Nullable Boolean showSubTitle);

  public abstract void setSubTitleText(@Nullable String subTitleText);

  /**
   * Returns the stored Boolean as is, so unboxing it before setIsExpanded is called throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @Nullable
  public Boolean getShowSubTitle() {
    return mShowSubTitle;
  }

  /**
   * Null until setSubTitleText runs; no default text is supplied here.
   */
  @Nullable
  public String getSubTitleText() {
    return mSubTitleText;
  }

  @NonNull
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and honours the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSectionBinding>inflateInternal(inflater, R.layout.row_section, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSectionBinding>inflateInternal(inflater, R.layout.row_section, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from row_section instead of inflating a new one.
   */
  public static RowSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // result is this type.
    return (RowSectionBinding)bind(component, view, R.layout.row_section);
  }
}
