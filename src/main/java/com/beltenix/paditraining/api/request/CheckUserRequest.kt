/*
 * Gson body that sends the email under the JSON key username.
 */
package com.beltenix.paditraining.api.request

import com.google.gson.annotations.SerializedName

data class CheckUserRequest(@SerializedName("username") val email: String)
