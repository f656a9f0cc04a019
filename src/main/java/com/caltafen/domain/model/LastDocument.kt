package com.caltafen.domain.model

import com.squareup.moshi.Json

data class LastDocument(
    @Json(name = "document") var shippingDocument: String? = null,
    @Json(name = "trailer") var trailer: String? = null,
    @Json(name = "note") var note: String? = null,
    @Json(name = "codriverDocument") var codriverDocument: CodriverDocument? = null
) {
    // Copies taken at construction; later changes to the main fields do not reach them.
    var shippingDocumentSafe: String? = shippingDocument
        get() = field?.replace("\n", "") ?: ""

    var trailerSafe: String? = trailer
        get() = field?.replace("\n", "") ?: ""

    /**
     * Unlike the document and trailer copies, newlines stay in the note; only null is turned into
     * an empty string.
     */
    var noteSafe: String? = note
        get() = field ?: ""
}
