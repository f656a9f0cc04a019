/*
 * Nullable mutable document, trailer and note fields; shippingDocument serializes under the
 * document key.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json

data class LastDocument(
    @Json(name = "document")
    var shippingDocument: String? = null,
    @Json(name = "trailer") var trailer: String? = null,
    @Json(name = "note") var note: String? = null
)
