/*
 * Parcelable language description holding its English name, native name and IETF language tag, all
 * non-null strings.
 */
package com.beltenix.paditraining.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val englishName: String,
    val nativeName: String,
    val ietfLanguageTag: String
) : Parcelable
