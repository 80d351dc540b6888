/*
 * Gives typed access to the fragment_assets layout: its ExpandableListView, its SwipeRefreshLayout
 * and one bindable Boolean, showContent. Bind and inflate overloads pass R.layout.fragment_assets
 * to the library and cast the result. Overloads without a component argument use DataBindingUtil's
 * default component. Writes to showContent go through the abstract setter, so the concrete binding
 * can flag the change and schedule a rebind.
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beltenix.paditraining.R;

public abstract class FragmentAssetsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * May be null until the setter is called; FragmentAssetsBindingImpl treats null as false when it
   * binds.
   */
  @Bindable
  protected Boolean mShowContent;

  public FragmentAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView listView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * FragmentAssetsBindingImpl implements this by storing the value, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setShowContent(@Nullable Boolean showContent);

  /**
   * Returns the last value given to the setter, which may be null.
   */
  @Nullable
  public Boolean getShowContent() {
    return mShowContent;
  }

  /**
   * Wraps a view tree already inflated from fragment_assets.
   */
  public static FragmentAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssetsBinding)bind(component, view, R.layout.fragment_assets);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAssetsBinding)inflateInternal(inflater, R.layout.fragment_assets, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAssetsBinding)inflateInternal(inflater, R.layout.fragment_assets, null, false, component);
  }
}
