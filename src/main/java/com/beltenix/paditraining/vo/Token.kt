package com.beltenix.paditraining.vo

/**
 * The sign-in tokens, as the auth API returns them and as they are stored; an empty Token means signed out.
 */
data class Token(
    var idToken: String = "",
    var accessToken: String = "",
    var refreshToken: String? = null
)
