package com.beltenix.paditraining.vo

/**
 * An online asset of a KD7 course: what links a listed asset (by course, section and name, which may hold "||" and
 * more after it) to its registration, download url and extension.
 */
data class OnlineAsset(
    val custom_course_id: String?,
    val section_set_name: String?,
    val name: String,
    val registration_id: String?,
    val url: String?,
    val extension: String?
)
