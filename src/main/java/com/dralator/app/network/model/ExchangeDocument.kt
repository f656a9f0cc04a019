/*
 * Response wrapper whose only content is an optional Errors value.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeDocument(
    val error: Errors?
)
