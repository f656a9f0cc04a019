/*
 * Mutable holder for an optional email and comment, both null by default.
 */
package com.caltafen.domain.model

class InspectionData(
    var email: String? = null,
    var comment: String? = null
) {
}
