/*
 * Assisted factory interface that lets Hilt's worker factory create SyncAllWorker instances.
 */
package com.beltenix.paditraining.platform;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncAllWorker_AssistedFactory extends WorkerAssistedFactory<SyncAllWorker> {
}
