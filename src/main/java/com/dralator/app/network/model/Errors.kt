/*
 * Plain holder for an error's status code, name and message, all optional.
 */
package com.dralator.app.network.model

data class Errors(
    val statusCode: Int?,
    val name: String?,
    val message: String?
)
