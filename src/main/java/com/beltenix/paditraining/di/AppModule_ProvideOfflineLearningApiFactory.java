/*
 * Supplies the OfflineLearningApi by passing a Retrofit.Builder to
 * AppModule.provideOfflineLearningApi and rejecting a null result. The builder is fetched from its
 * provider only when get() runs. Callers build this factory with create() or the constructor and
 * then call get(). The static proxy makes the same module call with a builder the caller already
 * holds.
 */
package com.beltenix.paditraining.di;

import com.beltenix.paditraining.api.OfflineLearningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltenix.paditraining.di.BasicAuthInterceptorRetrofitBuilder")
@DaggerGenerated
public final class AppModule_ProvideOfflineLearningApiFactory
    implements Factory<OfflineLearningApi> {
  public final AppModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AppModule_ProvideOfflineLearningApiFactory(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public OfflineLearningApi get() {
    // get() keeps no instance, so every call fetches a builder and runs the module method again.
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideOfflineLearningApi(retrofitBuilderProvider.get()));
  }

  public static AppModule_ProvideOfflineLearningApiFactory create(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AppModule_ProvideOfflineLearningApiFactory(module, retrofitBuilderProvider);
  }

  /** Proxies {@link AppModule#provideOfflineLearningApi(Retrofit.Builder)}. */
  public static OfflineLearningApi provideOfflineLearningApi(
      AppModule instance, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOfflineLearningApi(retrofitBuilder));
  }
}
