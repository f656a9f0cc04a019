/*
 * Immutable value with title, key, description and id, plus a required non-null active flag.
 */
package com.caltafen.domain.model

data class FeedbackForm(
    val title: String?,
    val isActive: Boolean,
    val key: String?,
    val description: String?,
    val id: Int?
)
