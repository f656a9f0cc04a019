/*
 * Groups a non-null list of DvirData entries into one object, which may be empty.
 */
package com.caltafen.domain.model

data class OfflineDvirRequest(
    val data: List<DvirData>
)
