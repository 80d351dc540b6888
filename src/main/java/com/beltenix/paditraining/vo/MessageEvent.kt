/*
 * Immutable event pairing a non-null string id with a string status; data-class equality compares
 * both fields.
 */
package com.beltenix.paditraining.vo

data class MessageEvent(
    val id: String,
    val status: String
)
