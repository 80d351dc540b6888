/*
 * Holds user-type flags and a status, defaulting to false and "Na".
 */
package com.beltenix.paditraining.vo

data class CheckUser(
    var m2User: Boolean = false,

    var cognitoUser: Boolean = false,

    var travelUser: Boolean = false,

    var status: String = "Na"
)
