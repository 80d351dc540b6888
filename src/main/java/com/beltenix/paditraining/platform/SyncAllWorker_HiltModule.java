/*
 * Hilt module in the singleton component that adds SyncAllWorker's assisted factory to a map of
 * worker factories.
 */
package com.beltenix.paditraining.platform;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SyncAllWorker.class
)
public interface SyncAllWorker_HiltModule {
  /**
   * The map key is SyncAllWorker's fully qualified class name as a string, so a lookup by that
   * worker class name finds this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.beltenix.paditraining.platform.SyncAllWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncAllWorker_AssistedFactory factory);
}
