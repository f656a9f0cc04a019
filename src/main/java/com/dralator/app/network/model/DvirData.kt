/*
 * Holds one DvirData record: status, comment, defects, trailer, date, address, signatures,
 * coordinates and odometr reading. Every field is mutable and nullable, and the class is
 * Serializable.
 */
package com.dralator.app.network.model

import com.caltafen.domain.model.DefectsData
import java.io.Serializable

/**
 * isOffline defaults to false and the upload strings to empty; all other fields default to null.
 */
class DvirData(
    var id: Int? = null,
    var status: String? = null,
    var comment: String? = null,
    var defects: List<DefectsData>? = null,
    var trailer: String? = null,
    var date: String? = null,
    var address: String? = null,
    var driver_signature: String? = null,
    var mechanic_signature: String? = null,
    var coordinates: Coordinates? = null,
    var odometr: Int? = null,
    var isOffline: Boolean? = false,
    var upload_driver: String? = "",
    var upload_mechanic: String? = "",
) : Serializable {

}
