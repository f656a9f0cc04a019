/*
 * Describes a device assignment by id and address, with string timestamps.
 */
package com.caltafen.domain.model

data class LastDevice(
    val id: Int,
    val address: String,
    val createdAt: String,
    var updatedAt: String
) {
    /**
     * Hashes all four fields with multiplier 31, so changing updatedAt changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }
}
