/*
 * Names a language in English and in its own script with its IETF tag, made Parcelable through
 * @Parcelize.
 */
package com.beltenix.paditraining.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageResponse(
  val englishName: String,
  val nativeName: String,
  val ietfLanguageTag: String
) : Parcelable
