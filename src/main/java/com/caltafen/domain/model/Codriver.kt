/*
 * A co-driver record: id, username and two name parts, all non-null.
 */
package com.caltafen.domain.model

data class Codriver(
    val id: Int,
    val username: String,
    val first_name: String,
    val second_name: String
)
