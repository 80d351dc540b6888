package com.beltenix.paditraining.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the Context binding: the application's context.
 */
@DaggerGenerated
public final class AppModule_ProvideContextFactory {
  private AppModule_ProvideContextFactory() {
  }

  /** Proxies {@link AppModule#provideContext}. */
  public static Context provideContext(AppModule instance, Application application) {
    // The Context comes from the Application. A null result fails here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
