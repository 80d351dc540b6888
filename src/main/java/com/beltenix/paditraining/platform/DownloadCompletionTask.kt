/*
 * Finishes a download that has already been written to filePath. It first marks the asset as no
 * longer downloading and resets its progress. A zip is unpacked into a folder under the service's
 * "zip" directory, and any other file is copied there. Either way, asset.path is set, a
 * DownloadAssetEvent is posted, and the asset is saved to the download manager. The local asset
 * record is updated on every path, including a failed unzip.
 */
package com.beltenix.paditraining.platform

import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.platform.DownloadService.Companion.STATUS_NOT_OK
import com.beltenix.paditraining.platform.DownloadService.Companion.STATUS_OK
import com.beltenix.paditraining.platform.DownloadService.Companion.STATUS_SUCCESSFUL
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.DownloadAssetEvent
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class DownloadCompletionTask(
    private val asset: Asset,
    private val filePath: String,
    private val service: DownloadService,
    private val fileName: String,
    private val packageId: String?,
    private val culture: String?,
    private val platform: String?
) : () -> Unit {

    override fun invoke() {
        asset.isDownloading = false
        asset.download = true
        asset.downloadProgress = 0f

        // The branch is chosen by filePath's extension, but fileName must also contain ".zip".
        // Otherwise lastIndexOf returns -1 and substring throws.
        if (filePath.endsWith(".zip")) { // 1. unzip file
            val zipFile = File(filePath)
            val zipDirectory = File(service.filesDir, "zip")
            // The folder name is fileName without its extension, e.g. "lesson.zip" gives "lesson".
            val unzipPath = fileName.substring(0, fileName.lastIndexOf(".zip"))
            val unzipFile = File(zipDirectory, unzipPath)

            val res = Utils.unzip(zipFile, unzipFile)

            if (res) {
                asset.download = true
                asset.path = unzipFile.path
                // The zip is deleted only after a successful unzip, so a failed one leaves it on
                // disk.
                zipFile.delete() // delete zip file

                // An unzipped asset reports STATUS_SUCCESSFUL, while a copied file reports
                // STATUS_OK.
                EventBus.getDefault().post(DownloadAssetEvent(packageId, culture, platform, asset, STATUS_SUCCESSFUL))
                service.fileHelper.saveToDownloadManager(asset)

            } else {
                asset.download = false
                // An empty path keeps a half-unpacked folder from being treated as the asset's
                // local copy.
                asset.path = ""

                EventBus.getDefault().post(
                    DownloadAssetEvent(
                        packageId,
                        culture,
                        platform,
                        asset,
                        STATUS_NOT_OK,
                        "unzip error"
                    )
                )
            }

        } else { // 2. copy file to correct directory
            Timber.d("fileName: $fileName")
            val srcFile = File(filePath)
            val zipDirectory = File(service.filesDir, "zip")
            val fileDestination = File(zipDirectory, fileName)

            fileDestination.createNewFile()

            // REPLACE_EXISTING overwrites an earlier copy, and the source file at filePath is left
            // in place.
            Files.copy(
                srcFile.toPath(),
                fileDestination.toPath(),
                StandardCopyOption.REPLACE_EXISTING
            )

            asset.download = true
            asset.path = fileDestination.path

            EventBus.getDefault().post(DownloadAssetEvent(packageId, culture, platform, asset, STATUS_OK))

            service.fileHelper.saveToDownloadManager(asset)
        }

        // This runs after both branches, so a failed unzip is also persisted with download set to
        // false.
        service.fileHelper.updateAssetLocal(asset)
    }

}
