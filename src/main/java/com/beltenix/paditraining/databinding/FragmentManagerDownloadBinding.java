/*
 * Holds the views of a download list screen and a nullable hasItems flag that chooses between two
 * sets of content, plus static helpers that create or attach the binding for
 * R.layout.fragment_manager_download. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * into ViewDataBinding. The subclass supplies setHasItems and the rebinding; this class only
 * stores the views and the last flag value.
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenix.paditraining.R;

public abstract class FragmentManagerDownloadBinding extends ViewDataBinding{
    @NonNull
    public final AppCompatButton btnDelete;
    @NonNull
    public final AppCompatTextView btnSelectAll;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvDownloadContent;
    @NonNull
    public final AppCompatTextView tvDownloadManager;
    @NonNull
    public final AppCompatTextView tvNoDownloadContent;

    /**
     * Last value passed to setHasItems, exposed as a bindable property; it may be null.
     */
    @Bindable
    protected Boolean mHasItems;

    /**
     * _localFieldCount is the number of observed fields the subclass needs. The views arrive
     * already cast from the subclass's lookup array.
     */
    public FragmentManagerDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatButton btnDelete, AppCompatTextView btnSelectAll, ImageView imageView,
                                             RecyclerView recyclerView, AppCompatTextView tvDownloadContent,
                                             AppCompatTextView tvDownloadManager, AppCompatTextView tvNoDownloadContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnSelectAll = btnSelectAll;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tvDownloadContent = tvDownloadContent;
        this.tvDownloadManager = tvDownloadManager;
        this.tvNoDownloadContent = tvNoDownloadContent;
    }

    /**
     * The implementation stores the value and schedules a rebind; getHasItems reads the stored
     * value back.
     */
    public abstract void setHasItems(@Nullable Boolean hasItems);
    @Nullable
    public Boolean getHasItems() {
        return mHasItems;
    }

    /**
     * Inflates with the default component, where root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentManagerDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentManagerDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the new view is not attached and takes no layout parameters from
     * a parent.
     */
    @Deprecated
    @NonNull
    public static FragmentManagerDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<com.beltenix.paditraining.databinding.FragmentManagerDownloadBinding>inflateInternal(inflater, R.layout.fragment_manager_download, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentManagerDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<com.beltenix.paditraining.databinding.FragmentManagerDownloadBinding>inflateInternal(inflater, R.layout.fragment_manager_download, root, attachToRoot, component);
    }

    /**
     * Attaches to the root view of an already inflated fragment_manager_download layout, using the
     * default component.
     */
    public static FragmentManagerDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentManagerDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentManagerDownloadBinding)bind(component, view, R.layout.fragment_manager_download);
    }
}
