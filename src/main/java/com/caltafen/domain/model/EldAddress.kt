/*
 * Mutable holder of a name, address, connection flag and version, all nullable.
 */
package com.caltafen.domain.model

class EldAddress(
    var name: String? = null,
    var address: String? = null,
    var connected: Boolean? = null,
    var eldVersion: String? = null
)
