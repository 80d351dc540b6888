/*
 * Holds a list of entitlement responses; empty is a shared instance with no items.
 */
package com.beltenix.paditraining.api.response

data class GetEntitlementsResponse(
  val items: List<EntitlementResponse>
) {
  companion object {
    val empty = GetEntitlementsResponse(emptyList())
  }
}
