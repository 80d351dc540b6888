/*
 * Supplies an OkHttpClient built by AppModule.provideTokenOkHttpClient from a TokenInterceptor
 * fetched when get() runs. The binding is tied to the TokenInterceptorOkHttpClient qualifier,
 * which keeps it apart from any other OkHttpClient binding.
 * AppModule_ProvideTokenRetrofitBuilderFactory lists the same qualifier for the client it
 * consumes. Callers use create() or the constructor and then get().
 */
package com.beltenix.paditraining.di;

import com.beltenix.paditraining.api.interceptor.TokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltenix.paditraining.di.TokenInterceptorOkHttpClient")
@DaggerGenerated
public final class AppModule_ProvideTokenOkHttpClientFactory implements Factory<OkHttpClient> {
  public final AppModule module;

  public final Provider<TokenInterceptor> tokenInterceptorProvider;

  public AppModule_ProvideTokenOkHttpClientFactory(
      AppModule module, Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here, so each call fetches the interceptor and builds again. A null
    // return makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideTokenOkHttpClient(tokenInterceptorProvider.get()));
  }

  public static AppModule_ProvideTokenOkHttpClientFactory create(
      AppModule module, Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new AppModule_ProvideTokenOkHttpClientFactory(module, tokenInterceptorProvider);
  }

  /** Proxies {@link AppModule#provideTokenOkHttpClient(TokenInterceptor)}. */
  public static OkHttpClient provideTokenOkHttpClient(
      AppModule instance, TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTokenOkHttpClient(tokenInterceptor));
  }
}
