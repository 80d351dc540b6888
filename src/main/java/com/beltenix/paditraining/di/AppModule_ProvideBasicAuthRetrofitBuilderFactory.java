/*
 * Dagger's static entry for the basic-auth Retrofit.Builder, built from the shared Gson and the
 * basic-auth OkHttpClient.
 */
package com.beltenix.paditraining.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the basic-auth Retrofit.Builder binding.
 */
@DaggerGenerated
public final class AppModule_ProvideBasicAuthRetrofitBuilderFactory {
  /**
   * Not instantiable; only the static method is used.
   */
  private AppModule_ProvideBasicAuthRetrofitBuilderFactory() {
  }

  /** Proxies {@link AppModule#provideBasicAuthRetrofitBuilder}. */
  public static Retrofit.Builder provideBasicAuthRetrofitBuilder(AppModule instance, Gson gson, OkHttpClient okHttpClient) {
    // Throws if AppModule returns a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicAuthRetrofitBuilder(gson, okHttpClient));
  }
}
