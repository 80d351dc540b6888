/*
 * Binding type for the row_asset layout. It exposes nine view references: the outer
 * ConstraintLayout, an end container, five image views, a progress bar and a text view. It has no
 * bindable variables, so callers set view contents themselves through these fields. The inflate
 * overloads create the row's view tree and binding together. The bind overloads wrap a row that is
 * already inflated. Both paths use DataBindingUtil's default component unless one is given.
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenix.paditraining.R;

/**
 * Holds views only; no variable or setter is declared, so nothing here changes view state on its
 * own.
 */
public abstract class RowAssetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat containerEnd;

  @NonNull
  public final ImageView imStart;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final AppCompatTextView tvAssetName;

  /**
   * All nine views arrive already resolved from the inflated row; the field count and component go
   * to ViewDataBinding unchanged.
   */
  public RowAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayoutCompat containerEnd, ImageView imStart,
      ImageView ivDownload, ImageView ivLink, ImageView ivLock, ImageView ivNext,
      ProgressBar progressBarDownload, AppCompatTextView tvAssetName) {
    // Must come first in the constructor, as Java requires, before the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerEnd = containerEnd;
    this.imStart = imStart;
    this.ivDownload = ivDownload;
    this.ivLink = ivLink;
    this.ivLock = ivLock;
    this.ivNext = ivNext;
    this.progressBarDownload = progressBarDownload;
    this.tvAssetName = tvAssetName;
  }

  @NonNull
  public static RowAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so that the row's layout parameters are resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAssetBinding>inflateInternal(inflater, R.layout.row_asset, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAssetBinding>inflateInternal(inflater, R.layout.row_asset, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from row_asset instead of creating a new tree.
   */
  public static RowAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the cast assumes the result is this
    // type.
    return (RowAssetBinding)bind(component, view, R.layout.row_asset);
  }
}
