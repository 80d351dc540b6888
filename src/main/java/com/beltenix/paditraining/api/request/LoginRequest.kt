/*
 * Gson login body; when arguments are omitted, the credentials default to empty strings and
 * clientId to a fixed string.
 */
package com.beltenix.paditraining.api.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(@SerializedName("username") val username: String = "",
                        @SerializedName("password") val password: String = "",
                        @SerializedName("clientId") val clientId: String = "YOUR_APP_CLIENT_ID"
)
