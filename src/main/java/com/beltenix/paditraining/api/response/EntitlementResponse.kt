/*
 * Holds an entitlement's title, package id and platform as non-null strings.
 */
package com.beltenix.paditraining.api.response

data class EntitlementResponse(
    val title: String,
    val packageId: String,
    val platform: String
)
