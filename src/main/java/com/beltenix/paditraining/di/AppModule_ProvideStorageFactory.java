/*
 * Supplies the Storage by passing a SharedPreferences and a Gson to AppModule.provideStorage, each
 * taken from its provider when get() runs. The SharedPreferences input is the type that
 * AppModule_ProvideSharedPreferencesFactory produces. Callers use create() or the constructor and
 * then get(). The static proxy skips the providers when both objects are already at hand.
 */
package com.beltenix.paditraining.di;

import android.content.SharedPreferences;

import com.beltenix.paditraining.repository.Storage;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideStorageFactory implements Factory<Storage> {
  public final AppModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public AppModule_ProvideStorageFactory(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Storage get() {
    // Because arguments evaluate left to right, the preferences are resolved before Gson. No
    // result is kept, and a null from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideStorage(sharedPreferencesProvider.get(), gsonProvider.get()));
  }

  public static AppModule_ProvideStorageFactory create(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideStorageFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Proxies {@link AppModule#provideStorage(SharedPreferences, Gson)}.
   */
  public static Storage provideStorage(
      AppModule instance, SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(sharedPreferences, gson));
  }
}
