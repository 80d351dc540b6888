/*
 * Binding type for the layout_confirm_dialog layout. It holds references to the negative and
 * positive buttons and four String variables: the title, the message and the two button labels.
 * Getters read the fields directly, while the setters are abstract so that
 * LayoutConfirmDialogBindingImpl can pair each store with a dirty bit and a rebind request. The
 * inflate overloads build the view tree and the binding together. The bind overloads wrap a view
 * tree that is already inflated. Overloads without a component use DataBindingUtil's default one.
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

public abstract class LayoutConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * Written by the subclass setters; each variable stays null until its setter or setVariable is
   * called.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected String mNegativeText;

  @Bindable
  protected String mPositiveText;

  @Bindable
  protected String mTitle;

  /**
   * The button views arrive already resolved from the inflated hierarchy; the component, root and
   * field count are passed on to ViewDataBinding unchanged.
   */
  public LayoutConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  /**
   * Abstract so that the implementing subclass can set the matching dirty bit and request a rebind
   * after storing the value; null is accepted.
   */
  public abstract void setMessage(@Nullable String message);

  public abstract void setNegativeText(@Nullable String negativeText);

  public abstract void setPositiveText(@Nullable String positiveText);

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
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers who never set one take the same
    // path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog, root, attachToRoot, component);
  }

  public static LayoutConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes that
    // this type is the result.
    return (LayoutConfirmDialogBinding)bind(component, view, R.layout.layout_confirm_dialog);
  }
}
