/*
 * Parcelable wrapper around a list of sections, so the whole list can travel in a Bundle or
 * Intent.
 */
package com.beltenix.paditraining.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Header(
    val sections: List<Section>
) : Parcelable
