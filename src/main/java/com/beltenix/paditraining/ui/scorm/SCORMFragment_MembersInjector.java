/*
 * Fills the injectable fields of a SCORMFragment. Six providers are captured when the injector is
 * built, and injectMembers takes one value from each and writes it into the fragment. The network
 * handler is set through BaseFragment's injector, while the other five are set by the static
 * helpers here, which assign the matching fields directly. Each static helper can also be called
 * on its own to set a single field.
 */
package com.beltenix.paditraining.ui.scorm;

import com.beltenix.paditraining.FileHelper;
import com.beltenix.paditraining.api.OfflineLearningApi;
import com.beltenix.paditraining.db.AppDataBase;
import com.beltenix.paditraining.platform.NetworkHandler;
import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.repository.Storage;
import com.beltenix.paditraining.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SCORMFragment_MembersInjector implements MembersInjector<SCORMFragment> {
  public final Provider<NetworkHandler> networkHandlerProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<OfflineLearningApi> offlineLearningApiProvider;

  public final Provider<AppDataBase> appDataBaseProvider;

  public SCORMFragment_MembersInjector(Provider<NetworkHandler> networkHandlerProvider,
      Provider<Repository> repositoryProvider, Provider<Storage> storageProvider,
      Provider<FileHelper> fileHelperProvider, Provider<OfflineLearningApi> offlineLearningApiProvider,
      Provider<AppDataBase> appDataBaseProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.offlineLearningApiProvider = offlineLearningApiProvider;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  /**
   * Static entry point for building the injector; it only calls the constructor with the same six
   * providers in the same order.
   */
  public static MembersInjector<SCORMFragment> create(
      Provider<NetworkHandler> networkHandlerProvider, Provider<Repository> repositoryProvider,
      Provider<Storage> storageProvider, Provider<FileHelper> fileHelperProvider,
      Provider<OfflineLearningApi> offlineLearningApiProvider,
      Provider<AppDataBase> appDataBaseProvider) {
    return new SCORMFragment_MembersInjector(networkHandlerProvider, repositoryProvider, storageProvider, fileHelperProvider, offlineLearningApiProvider, appDataBaseProvider);
  }

  @Override
  public void injectMembers(SCORMFragment instance) {
    // The base-class field is set first, then the remaining fields in the order of the provider
    // fields. Each provider is asked once per call, so injecting the same fragment twice takes new
    // values from any unscoped binding and overwrites the fields.
    BaseFragment_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectStorage(instance, storageProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
    injectOfflineLearningApi(instance, offlineLearningApiProvider.get());
    injectAppDataBase(instance, appDataBaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field name. The assignment is a plain field write
   * with no reflection, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.beltenix.paditraining.ui.scorm.SCORMFragment.repository")
  public static void injectRepository(SCORMFragment instance, Repository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.scorm.SCORMFragment.storage")
  public static void injectStorage(SCORMFragment instance, Storage storage) {
    instance.storage = storage;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.scorm.SCORMFragment.fileHelper")
  public static void injectFileHelper(SCORMFragment instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.scorm.SCORMFragment.offlineLearningApi")
  public static void injectOfflineLearningApi(SCORMFragment instance,
      OfflineLearningApi offlineLearningApi) {
    instance.offlineLearningApi = offlineLearningApi;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.scorm.SCORMFragment.appDataBase")
  public static void injectAppDataBase(SCORMFragment instance, AppDataBase appDataBase) {
    instance.appDataBase = appDataBase;
  }
}
