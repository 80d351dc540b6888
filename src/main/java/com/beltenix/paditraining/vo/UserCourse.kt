package com.beltenix.paditraining.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A course's contents in one culture: its headers hold the sections and their assets.
 */
@Parcelize
data class UserCourse(
    val title: String,
    val customId: String?,
    val headers: List<Header>
) : Parcelable
