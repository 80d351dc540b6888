/*
 * Implements the assisted factory by handing the runtime Context and WorkerParameters to
 * SyncAllWorker_Factory.
 */
package com.beltenix.paditraining.platform;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncAllWorker_AssistedFactory_Impl implements SyncAllWorker_AssistedFactory {
  public final SyncAllWorker_Factory delegateFactory;

  public SyncAllWorker_AssistedFactory_Impl(SyncAllWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncAllWorker create(Context context, WorkerParameters parameters) {
    // Only context and parameters come from the caller; the delegate supplies the other
    // dependencies.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncAllWorker_AssistedFactory> create(
      SyncAllWorker_Factory delegateFactory) {
    // InstanceFactory wraps one implementation object, so the provider returns that same object
    // every time.
    return InstanceFactory.create(new SyncAllWorker_AssistedFactory_Impl(delegateFactory));
  }
}
