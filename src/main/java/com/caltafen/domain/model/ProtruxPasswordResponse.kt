/*
 * Holds a single string payload carried in the data field.
 */
package com.caltafen.domain.model

data class ProtruxPasswordResponse(
    val data: String
)
