/*
 * Base activity that lazily builds a Hilt activity component and injects MainActivity's members
 * from it. componentManager creates the manager on first use with double-checked locking, and
 * generatedComponent reads through it. inject casts that component to
 * MainActivity_GeneratedInjector and fills this instance, with the injected flag keeping it to a
 * single pass. The default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.beltenix.paditraining;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MainActivityContextListener;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseActivity<T>
        implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked check in componentManager sees a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        // Registered in the constructor, before any context exists, so the listener runs once the
        // activity's context becomes available.
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    /**
     * Creates the component manager for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the delegate.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Inject the Hilt generated members into {@link MainActivity}.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call returns without injecting
            // again.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent())
                    .injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }
}
