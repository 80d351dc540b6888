/*
 * Binding type for the layout_dialog layout. It holds the negative and positive buttons, four
 * String variables (title, message and the two button labels) and a Boolean showActionView flag.
 * Getters read the protected fields directly, and the setters are abstract so that
 * LayoutDialogBindingImpl can turn each change into a dirty bit and a rebind request. The inflate
 * overloads build the view tree and the binding in one step. The bind overloads attach to a tree
 * that is already inflated, using DataBindingUtil's default component when none is given.
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenix.paditraining.R;

/**
 * Callers declare this type, while the view tree decides the concrete binding built by inflate or
 * bind.
 */
public abstract class LayoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mNegativeText;

  @Bindable
  protected String mPositiveText;

  /**
   * Boxed, so it can be null; it stays null until setShowActionView or setVariable supplies a
   * value.
   */
  @Bindable
  protected Boolean mShowActionView;

  @Bindable
  protected String mTitle;

  /**
   * Only the two buttons are exposed here, and they arrive already resolved; other views of the
   * layout are not fields of this type.
   */
  public LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setNegativeText(@Nullable String negativeText);

  public abstract void setPositiveText(@Nullable String positiveText);

  /**
   * Abstract so that the subclass can mark the change dirty; a null value is accepted and left for
   * the subclass to interpret.
   */
  public abstract void setShowActionView(@Nullable Boolean showActionView);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getNegativeText() {
    return mNegativeText;
  }

  @Nullable
  public String getPositiveText() {
    return mPositiveText;
  }

  @Nullable
  public Boolean getShowActionView() {
    // Returns the boxed value as stored, so code that unboxes it directly fails with
    // NullPointerException before the first set.
    return mShowActionView;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, root, attachToRoot, component);
  }

  public static LayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the library builds for the view; the cast assumes the
    // result is this type.
    return (LayoutDialogBinding)bind(component, view, R.layout.layout_dialog);
  }
}
