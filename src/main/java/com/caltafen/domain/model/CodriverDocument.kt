/*
 * Holds optional co-driver paperwork: the shipping document, trailer and note. All three are
 * mutable and start as null.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json

data class CodriverDocument(
    @Json(name = "document")
    var shippingDocument: String? = null,

    @Json(name = "trailer")
    var trailer: String? = null,

    @Json(name = "note")
    var note: String? = null
)
