/*
 * Dagger members injector for DownloadService. It holds three providers and, on injectMembers,
 * pulls one value from each and writes it into the matching field of the service. The static
 * setters let generated code set a single field directly.
 */
package com.beltenix.paditraining.platform;

import com.beltenix.paditraining.FileHelper;
import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.repository.Storage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  /**
   * Providers are stored without being called, so nothing is built until injectMembers runs.
   */
  public final Provider<Repository> repositoryProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public DownloadService_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider, Provider<FileHelper> fileHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider, Provider<FileHelper> fileHelperProvider) {
    return new DownloadService_MembersInjector(repositoryProvider, storageProvider, fileHelperProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    injectRepository(instance, repositoryProvider.get());
    injectStorage(instance, storageProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * Writes straight to the service's field, so that field must be visible from this package.
   */
  @InjectedFieldSignature("com.beltenix.paditraining.platform.DownloadService.repository")
  public static void injectRepository(DownloadService instance, Repository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.platform.DownloadService.storage")
  public static void injectStorage(DownloadService instance, Storage storage) {
    instance.storage = storage;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.platform.DownloadService.fileHelper")
  public static void injectFileHelper(DownloadService instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}
