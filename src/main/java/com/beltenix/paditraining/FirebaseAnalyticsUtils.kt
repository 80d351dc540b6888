/*
 * Sends four kinds of download-error events to Firebase Analytics. Each event carries a bundle
 * with the package id, culture and platform, and the two file-size events also carry the download
 * URL. The event names and parameter keys are fixed here, so callers supply only the values.
 */
package com.beltenix.paditraining

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseAnalyticsUtils {

    const val DOWNLOAD_FILE_SIZE_ERROR = "download_file_size_error"
    /**
     * Firebase limits event names to 40 characters. This is the longest name here, at 39
     * characters.
     */
    const val DOWNLOAD_FILE_SIZE_FILE_NOT_FOUND_ERROR =
        "download_file_size_file_not_found_error"
    const val DOWNLOADING_SCORM_ERROR = "downloading_scorm_error"
    const val DOWNLOADING_SCORM_FILE_NOT_FOUND_ERROR =
        "downloading_scorm_file_not_found_error"

    const val PARAM_PACKAGE_ID = "package_id"
    const val PARAM_CULTURE = "culture"
    const val PARAM_PLATFORM = "platform"
    const val PARAM_DOWNLOAD_URL = "download_url"

    fun logDownloadFileSizeErrorEvent(
        packageID: String?,
        culture: String,
        platform: String,
        downloadUrl: String?
    ) {
        // bundleOf stores a null packageID or downloadUrl as a null value under its key instead of
        // leaving the key out.
        Firebase.analytics.logEvent(DOWNLOAD_FILE_SIZE_ERROR, bundleOf(
            PARAM_PACKAGE_ID to packageID,
            PARAM_CULTURE to culture,
            PARAM_PLATFORM to platform,
            PARAM_DOWNLOAD_URL to downloadUrl
        ))
    }

    fun logDownloadFileSizeFileNotFoundErrorEvent(
        packageID: String?,
        culture: String,
        platform: String,
        downloadUrl: String?
    ) {
        Firebase.analytics.logEvent(DOWNLOAD_FILE_SIZE_FILE_NOT_FOUND_ERROR, bundleOf(
            PARAM_PACKAGE_ID to packageID,
            PARAM_CULTURE to culture,
            PARAM_PLATFORM to platform,
            PARAM_DOWNLOAD_URL to downloadUrl
        ))
    }

    /**
     * Unlike the file-size events, culture and platform may be null here, and no download URL is
     * sent.
     */
    fun logDownloadingSCORMErrorEvent(
        packageID: String?,
        culture: String?,
        platform: String?
    ) {
        Firebase.analytics.logEvent(DOWNLOADING_SCORM_ERROR, bundleOf(
            PARAM_PACKAGE_ID to packageID,
            PARAM_CULTURE to culture,
            PARAM_PLATFORM to platform
        ))
    }

    fun logDownloadingSCORMFileNotFoundErrorEvent(
        packageID: String?,
        culture: String?,
        platform: String?
    ) {
        Firebase.analytics.logEvent(DOWNLOADING_SCORM_FILE_NOT_FOUND_ERROR, bundleOf(
            PARAM_PACKAGE_ID to packageID,
            PARAM_CULTURE to culture,
            PARAM_PLATFORM to platform,
        ))
    }
}
