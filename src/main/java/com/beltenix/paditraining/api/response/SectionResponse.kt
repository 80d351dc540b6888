/*
 * A titled group of assets with an integer sortOrder; subtitle may be null and defaults to an
 * empty string.
 */
package com.beltenix.paditraining.api.response

data class SectionResponse(
  val title: String,
  val subtitle: String? = "",
  val sortOrder: Int,
  val assets: List<AssetResponse>
)
