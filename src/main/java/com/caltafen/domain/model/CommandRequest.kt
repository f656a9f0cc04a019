/*
 * Pairs a command name with the CommandPlatform details sent alongside it.
 */
package com.caltafen.domain.model

data class CommandRequest(
    val command: String,
    val data: CommandPlatform
)
