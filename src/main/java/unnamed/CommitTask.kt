package unnamed

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.beltenix.paditraining.db.ActivityEntity
import com.beltenix.paditraining.platform.DownloadCompletionTask
import com.beltenix.paditraining.platform.DownloadErrorHandler
import com.beltenix.paditraining.platform.DownloadService
import com.beltenix.paditraining.platform.ProgressUpdateListener
import com.beltenix.paditraining.platform.RecordActivityUtils
import com.beltenix.paditraining.platform.SyncAllWorker
import com.beltenix.paditraining.ui.scorm.SCORMFragment
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.MessageEvent
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Background work of two kinds, by constructor: downloading an asset's file for DownloadService, or recording a
 * SCORM commit of the player.
 */
class CommitTask private constructor(private val work: () -> Unit) : Runnable {

    /**
     * Downloads [fileUrl] into the cache folder under the last part of its path (a partial file left there is
     * resumed), reporting progress, errors and completion for [asset].
     */
    constructor(
        fileUrl: String,
        service: DownloadService,
        asset: Asset,
        packageId: String?,
        culture: String?,
        platform: String?
    ) : this({
        val fileName = fileUrl.substringBefore('?').substringAfterLast('/')
        val filePath = File(service.cacheDir, fileName).path
        service.downloadFile(
            fileUrl,
            filePath,
            ProgressUpdateListener(asset, packageId, culture, platform),
            DownloadErrorHandler(asset, packageId, culture, platform, service),
            DownloadCompletionTask(asset, filePath, service, fileName, packageId, culture, platform)
        )
    })

    /**
     * Keeps the commit in the database until it is sent, marks the asset with the status the payload gives, tells
     * the screens, and asks SyncAllWorker to send what is recorded.
     */
    constructor(
        payload: String,
        registrationID: String,
        fragment: SCORMFragment,
        courseID: String,
        culture: String,
        platform: String
    ) : this({
        // The status is read once, so the stored record, the asset and the event all carry the
        // same one.
        val status = RecordActivityUtils.getStatus(payload)
        // Inserted first, so the commit is kept even if a later step throws.
        fragment.insertActivity(ActivityEntity(registrationID, platform, payload))
        fragment.updateAssetStatus(courseID, culture, registrationID, status)
        EventBus.getDefault().post(MessageEvent(registrationID, status))
        // A detached fragment has no context; then no sync is enqueued and the commit stays stored
        // unsent.
        fragment.context?.let {
            WorkManager.getInstance(it.applicationContext).enqueue(OneTimeWorkRequestBuilder<SyncAllWorker>().build())
        }
    })

    /**
     * The work runs on whatever thread executes this Runnable; nothing here switches threads.
     */
    override fun run() = work()
}
