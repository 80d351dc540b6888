/*
 * Describes a course with its languages, per-user course entries and a local hero image path, and
 * is Parcelable so it can pass between Android components.
 */
package com.beltenix.paditraining.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseInfo(
    val courseId: String="",
    val title: String="",
    var languages: List<Language>,
    var heroUrl: String="",
    var heroPath : String = "",
    val defaultCulture: String="",
    var courses: MutableList<UserCourse> = mutableListOf(),
    val platform: String="",
    var status: String = "",
    var isSampleCourse: Boolean = false,
    var template: String=""
) : Parcelable {
     val fullHeroPath : String
        get() = if(heroPath.startsWith("file:")) {
            heroPath
        } else {
            "file:///$heroPath"
        }
}
