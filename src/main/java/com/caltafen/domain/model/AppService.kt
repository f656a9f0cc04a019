/*
 * Holds one service entry: its service name, host, display label and logo string.
 */
package com.caltafen.domain.model

data class AppService(
    val service: String,
    val host: String,
    val label: String,
    val logo: String
)
