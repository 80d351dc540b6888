package com.beltenix.paditraining.platform

import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.beltenix.paditraining.FileHelper
import com.beltenix.paditraining.repository.Repository
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.DownloadAssetEvent
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import unnamed.CommitTask

@AndroidEntryPoint
class DownloadService : Hilt_DownloadService() {

    companion object {
        /**
         * Progress must rise by at least this many percentage points before a new event is posted,
         * e.g. 2.0 to 4.0 posts, 2.0 to 3.5 does not.
         */
        const val INTERVAL_DOWNLOAD_PERCENTAGE = 2f
        const val REQUEST_PROPERTY_RANGE = "Range"
        const val ACTION = "com.beltenix.paditraining.DownloadService" // action of this service
        const val PACKAGE_ID = "PACKAGE_ID"
        const val CULTURE = "CULTURE"
        const val PLATFORM = "PLATFORM"
        const val ASSET = "ASSET" // asset
        const val MESSAGE = "MESSAGE"

        const val STATUS = "STATUS"
        const val STATUS_OK = 1 // download in progress
        const val STATUS_NOT_OK = 2
        const val STATUS_FILE_NOT_FOUND = 3 // file not exist on cloud
        const val STATUS_NETWORK_INTERUPTED = 4
        const val STATUS_UNKNOWN_ERROR = 5
        const val STATUS_SUCCESSFUL = 6 // file download successfully

        /**
         * 20 * 1024 = 20480 bytes per read.
         */
        const val BUFFER = 1024 * 20 // 20 KB

    }

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var fileHelper: FileHelper

    lateinit var executor: ThreadPoolExecutor


    /**
     * Resumes a partial file at filePath by appending; reports percent progress, then exactly one
     * of complete or error.
     */
    fun downloadFile(fileUrl: String, filePath: String, progressCallback: (Float) -> Unit, errorCallback: (Exception) -> Unit, completeCallback: () -> Unit) {

        var downloadedBytes = 0L
        var fileSize = 0L

        val inputStream = try {

            val url = URL(fileUrl)
            val connection = url.openConnection()
            val file = File(filePath)

            // a partial file already exists: ask only for the remaining bytes
            if (file.exists()) {
                // Resume offset: bytes already on disk, e.g. a 300-byte partial file gives
                // "bytes=300-", asking the server for byte 300 to the end.
                downloadedBytes = file.length()
                connection.setRequestProperty(REQUEST_PROPERTY_RANGE, "bytes=$downloadedBytes-")
            }

            connection.connect()
            // Total size is the resumed offset plus what the server reports for this response;
            // it stays -1 (unknown) when the server sends no length.
            fileSize = connection.contentLengthLong.let { if (it < 0) it else downloadedBytes + it }

            // The bytes are read from this connection, so a resumed download gets only the rest.
            connection.getInputStream()

        } catch (e: Exception) {
            errorCallback(e)
            // Nothing was written yet, so the file on disk is left as it was.
            return
        }

        try {

            inputStream.use {
                BufferedInputStream(it).use { b ->

                    FileOutputStream(filePath, downloadedBytes > 0).use { o ->

                        val buffer = ByteArray(BUFFER)
                        var read: Int

                        while (b.read(buffer, 0, BUFFER).also { r -> read = r } != -1) {

                            o.write(buffer, 0, read)
                            downloadedBytes += read
                            // Integer percent of the whole file, e.g. 500 of 2000 bytes gives
                            // 25.0; with fileSize 0 this division throws and lands in the catch
                            // below.
                            progressCallback((100 * downloadedBytes / fileSize).toFloat())
                        }

                        // A short or over-long read counts as an error even though the stream
                        // ended normally; with no length given, the end of the stream completes it.
                        if (downloadedBytes == fileSize || fileSize < 0) {
                            completeCallback()
                        } else {
                            errorCallback(Exception("unknown issue"))
                        }

                    }
                }
            }

        } catch (e: Exception) {
            // Covers read and write failures mid-stream; the partial file stays on disk for a
            // later resume.
            errorCallback(e)
        }

    }

    override fun onCreate() {
        super.onCreate()

        val numCores = Runtime.getRuntime().availableProcessors()

        // Fixed pool of twice the core count, e.g. 8 threads on 4 cores; the unbounded queue holds
        // the rest, so extra threads are never created.
        executor = ThreadPoolExecutor(
            numCores * 2,
            numCores * 2,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue()
        )

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Timber.d("onStartCommand")

        val packageId = intent?.getStringExtra(PACKAGE_ID)
        val culture = intent?.getStringExtra(CULTURE)

        var asset = intent?.let {
            // Android 13 and later take the class-typed overload; older releases use the
            // deprecated one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(ASSET, Asset::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Asset>(ASSET)
            }
        }

        val platform = intent?.getStringExtra(PLATFORM)

        // The "KD7" platform selects a different link from the asset.
        val fileUrl = asset?.getDownloadLink(platform == "KD7")

        // Rejected requests are reported on the event bus rather than started.
        if (asset == null || fileUrl == null || fileUrl.isBlank()) {
            EventBus.getDefault().post(DownloadAssetEvent(packageId, culture, platform, asset, STATUS_NOT_OK, "fileUrl is invalid"))
            return START_STICKY
        }

        // Marked and saved as downloading before the work is queued, so listeners see the state
        // with the first event.
        asset.isDownloading = true
        this.fileHelper.updateAssetLocal(asset)
        EventBus.getDefault().post(DownloadAssetEvent(packageId, culture, platform, asset, STATUS_OK))
        executor.execute(CommitTask(fileUrl, this, asset, packageId, culture, platform))

        // Asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        // Queued downloads still finish; the pool's threads end after them.
        executor.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
