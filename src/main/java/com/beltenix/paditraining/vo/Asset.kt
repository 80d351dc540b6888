/*
 * Holds one training asset as a Parcelable record: its file details, lock and download state, and
 * an optional course. Several lookups choose between the asset's own fields and its course's
 * fields by an isKD7 flag. Equality and hashing use only title, sort order and the course's name
 * and section set name, so changing the mutable download fields leaves both unchanged.
 */
package com.beltenix.paditraining.vo

import android.content.Context
import android.os.Parcelable
import com.beltenix.paditraining.URLUtils
import java.net.URL
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class Asset(
    val title: String = "",
    var isLocked: Boolean = false,
    var fileExtension: String? = "",
    val sortOrder: Int = 0,
    var size: String? = "",
    var url: String? = "",
    var status: String = "",
    var downloadArchive: String? = "",
    var registration: String? = "",
    var download: Boolean = false,
    var isDownloading: Boolean = false,
    var downloadProgress: Float = 0f,
    var path: String? = "",
    var course: Course? = null,
    var scormVersion: String? = "",
    val sectionSortOrder: Int = 0
) : Parcelable {
    /**
     * Matches when input equals either the asset's own registration or its course's
     * registration_id; a null input matches neither, because each check first requires its side to
     * be non-null.
     */
    fun compareRegistrationID(input: String?): Boolean {
        if (registration != null && registration == input) {
            return true
        } else if (course != null && course?.registration_id != null && course?.registration_id == input) {
            return true
        }
        return false
    }

    /**
     * Needs both the "link" extension and a url starting with "http", which an "https" url also
     * satisfies.
     */
    val isLinkAsset: Boolean
        get() = (this.fileExtension == "link" && url?.startsWith("http") == true)

    fun getCustomPath(context: Context): String? {
        // A path beginning with "zip" is made absolute under the app's internal files directory,
        // so "zip/a" becomes filesDir plus "/zip/a"; any other path, null included, is returned
        // unchanged.
        if (path?.startsWith("zip") == true) {
            val filePath = context.filesDir.path
            val url = "$filePath/${this.path}"
            Timber.d("url %s", url)
            return url
        } else {
            return path
        }
    }

    val assetType: String
        get() = when {
            fileExtension == "link" -> "link"
            course?.extension.isNullOrEmpty().not() -> course?.extension!!
            fileExtension.isNullOrEmpty().not() -> fileExtension as String
            else -> "scorm"
        }

    fun getActivityId(isKD7: Boolean): String? {
        var activityId: String? = null
        // Any exception, such as a null or malformed url or a missing redirect parameter, is
        // swallowed and leaves the result null.
        try {
            activityId = if (isKD7) {
                val url = URL(url)
                URLUtils.getQueryMap(url.query, "&", "=")["activity_id"]
            } else {
                // The activity parameters are URL-encoded inside the "redirect" parameter
                val url = URL(url)
                val redirectUrl = URLUtils.getQueryMap(url.query, "&", "=")["redirect"]!!
                // Keeps the text after the first "%3f", so for a redirect of "x%3factivity_id%3d5"
                // the text "activity_id%3d5" is then parsed using the encoded "%26" and "%3d"
                // separators.
                val startIndex = redirectUrl.indexOf("%3f") + "%3f".length
                val activityUrl = redirectUrl.substring(startIndex, redirectUrl.length)
                URLUtils.getQueryMap(activityUrl, "%26", "%3d")["activity_id"]
            }
        } catch (ignored: Exception) {

        }
        return activityId
    }

    fun getRegistrationID(isKD7: Boolean): String? {
        // KD7 takes the course's registration_id; otherwise the asset's own registration is used.
        return if (isKD7) {
            course?.registration_id
        } else {
            registration
        }
    }

    fun getDownloadLink(isKD7: Boolean): String? {
        // KD7 takes the course's url; otherwise the asset's downloadArchive is used.
        return if (isKD7) {
            course?.url
        } else {
            downloadArchive
        }
    }

    override fun equals(other: Any?): Boolean {
        // Replaces the data-class equality, which would compare every constructor field.
        if (other is Asset &&
            this.title == other.title &&
            this.sortOrder == other.sortOrder
        ) {
            // Assets without a course match on title and sort order alone.
            if (course?.course_name == other.course?.course_name &&
                course?.section_set_name == other.course?.section_set_name
            ) {
                return true
            }
        }
        return false
    }

    // Hashes the fields that equals compares, so equal assets hash alike.
    override fun hashCode(): Int = listOf(title, sortOrder, course?.course_name, course?.section_set_name).hashCode()
}
