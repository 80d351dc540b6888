/*
 * Supplies TokenInterceptor instances for Dagger. create() wraps three providers, and each get()
 * resolves a Context, a Swapi and a Storage from them in that order. It then passes them to
 * newInstance, which always constructs a new interceptor.
 */
package com.beltenix.paditraining.api.interceptor;

import android.content.Context;

import com.beltenix.paditraining.api.Swapi;
import com.beltenix.paditraining.repository.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  public final Provider<Context> contextProvider;

  public final Provider<Swapi> swapiProvider;

  public final Provider<Storage> storageProvider;

  public TokenInterceptor_Factory(Provider<Context> contextProvider, Provider<Swapi> swapiProvider,
      Provider<Storage> storageProvider) {
    this.contextProvider = contextProvider;
    this.swapiProvider = swapiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(contextProvider.get(), swapiProvider.get(), storageProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<Swapi> swapiProvider, Provider<Storage> storageProvider) {
    return new TokenInterceptor_Factory(contextProvider, swapiProvider, storageProvider);
  }

  // This static entry point skips the providers. Its argument order must match the
  // TokenInterceptor constructor, so adding a dependency means changing this method, the fields,
  // the constructor and create() together.
  public static TokenInterceptor newInstance(Context context, Swapi swapi, Storage storage) {
    return new TokenInterceptor(context, swapi, storage);
  }
}
