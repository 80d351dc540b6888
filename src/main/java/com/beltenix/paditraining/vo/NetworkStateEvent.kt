/*
 * Single-field event value whose online flag reports the current network state to whoever receives
 * it.
 */
package com.beltenix.paditraining.vo

data class NetworkStateEvent(
    val online: Boolean
)
