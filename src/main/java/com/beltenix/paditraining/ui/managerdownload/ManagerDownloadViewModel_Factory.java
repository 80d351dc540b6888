/*
 * Builds ManagerDownloadViewModel instances for Dagger by taking a Storage and a FileHelper from
 * their providers on each request and passing both to the view model's constructor. Callers either
 * keep a factory made by create and call get, or call newInstance directly when they already hold
 * both dependencies.
 */
package com.beltenix.paditraining.ui.managerdownload;

import com.beltenix.paditraining.FileHelper;
import com.beltenix.paditraining.repository.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerDownloadViewModel_Factory implements Factory<ManagerDownloadViewModel> {
  public final Provider<Storage> storageProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public ManagerDownloadViewModel_Factory(Provider<Storage> storageProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.storageProvider = storageProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public ManagerDownloadViewModel get() {
    // Both providers are asked on every call, so the view model gets whatever instances their
    // bindings hand out, passed in constructor order: storage, then fileHelper.
    return newInstance(storageProvider.get(), fileHelperProvider.get());
  }

  public static ManagerDownloadViewModel_Factory create(Provider<Storage> storageProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new ManagerDownloadViewModel_Factory(storageProvider, fileHelperProvider);
  }

  public static ManagerDownloadViewModel newInstance(Storage storage, FileHelper fileHelper) {
    return new ManagerDownloadViewModel(storage, fileHelper);
  }
}
