/*
 * Groups an asset listing's title and custom id with its sections.
 */
package com.beltenix.paditraining.api.response

data class GetAssetsResponse(
    val title: String,
    val customId: String,
    val sections: List<SectionResponse>
)
