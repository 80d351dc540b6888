/*
 * Declares the abstract login binding. It holds fourteen non-null view references assigned once in
 * the constructor and three bindable values, two MutableLiveData<String> and one Boolean, whose
 * setters a subclass supplies. The getters return those protected fields as stored. Every inflate
 * and bind factory ends in ViewDataBinding with R.layout.fragment_login. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.beltenix.paditraining.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Subclasses must implement the three setters and call this constructor with views in its
 * parameter order.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvSignIn1;

  @NonNull
  public final AppCompatTextView tvSignIn2;

  @NonNull
  public final LinearLayoutCompat viewMain;

  @NonNull
  public final LinearLayoutCompat viewStep1;

  @NonNull
  public final ConstraintLayout viewStep2;

  /**
   * These fields are protected so that subclass setters can store into them; the getters below
   * read them directly.
   */
  @Bindable
  protected MutableLiveData<String> mEmail;

  @Bindable
  protected MutableLiveData<String> mPassword;

  @Bindable
  protected Boolean mShowStep2;

  /**
   * The view parameters are assigned to the final fields one for one, in declaration order, so
   * argument order decides which view lands in which field.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, FrameLayout btnBack, AppCompatButton btnNext,
      AppCompatButton btnSignIn, TextInputEditText edtEmail, ImageView imageView,
      TextInputLayout tilEmail, TextInputLayout tilPassword, AppCompatTextView tvForgotPassword,
      AppCompatTextView tvSignIn1, AppCompatTextView tvSignIn2, LinearLayoutCompat viewMain,
      LinearLayoutCompat viewStep1, ConstraintLayout viewStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSignIn = btnSignIn;
    this.edtEmail = edtEmail;
    this.imageView = imageView;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignIn1 = tvSignIn1;
    this.tvSignIn2 = tvSignIn2;
    this.viewMain = viewMain;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
  }

  public abstract void setEmail(@Nullable MutableLiveData<String> email);

  @Nullable
  public MutableLiveData<String> getEmail() {
    // Returns the same LiveData reference held in mEmail, or null if none was set.
    return mEmail;
  }

  public abstract void setPassword(@Nullable MutableLiveData<String> password);

  @Nullable
  public MutableLiveData<String> getPassword() {
    return mPassword;
  }

  public abstract void setShowStep2(@Nullable Boolean showStep2);

  @Nullable
  public Boolean getShowStep2() {
    // May be null; callers unboxing it must handle that case.
    return mShowStep2;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_login into a binding. root and attachToRoot have their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to FragmentLoginBinding, so the view must come from
    // R.layout.fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
