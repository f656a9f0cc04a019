/*
 * Serializable record of a component's version, URL, requirement flag, note, name and type.
 */
package com.caltafen.domain.model

import java.io.Serializable

data class ComponentInfo(
    val is_required: Boolean?,
    val version: Int,
    val url: String,
    val note: String?,
    val name: String?,
    val type: String = ""
) : Serializable
