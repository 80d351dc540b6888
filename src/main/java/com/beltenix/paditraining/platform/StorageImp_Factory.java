/*
 * Dagger factory for StorageImp, built from SharedPreferences and Gson. Its scope metadata is
 * empty, so the factory marks no scope.
 */
package com.beltenix.paditraining.platform;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageImp_Factory implements Factory<StorageImp> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Gson> gsonProvider;

  public StorageImp_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Takes preferences first and then Gson from their providers and builds a new StorageImp on each
   * call.
   */
  @Override
  public StorageImp get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static StorageImp_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new StorageImp_Factory(preferencesProvider, gsonProvider);
  }

  public static StorageImp newInstance(SharedPreferences preferences, Gson gson) {
    return new StorageImp(preferences, gson);
  }
}
