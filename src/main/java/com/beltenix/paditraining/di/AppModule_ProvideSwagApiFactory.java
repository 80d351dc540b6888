/*
 * Supplies the Swapi client by giving AppModule.provideSwagApi a Retrofit.Builder, drawn from its
 * provider on each get(). The empty qualifier metadata means the builder is the unqualified
 * Retrofit.Builder binding, not one of the qualified builders. The static proxy does the same with
 * a builder the caller holds.
 */
package com.beltenix.paditraining.di;

import com.beltenix.paditraining.api.Swapi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSwagApiFactory implements Factory<Swapi> {
  public final AppModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AppModule_ProvideSwagApiFactory(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Swapi get() {
    // Each call looks up the provider again and reruns the module method. A null result throws
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        module.provideSwagApi(retrofitBuilderProvider.get()));
  }

  public static AppModule_ProvideSwagApiFactory create(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AppModule_ProvideSwagApiFactory(module, retrofitBuilderProvider);
  }

  /** Proxies {@link AppModule#provideSwagApi(Retrofit.Builder)}. */
  public static Swapi provideSwagApi(AppModule instance, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwagApi(retrofitBuilder));
  }
}
