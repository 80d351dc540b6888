/*
 * Builds SyncAllWorker by combining two runtime arguments with three injected dependencies. It
 * does not implement Factory, because the Context and WorkerParameters are only known when a
 * worker is created.
 */
package com.beltenix.paditraining.platform;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.beltenix.paditraining.api.OfflineLearningApi;
import com.beltenix.paditraining.db.AppDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SyncAllWorker_Factory {
  /**
   * Providers are called only inside get, so the network handler, database and API are fetched
   * separately for each worker.
   */
  public final Provider<NetworkHandler> networkHandlerProvider;

  public final Provider<AppDataBase> appDataBaseProvider;

  public final Provider<OfflineLearningApi> offlineLearningApiProvider;

  public SyncAllWorker_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<OfflineLearningApi> offlineLearningApiProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.appDataBaseProvider = appDataBaseProvider;
    this.offlineLearningApiProvider = offlineLearningApiProvider;
  }

  /**
   * Each call builds a new worker and pulls fresh values from all three providers in the order
   * network handler, database, API.
   */
  public SyncAllWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, networkHandlerProvider.get(), appDataBaseProvider.get(), offlineLearningApiProvider.get());
  }

  public static SyncAllWorker_Factory create(Provider<NetworkHandler> networkHandlerProvider,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<OfflineLearningApi> offlineLearningApiProvider) {
    return new SyncAllWorker_Factory(networkHandlerProvider, appDataBaseProvider, offlineLearningApiProvider);
  }

  /**
   * The argument order must match SyncAllWorker's constructor: context, params, then the three
   * dependencies.
   */
  public static SyncAllWorker newInstance(Context context, WorkerParameters params,
      NetworkHandler networkHandler, AppDataBase appDataBase, OfflineLearningApi offlineLearningApi) {
    return new SyncAllWorker(context, params, networkHandler, appDataBase, offlineLearningApi);
  }
}
