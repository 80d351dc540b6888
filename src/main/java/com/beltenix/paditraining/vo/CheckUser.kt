package com.beltenix.paditraining.vo

data class CheckUser(
    var m2User: Boolean = false,

    var cognitoUser: Boolean = false,

    var travelUser: Boolean = false,

    var status: String = "Na"
) {
    /**
     * Lists the same fields as the generated data class form, in constructor order.
     */
    override fun toString(): String {
        return "CheckUser(m2User=$m2User, cognitoUser=$cognitoUser, travelUser=$travelUser, status=$status)"
    }
}
