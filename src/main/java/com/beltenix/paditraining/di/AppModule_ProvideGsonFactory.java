package com.beltenix.paditraining.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the Gson binding, which reads the API's dates.
 */
@DaggerGenerated
public final class AppModule_ProvideGsonFactory {
  private AppModule_ProvideGsonFactory() {
  }

  /** Proxies {@link AppModule#provideGson}. */
  public static Gson provideGson(AppModule instance) {
    // A null Gson fails here instead of reaching the Retrofit builders.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
