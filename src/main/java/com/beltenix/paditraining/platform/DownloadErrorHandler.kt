/*
 * Handles a failed download. It clears the asset's download flags, progress and path, and turns
 * the exception into a status code. It then posts that status with an empty message and persists
 * the reset asset through the service's file helper.
 */
package com.beltenix.paditraining.platform

import com.beltenix.paditraining.platform.DownloadService.Companion.STATUS_FILE_NOT_FOUND
import com.beltenix.paditraining.platform.DownloadService.Companion.STATUS_NETWORK_INTERUPTED
import com.beltenix.paditraining.platform.DownloadService.Companion.STATUS_UNKNOWN_ERROR
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.DownloadAssetEvent
import java.io.FileNotFoundException
import java.net.SocketException
import java.net.UnknownHostException
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class DownloadErrorHandler(private val asset: Asset, private val packageId: String?, private val culture: String?, private val platform: String?, private val service: DownloadService) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        Timber.d("DownloadService error: ${exception.message}${asset.title}")
        asset.download = false
        asset.isDownloading = false
        asset.downloadProgress = 0f
        asset.path = ""

        // For example, a DNS failure (UnknownHostException) counts as a network interruption. Any
        // other type, including the plain "unknown issue" exception from downloadFile, maps to
        // STATUS_UNKNOWN_ERROR.
        val status = when (exception) {
            is FileNotFoundException -> STATUS_FILE_NOT_FOUND
            is SocketException -> STATUS_NETWORK_INTERUPTED
            is UnknownHostException -> STATUS_NETWORK_INTERUPTED
            else -> STATUS_UNKNOWN_ERROR
        }

        EventBus.getDefault().post(DownloadAssetEvent(packageId, culture, platform, asset, status, ""))
        this.service.fileHelper.updateAssetLocal(asset)
    }

}
