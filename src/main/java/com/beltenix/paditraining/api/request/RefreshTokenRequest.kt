/*
 * Gson refresh body; TokenInterceptor fills sub from the id token's claim, or empty, and grantType
 * with refresh_token.
 */
package com.beltenix.paditraining.api.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(@SerializedName(value = "sub") val sub: String?,
                               @SerializedName(value = "refresh_token") val refreshToken: String?,
                               @SerializedName(value = "grant_type") val grantType: String,
                               @SerializedName(value = "clientId") val clientId: String)
