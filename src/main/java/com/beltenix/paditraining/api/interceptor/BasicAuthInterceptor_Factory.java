/*
 * Builds BasicAuthInterceptor instances for Dagger. get() pulls a Storage from the held provider
 * and hands it to newInstance, so each call asks the provider again and constructs a new
 * interceptor.
 */
package com.beltenix.paditraining.api.interceptor;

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
public final class BasicAuthInterceptor_Factory implements Factory<BasicAuthInterceptor> {
  // This provider is asked once per get() call; whether it returns the same Storage each time is
  // up to the provider.
  public final Provider<Storage> storageProvider;

  public BasicAuthInterceptor_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public BasicAuthInterceptor get() {
    return newInstance(storageProvider.get());
  }

  public static BasicAuthInterceptor_Factory create(Provider<Storage> storageProvider) {
    return new BasicAuthInterceptor_Factory(storageProvider);
  }

  public static BasicAuthInterceptor newInstance(Storage storage) {
    return new BasicAuthInterceptor(storage);
  }
}
