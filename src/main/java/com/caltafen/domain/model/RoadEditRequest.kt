/*
 * Road edit payload with status, an active flag and an id, all nullable and null by default.
 */
package com.caltafen.domain.model

data class RoadEditRequest(
    val status: String? = null,
    val isActive: Boolean? = null,
    val id: String? = null
)
