/*
 * Pairs a list of Log records with a separate count value.
 */
package com.dralator.app.network.model

data class MalfunctionResponse(
    val data: List<Log>,
    val count: Int
)
