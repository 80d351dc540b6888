/*
 * Immutable event value describing one download: package, culture, platform, asset, an integer
 * status and a message that defaults to empty.
 */
package com.beltenix.paditraining.vo

data class DownloadAssetEvent(
    val packageID: String?,
    val culture: String?,
    val platform: String?,
    val asset: Asset?,
    val status: Int,
    val message: String? = ""
)
