/*
 * Bundles a key's name and value with a resourceNotFound string as one immutable record.
 */
package com.beltenix.paditraining.api.response

data class KeyResponse(
  val name: String,
  val value: String,
  val resourceNotFound: String
)
