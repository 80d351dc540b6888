package com.beltenix.paditraining.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A section of a course; index is its position in the course.
 */
@Parcelize
data class Section(
    val title: String,
    val subtitle: String?,
    val index: Int,
    val assets: MutableList<Asset>
) : Parcelable
