/*
 * App release record with version name and code, link, type, id and timestamps, all null by
 * default.
 */
package com.caltafen.domain.model

data class AppsModel(
    val appVersion: String? = null,
    val versionCode: Int? = null,
    val link: String? = null,
    val type: String? = null,
    val id: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
