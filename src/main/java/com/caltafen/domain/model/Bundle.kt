/*
 * Bundle version and link, both nullable and null by default.
 */
package com.caltafen.domain.model

data class Bundle(
    val version: String? = null,
    val link: String? = null
)
