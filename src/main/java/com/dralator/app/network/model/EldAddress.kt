package com.dralator.app.network.model

/**
 * The ELD the driver's truck is linked to, as the legacy API sends it with the vehicle and takes
 * it back in saveEld.
 */
class EldAddress(
    var name: String? = null,
    var address: String? = null,
    var connected: Int? = null,
    var regId: String? = null,
    var regIdentifier: String? = null
)
