/*
 * Dagger factory for RepositoryIpm. It holds nine providers covering Context, executors, several
 * APIs, storage and network state. The constructor and create only store the providers. Each call
 * to get pulls one value from every provider and passes them, in constructor order, to
 * newInstance, which builds the repository. Its scope metadata is empty, so the factory marks no
 * scope.
 */
package com.beltenix.paditraining.repository;

import android.content.Context;

import com.beltenix.paditraining.AppExecutors;
import com.beltenix.paditraining.api.LearningApi;
import com.beltenix.paditraining.api.OfflineLearningApi;
import com.beltenix.paditraining.api.Swapi;
import com.beltenix.paditraining.api.TranslationApi;
import com.beltenix.paditraining.api.UtilsApi;
import com.beltenix.paditraining.platform.NetworkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryIpm_Factory implements Factory<RepositoryIpm> {
  /**
   * Each field is kept unresolved until get runs. A change to RepositoryIpm's constructor needs a
   * matching field, constructor argument and get argument here.
   */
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
   * Stores the providers without calling any of them, so building this factory never builds the
   * repository's dependencies.
   */
  public RepositoryIpm_Factory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Swapi> swapiProvider,
      Provider<LearningApi> learningApiProvider,
      Provider<OfflineLearningApi> offlineLearningApiProvider,
      Provider<TranslationApi> translationApiProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<Storage> storageProvider, Provider<NetworkHandler> networkHandlerProvider) {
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

  /**
   * Resolves all nine providers on each call and builds a new RepositoryIpm. Scoped providers give
   * shared instances, and unscoped ones give a new instance each time.
   */
  @Override
  public RepositoryIpm get() {
    return newInstance(contextProvider.get(), appExecutorsProvider.get(), swapiProvider.get(), learningApiProvider.get(), offlineLearningApiProvider.get(), translationApiProvider.get(), utilsApiProvider.get(), storageProvider.get(), networkHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it exists so callers can build the factory
   * without using new.
   */
  public static RepositoryIpm_Factory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Swapi> swapiProvider,
      Provider<LearningApi> learningApiProvider,
      Provider<OfflineLearningApi> offlineLearningApiProvider,
      Provider<TranslationApi> translationApiProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<Storage> storageProvider, Provider<NetworkHandler> networkHandlerProvider) {
    return new RepositoryIpm_Factory(contextProvider, appExecutorsProvider, swapiProvider, learningApiProvider, offlineLearningApiProvider, translationApiProvider, utilsApiProvider, storageProvider, networkHandlerProvider);
  }

  /**
   * Builds the repository directly from ready values without any providers. Argument order must
   * match RepositoryIpm's constructor exactly, since several parameters are API types that are
   * easy to swap.
   */
  public static RepositoryIpm newInstance(Context context, AppExecutors appExecutors, Swapi swapi,
      LearningApi learningApi, OfflineLearningApi offlineLearningApi,
      TranslationApi translationApi, UtilsApi utilsApi, Storage storage,
      NetworkHandler networkHandler) {
    return new RepositoryIpm(context, appExecutors, swapi, learningApi, offlineLearningApi, translationApi, utilsApi, storage, networkHandler);
  }
}
