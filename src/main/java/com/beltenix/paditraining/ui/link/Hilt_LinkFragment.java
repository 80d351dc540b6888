/*
 * Provides the dependency-injection wiring that sits beneath LinkFragment. On attach it wraps the
 * host context, builds one FragmentComponentManager on first use, and asks that manager's
 * component to fill LinkFragment's fields. Both onAttach overloads run initContextWrapper and then
 * inject, and the injected flag limits injection to one pass even when both run. getContext and
 * onGetLayoutInflater hand out contexts tied to this fragment, and
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's factory, which wraps
 * the default one.
 */
package com.beltenix.paditraining.ui.link;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.beltenix.paditraining.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_LinkFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Filled at most once by componentManager(). It is volatile so the unlocked null check there
   * sees a manager that another thread has already published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Created once by initContextWrapper and then kept. onAttach(Activity) compares the activity
   * behind it with each new activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read by getContext to decide whether a detached fragment still hands back its wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * Stays true after the first inject, so the second onAttach overload does not inject again.
   */
  public boolean injected = false;

  public Hilt_LinkFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> f) {
    super(f);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and unless the fix flag is disabled this returns null
    // instead of the old wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject during injection
      // returns at once.
      injected = true;
      ((LinkFragment_GeneratedInjector) generatedComponent()).injectLinkFragment((LinkFragment) UnsafeCasts.<LinkFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper has to exist before inject, so getContext already returns it while fields are
    // being filled.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone get a context wrapped around this fragment, not the bare host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the common path reads the volatile field without locking, and only
    // the first callers synchronize to create the single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Builds the manager that componentManager caches. It is not final, so a subclass can supply
   * another manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // inject casts this result to LinkFragment_GeneratedInjector before calling it.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. A later attach to a different
    // activity, for example for a retained fragment, throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels requested without an explicit factory can be
    // resolved through Hilt's ViewModel bindings.
    return DefaultViewModelFactories.getFragmentFactory(/* fragment */ this, super.getDefaultViewModelProviderFactory());
  }
}
