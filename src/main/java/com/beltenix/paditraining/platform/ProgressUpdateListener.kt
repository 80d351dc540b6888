/*
 * Limits progress events. A DownloadAssetEvent is posted only when progress has risen at least two
 * points above the value last stored on the asset.
 */
package com.beltenix.paditraining.platform

import com.beltenix.paditraining.platform.DownloadService.Companion.STATUS_OK
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.DownloadAssetEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ProgressUpdateListener(private val asset: Asset, private val packageId: String?, private val culture: String?, private val platform: String?): (Float) -> Unit {

    override fun invoke(progress: Float) {
        // With 10 stored, an update of 11.5 is dropped, and 12 posts and becomes the new baseline.
        if (progress - asset.downloadProgress >= DownloadService.INTERVAL_DOWNLOAD_PERCENTAGE) {
            Timber.d("update progress $progress")
            asset.downloadProgress = progress
            EventBus.getDefault().post(DownloadAssetEvent(packageId, culture, platform, asset, STATUS_OK))
        }
    }

}
