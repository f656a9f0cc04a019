/*
 * Carries a single optional note, which is null unless one is given.
 */
package com.caltafen.domain.model

data class AdverseData (
    val note: String? = null
)
