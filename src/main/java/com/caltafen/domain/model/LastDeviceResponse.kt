/*
 * Wraps the list of LastDevice assignments in one response.
 */
package com.caltafen.domain.model

data class LastDeviceResponse(
    val assignments: List<LastDevice>
)
