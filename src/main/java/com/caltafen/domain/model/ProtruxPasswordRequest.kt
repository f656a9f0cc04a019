/*
 * Wraps one non-null mac string in an immutable request value.
 */
package com.caltafen.domain.model

data class ProtruxPasswordRequest(
    val mac: String
)
