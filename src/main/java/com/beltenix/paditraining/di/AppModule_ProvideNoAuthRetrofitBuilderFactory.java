package com.beltenix.paditraining.di;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the unqualified Retrofit.Builder binding, with no auth.
 */
@DaggerGenerated
public final class AppModule_ProvideNoAuthRetrofitBuilderFactory {
  private AppModule_ProvideNoAuthRetrofitBuilderFactory() {
  }

  /** Proxies {@link AppModule#provideNoAuthRetrofitBuilder}. */
  public static Retrofit.Builder provideNoAuthRetrofitBuilder(AppModule instance, Gson gson) {
    // Gson is the builder's only input. A null builder fails here instead of reaching the APIs.
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthRetrofitBuilder(gson));
  }
}
