/*
 * Dagger members injector that fills PadiTrainingApplication's storage, gson and workerFactory
 * fields. It holds one provider per field; injectMembers pulls a value from each, storage first,
 * then Gson, then the worker factory, and passes each to the static setter for that field. create
 * and the static setters are the entry points for generated component code.
 */
package com.beltenix.paditraining;

import androidx.hilt.work.HiltWorkerFactory;

import com.beltenix.paditraining.repository.Storage;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PadiTrainingApplication_MembersInjector implements MembersInjector<PadiTrainingApplication> {
  public final Provider<Storage> storageProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public PadiTrainingApplication_MembersInjector(Provider<Storage> storageProvider,
      Provider<Gson> gsonProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.storageProvider = storageProvider;
    this.gsonProvider = gsonProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<PadiTrainingApplication> create(
      Provider<Storage> storageProvider, Provider<Gson> gsonProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new PadiTrainingApplication_MembersInjector(storageProvider, gsonProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(PadiTrainingApplication instance) {
    // Values are requested here, at injection time, rather than when the injector is constructed.
    injectStorage(instance, storageProvider.get());
    injectGson(instance, gsonProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.beltenix.paditraining.PadiTrainingApplication.storage")
  public static void injectStorage(PadiTrainingApplication instance, Storage storage) {
    // A direct field write, so storage, gson and workerFactory must not be private in
    // PadiTrainingApplication.
    instance.storage = storage;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.PadiTrainingApplication.gson")
  public static void injectGson(PadiTrainingApplication instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.PadiTrainingApplication.workerFactory")
  public static void injectWorkerFactory(PadiTrainingApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
