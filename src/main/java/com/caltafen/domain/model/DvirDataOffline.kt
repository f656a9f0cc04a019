/*
 * Mutable record of status, defects, signatures, trailer, coordinates and odometer; every field is
 * nullable and most default to null.
 */
package com.caltafen.domain.model

/**
 * driver_id has no default, so every caller must pass it, even as null; isOffline starts false and
 * both upload strings start empty.
 */
class DvirDataOffline(
    var id: Int? = null,
    var status: String? = null,
    var comment: String? = null,
    var defects: List<DefectsData>? = null,
    var trailer: String? = null,
    var date: String? = null,
    var fixedDate: String? = null,
    var address: String? = null,
    var driver_signature: String? = null,
    var mechanic_signature: String? = null,
    var coordinates: Coordinates? = null,
    var odometr: Int? = null,
    var isOffline: Boolean? = false,
    var upload_driver: String? = "",
    var upload_mechanic: String? = "",
    var driver_id: Int?

)
