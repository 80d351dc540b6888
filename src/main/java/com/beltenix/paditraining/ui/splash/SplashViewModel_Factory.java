/*
 * Dagger factory that creates SplashViewModel instances from a Storage provider and a Repository
 * provider.
 */
package com.beltenix.paditraining.ui.splash;

import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.repository.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<Storage> storageProvider;

  public final Provider<Repository> repositoryProvider;

  public SplashViewModel_Factory(Provider<Storage> storageProvider,
      Provider<Repository> repositoryProvider) {
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Asks each provider for a value on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(storageProvider.get(), repositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Storage> storageProvider,
      Provider<Repository> repositoryProvider) {
    return new SplashViewModel_Factory(storageProvider, repositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static SplashViewModel newInstance(Storage storage, Repository repository) {
    return new SplashViewModel(storage, repository);
  }
}
