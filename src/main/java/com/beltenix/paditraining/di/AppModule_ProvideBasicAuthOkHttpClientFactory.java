/*
 * Dagger's static entry for the basic-auth OkHttpClient. It passes the interceptor to AppModule
 * and rejects a null result with the Preconditions check.
 */
package com.beltenix.paditraining.di;

import com.beltenix.paditraining.api.interceptor.BasicAuthInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the basic-auth OkHttpClient binding.
 */
@DaggerGenerated
public final class AppModule_ProvideBasicAuthOkHttpClientFactory {
  /**
   * Not instantiable; only the static method is used.
   */
  private AppModule_ProvideBasicAuthOkHttpClientFactory() {
  }

  /** Proxies {@link AppModule#provideBasicAuthOkHttpClient}. */
  public static OkHttpClient provideBasicAuthOkHttpClient(AppModule instance, BasicAuthInterceptor basicAuthInterceptor) {
    // Throws if the provider returns null instead of letting null flow into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicAuthOkHttpClient(basicAuthInterceptor));
  }
}
