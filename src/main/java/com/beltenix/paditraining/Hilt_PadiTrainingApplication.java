/*
 * Base Application that owns the singleton Hilt component and injects PadiTrainingApplication's
 * fields in onCreate. The component manager is created with the object, but it holds a supplier
 * that builds DaggerPadiTrainingApplication_HiltComponents_SingletonC only when the manager asks
 * for it. generatedComponent goes through that manager, and hiltInternalInject casts the result to
 * the application's generated injector.
 */
package com.beltenix.paditraining;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PadiTrainingApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public final Object get() {
                    // The application itself becomes the context that ApplicationContextModule
                    // offers to other bindings.
                    return DaggerPadiTrainingApplication_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_PadiTrainingApplication.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injects the members of the application, at most once.
     */
    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((PadiTrainingApplication_GeneratedInjector) generatedComponent())
                    .injectPadiTrainingApplication(UnsafeCasts.<PadiTrainingApplication>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injecting before super.onCreate means a subclass that calls super.onCreate first can use
        // its injected fields right after that call.
        hiltInternalInject();
        super.onCreate();
    }
}
