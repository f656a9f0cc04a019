/*
 * An error payload with a status flag, a message, and a code that defaults to 0.
 */
package com.caltafen.domain.model

data class PrivoNixError(val status: Boolean, val message: String, val code: Int = 0)
