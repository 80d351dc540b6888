/*
 * Holds the three views of R.layout.fragment_scorm, a VideoEnabledWebView and two RelativeLayout
 * containers, and offers static inflate and bind helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id. There are no bindable variables;
 * the views are simply stored for callers.
 */
package com.beltenix.paditraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltenix.paditraining.R;
import com.beltenix.paditraining.ui.scorm.VideoEnabledWebView;

public abstract class FragmentScormBinding extends ViewDataBinding{
    @NonNull
    public final RelativeLayout nonVideoLayout;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final VideoEnabledWebView webview;

    /**
     * Receives the views already looked up and cast by the subclass and stores them in the final
     * fields, passing _localFieldCount straight to ViewDataBinding.
     */
    public FragmentScormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout nonVideoLayout, RelativeLayout videoLayout,
                                   VideoEnabledWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.webview = webview;
    }

    @NonNull
    public static FragmentScormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null root and attachToRoot false, so the new view has no parent.
     */
    @Deprecated
    @NonNull
    public static FragmentScormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentScormBinding>inflateInternal(inflater, R.layout.fragment_scorm, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentScormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScormBinding>inflateInternal(inflater, R.layout.fragment_scorm, root, attachToRoot, component);
    }

    /**
     * Expects the root view of an inflated fragment_scorm layout and uses the default component.
     */
    public static FragmentScormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentScormBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScormBinding)bind(component, view, R.layout.fragment_scorm);
    }
}
