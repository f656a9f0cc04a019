/*
 * Mutable holder for an optional email and comment, both starting null.
 */
package com.dralator.app.network.model

class InspectionData(
    var email: String? = null,
    var comment: String? = null
)
