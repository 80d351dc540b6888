/*
 * Runs as a WorkManager job, built through Hilt assisted injection, that uploads every stored
 * activity record and deletes each one the server accepted. Records whose platform is "KD7" have
 * their status, time and score read from their JSON and sent through the API. Every other record
 * is posted whole to the PLP endpoint. Records that fail or are skipped stay in the database for a
 * later run.
 */
package com.beltenix.paditraining.platform

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.beltenix.paditraining.api.OfflineLearningApi
import com.beltenix.paditraining.db.ActivityEntity
import com.beltenix.paditraining.db.AppDataBase
import com.beltenix.paditraining.util.PayloadUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class SyncAllWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val networkHandler: NetworkHandler,
    val appDataBase: AppDataBase,
    val offlineLearningApi: OfflineLearningApi
) : Worker(appContext, workerParams) {

    /**
     * Deleting the row is what stops the record from being sent again on the next run.
     */
    fun deleteEntity(activityEntity: ActivityEntity) {
        Timber.d("Delete $activityEntity")
        appDataBase.activityDao().delete(activityEntity)
    }

    override fun doWork(): Result {
        // Network availability is checked again for each record, so losing the connection skips
        // the rest rather than ending the loop.
        appDataBase.activityDao().getAll().forEach { activityEntity ->
            if (networkHandler.isNetworkAvailable()) {
                if (activityEntity.platform == "KD7") {
                    val rawStatus = PayloadUtils.getRawStatus(activityEntity.json)
                    val totalTime = PayloadUtils.getTotalTime(activityEntity.json)
                    val score = PayloadUtils.getScore(activityEntity.json)
                    val result = RecordActivityUtils.recordActivityNetworkKD7(offlineLearningApi, activityEntity.id, rawStatus, totalTime, score)
                    if( result) deleteEntity(activityEntity)
                } else {
                    val result = RecordActivityUtils.recordActivityNetworkPLP(activityEntity)
                    if (result) deleteEntity(activityEntity)
                }

            }

        }
        // Success is returned even when records failed or were skipped, so WorkManager does not
        // retry this run.
        return Result.success()
    }

}
