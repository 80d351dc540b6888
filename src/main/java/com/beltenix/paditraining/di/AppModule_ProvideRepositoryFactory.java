/*
 * Builds a Repository by passing AppModule.provideRepository an Android Context, AppExecutors,
 * five API clients (Swapi, LearningApi, OfflineLearningApi, TranslationApi, UtilsApi), a Storage
 * and a NetworkHandler. The collaborators are held as providers and resolved only when get() runs,
 * so constructing this factory creates none of them. Callers create it with create() or the
 * constructor and then call get(). The static proxy takes already-built instances instead of
 * providers and applies the same null check.
 */
package com.beltenix.paditraining.di;

import android.content.Context;

import com.beltenix.paditraining.AppExecutors;
import com.beltenix.paditraining.api.LearningApi;
import com.beltenix.paditraining.api.OfflineLearningApi;
import com.beltenix.paditraining.api.Swapi;
import com.beltenix.paditraining.api.TranslationApi;
import com.beltenix.paditraining.api.UtilsApi;
import com.beltenix.paditraining.platform.NetworkHandler;
import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.repository.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRepositoryFactory implements Factory<Repository> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  public final Provider<Swapi> swapiProvider;

  public final Provider<LearningApi> learningApiProvider;

  public final Provider<OfflineLearningApi> offlineLearningApiProvider;

  public final Provider<TranslationApi> translationApiProvider;

  public final Provider<UtilsApi> utilsApiProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<NetworkHandler> networkHandlerProvider;

  /**
   * The constructor only stores the providers and invokes none of them, so a failing provider
   * shows up only when get() runs.
   */
  public AppModule_ProvideRepositoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<Swapi> swapiProvider,
      Provider<LearningApi> learningApiProvider,
      Provider<OfflineLearningApi> offlineLearningApiProvider,
      Provider<TranslationApi> translationApiProvider,
      Provider<UtilsApi> utilsApiProvider,
      Provider<Storage> storageProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.swapiProvider = swapiProvider;
    this.learningApiProvider = learningApiProvider;
    this.offlineLearningApiProvider = offlineLearningApiProvider;
    this.translationApiProvider = translationApiProvider;
    this.utilsApiProvider = utilsApiProvider;
    this.storageProvider = storageProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public Repository get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // context, executors, Swapi, LearningApi, OfflineLearningApi, TranslationApi, UtilsApi,
    // Storage, NetworkHandler. If one throws, the later ones are never called and
    // provideRepository is not reached. Nothing is cached here, so each get() resolves all nine
    // again and calls provideRepository anew. A null result makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideRepository(
            contextProvider.get(),
            appExecutorsProvider.get(),
            swapiProvider.get(),
            learningApiProvider.get(),
            offlineLearningApiProvider.get(),
            translationApiProvider.get(),
            utilsApiProvider.get(),
            storageProvider.get(),
            networkHandlerProvider.get()));
  }

  /**
   * This static entry point is equivalent to the constructor and takes the same ten arguments in
   * the same order.
   */
  public static AppModule_ProvideRepositoryFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<Swapi> swapiProvider,
      Provider<LearningApi> learningApiProvider,
      Provider<OfflineLearningApi> offlineLearningApiProvider,
      Provider<TranslationApi> translationApiProvider,
      Provider<UtilsApi> utilsApiProvider,
      Provider<Storage> storageProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new AppModule_ProvideRepositoryFactory(
        module,
        contextProvider,
        appExecutorsProvider,
        swapiProvider,
        learningApiProvider,
        offlineLearningApiProvider,
        translationApiProvider,
        utilsApiProvider,
        storageProvider,
        networkHandlerProvider);
  }

  /**
   * Proxies {@link AppModule#provideRepository(Context, AppExecutors, Swapi, LearningApi,
   * OfflineLearningApi, TranslationApi, UtilsApi, Storage, NetworkHandler)}.
   */
  public static Repository provideRepository(
      AppModule instance,
      Context context,
      AppExecutors executor,
      Swapi swapi,
      LearningApi learningApi,
      OfflineLearningApi offlineLearningApi,
      TranslationApi translationApi,
      UtilsApi utilsApi,
      Storage storage,
      NetworkHandler networkHandler) {
    // Used when the caller already holds all nine collaborators: no provider is involved, but the
    // module's result is still checked for null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository(
            context,
            executor,
            swapi,
            learningApi,
            offlineLearningApi,
            translationApi,
            utilsApi,
            storage,
            networkHandler));
  }
}
