/*
 * Builds LoginViewModel instances. The constructor and create only store four providers, and
 * nothing is resolved until get runs. get then pulls one value from each provider and passes them
 * to newInstance, which calls the LoginViewModel constructor with the repository, storage, shared
 * preferences and file helper in that order. Each get call returns a new view model.
 */
package com.beltenix.paditraining.ui.login;

import android.content.SharedPreferences;

import com.beltenix.paditraining.FileHelper;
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * All four providers are asked again on every get, so whether view models share a dependency
   * depends on how each provider is scoped.
   */
  public final Provider<Repository> repositoryProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public LoginViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get(), storageProvider.get(), sharedPreferencesProvider.get(), fileHelperProvider.get());
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static LoginViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new LoginViewModel_Factory(repositoryProvider, storageProvider, sharedPreferencesProvider, fileHelperProvider);
  }

  /**
   * Builds a view model directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static LoginViewModel newInstance(Repository repository, Storage storage,
      SharedPreferences sharedPreferences, FileHelper fileHelper) {
    return new LoginViewModel(repository, storage, sharedPreferences, fileHelper);
  }
}
