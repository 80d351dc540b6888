/*
 * Holds one asset's fields as received; size, url, archive, registration and SCORM version may be
 * null.
 */
package com.beltenix.paditraining.api.response

data class AssetResponse(
    val title: String,
    val isLocked: Boolean,
    val fileExtension: String,
    val sortOrder: Int,
    val size: String?,
    val url: String?,
    val status: String,
    val downloadArchive: String?,
    val registration: String?,
    val scormVersion: String?
)
