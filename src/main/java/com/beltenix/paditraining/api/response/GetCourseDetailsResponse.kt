/*
 * Carries a course's details as a Parcelable value, with a blank instance from the companion.
 */
package com.beltenix.paditraining.api.response

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class GetCourseDetailsResponse(
    val packageId: String,
    val hasAnalytics: Boolean,
    val heroUrl: String,
    val title: String,
    val isSampleCourse: Boolean,
    val dateStarted: Date,
    val status: String,
    val template: String,
    val hasLegacy: Boolean,
    val availableLanguages: List<LanguageResponse>
) : Parcelable {
    companion object {
        /**
         * Created once, so dateStarted is the companion's initialization time, not each access
         * time.
         */
        val empty = GetCourseDetailsResponse("", false, "", "", false, Date(), "", "", false, emptyList())
    }
}
