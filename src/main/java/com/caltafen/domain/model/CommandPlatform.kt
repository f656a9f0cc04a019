/*
 * Bundles a numeric code with platform, model and OS version strings.
 */
package com.caltafen.domain.model

data class CommandPlatform(
    val code: Int,
    val platform: String,
    val model: String,
    val os_version: String
)
