/*
 * Dagger factory that builds a FileHelper from a Storage supplied by a provider. get asks the
 * provider for a Storage on every call and hands it to newInstance, so each call yields a new
 * FileHelper; create and newInstance let generated component code use the factory without calling
 * its constructor.
 */
package com.beltenix.paditraining;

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
    "rawtypes"
})
public final class FileHelper_Factory implements Factory<FileHelper> {
  public final Provider<Storage> storageProvider;

  public FileHelper_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FileHelper get() {
    return newInstance(storageProvider.get());
  }

  public static FileHelper_Factory create(Provider<Storage> storageProvider) {
    return new FileHelper_Factory(storageProvider);
  }

  public static FileHelper newInstance(Storage storage) {
    return new FileHelper(storage);
  }
}
