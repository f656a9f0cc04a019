/*
 * Call details implementing Serializable, so instances can go through Java serialization.
 */
package com.caltafen.domain.model

import java.io.Serializable

data class CallMessage(
    val id: String?,
    val type: String?,
    val status: String?,
    val duration: Int?
) : Serializable
