/*
 * Holds one course record as Gson reads it from JSON, with each property bound to its snake_case
 * key, and as a Parcelable built by @Parcelize.
 */
package com.beltenix.paditraining.vo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Course(
    @SerializedName("id")val id : Int,
    @SerializedName("custom_course_id") val custom_course_id : String,
    @SerializedName("section_set_name") val section_set_name : String,
    @SerializedName("course_name") val course_name : String,
    @SerializedName("registration_id") var registration_id : String?,
    @SerializedName("url") var url : String?,
    @SerializedName("extension") var extension : String?,
): Parcelable
