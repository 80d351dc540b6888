/*
 * Supplies a Retrofit.Builder from AppModule.provideTokenRetrofitBuilder, passing it a Gson and an
 * OkHttpClient resolved from their providers when get() runs. Two qualifiers are recorded:
 * TokenInterceptorRetrofitBuilder and TokenInterceptorOkHttpClient. The second matches the
 * qualifier of AppModule_ProvideTokenOkHttpClientFactory. This builder binding is thus kept apart
 * from the unqualified and BasicAuthInterceptorRetrofitBuilder builders. Callers use create() or
 * the constructor and then get().
 */
package com.beltenix.paditraining.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.beltenix.paditraining.di.TokenInterceptorRetrofitBuilder",
  "com.beltenix.paditraining.di.TokenInterceptorOkHttpClient"
})
@DaggerGenerated
public final class AppModule_ProvideTokenRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  public final AppModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideTokenRetrofitBuilderFactory(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Gson is resolved before the client. Nothing is cached here, so each call produces a new
    // builder, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideTokenRetrofitBuilder(gsonProvider.get(), okHttpClientProvider.get()));
  }

  public static AppModule_ProvideTokenRetrofitBuilderFactory create(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideTokenRetrofitBuilderFactory(
        module, gsonProvider, okHttpClientProvider);
  }

  /** Proxies {@link AppModule#provideTokenRetrofitBuilder(Gson, OkHttpClient)}. */
  public static Retrofit.Builder provideTokenRetrofitBuilder(
      AppModule instance, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTokenRetrofitBuilder(gson, okHttpClient));
  }
}
