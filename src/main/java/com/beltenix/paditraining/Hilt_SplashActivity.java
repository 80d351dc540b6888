/*
 * Base activity that lazily builds a Hilt activity component and injects SplashActivity's members
 * from it. componentManager creates the manager on first use under a lock, and generatedComponent
 * reads through it. inject casts the component to SplashActivity_GeneratedInjector and fills this
 * instance, with the injected flag ensuring it runs once. The default ViewModel factory is wrapped
 * so Hilt can create ViewModels.
 */
package com.beltenix.paditraining;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.SplashActivityContextListener;

public abstract class Hilt_SplashActivity<T extends ViewDataBinding> extends BaseActivity<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so a thread taking the unlocked path in componentManager never sees a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SplashActivity() {
        super();
        // The listener is added in the constructor and runs later, when the activity's context
        // becomes available.
        addOnContextAvailableListener(new SplashActivityContextListener(this));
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
                // Checked again under the lock because another thread may have created the manager
                // after the first, unlocked check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the superclass factory as its delegate.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Inject the Hilt generated members into {@link SplashActivity}.
     */
    public void inject() {
        if (!injected) {
            // Setting the flag first turns any later call into a no-op.
            injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent())
                    .injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
        }
    }
}
