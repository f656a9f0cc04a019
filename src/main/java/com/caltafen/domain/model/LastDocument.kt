package com.caltafen.domain.model

import json.JsonName

data class LastDocument(
    @JsonName("document") var shippingDocument: String? = null,
    @JsonName("trailer") var trailer: String? = null,
    @JsonName("note") var note: String? = null,
    @JsonName("codriverDocument") var codriverDocument: CodriverDocument? = null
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
