/*
 * Answer option tied to its question through questionId, with an optional type.
 */
package com.caltafen.domain.model

data class Answer (
    val title: String,
    val id: Long,
    val questionId: Long,
    val type: String? = null
)
