/*
 * Supplies the UtilsApi by handing a Retrofit.Builder to AppModule.provideUtilsApi, fetching it
 * from its provider when get() runs. As the empty qualifier metadata shows, it takes the
 * unqualified builder, like the Swapi factory. Callers use create() or the constructor and then
 * get(). The static proxy serves a caller that already holds a builder.
 */
package com.beltenix.paditraining.di;

import com.beltenix.paditraining.api.UtilsApi;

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
public final class AppModule_ProvideUtilsApiFactory implements Factory<UtilsApi> {
  public final AppModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AppModule_ProvideUtilsApiFactory(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UtilsApi get() {
    // Each call repeats the lookup and the module call, and a null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideUtilsApi(retrofitBuilderProvider.get()));
  }

  public static AppModule_ProvideUtilsApiFactory create(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AppModule_ProvideUtilsApiFactory(module, retrofitBuilderProvider);
  }

  /** Proxies {@link AppModule#provideUtilsApi(Retrofit.Builder)}. */
  public static UtilsApi provideUtilsApi(AppModule instance, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilsApi(retrofitBuilder));
  }
}
