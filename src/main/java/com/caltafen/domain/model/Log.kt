/*
 * Holds one log record as a mutable value that Moshi converts to and from JSON and that Java
 * serialization can write out. Each constructor property is bound to a fixed JSON key by its @Json
 * name, so a Kotlin property may be renamed while its key must stay as the payload spells it.
 * toString, equals and hashCode are written by hand and walk the same thirty-one properties in
 * declaration order, so a new property must be added to all three or printing, comparison and
 * hashing will ignore it.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.UUID

/**
 * The generated Moshi adapter uses the constructor default shown here for any key missing from the
 * JSON, while an explicit JSON null still sets a nullable property to null. startDate is the only
 * property with no default and a non-null type, so decoding throws when its key is absent or null.
 * The clientId default calls UUID.randomUUID() on each construction, so two records decoded
 * without client_id get different ids and are not equal. Java serialization of a Log fails at
 * runtime if a Coordinates value it holds is not itself serializable.
 */
@JsonClass(generateAdapter = true)
data class Log(
        @Json(name = "event_code")
    var eventCode: Int? = null,

        @Json(name = "event_type")
    var eventType: Int? = null,

        @Json(name = "record_status")
        var recordStatus: Int? = 1,

        @Json(name = "client_id")
        var clientId: String? = UUID.randomUUID().toString(),

        @Json(name = "address")
        var address: String? = "(N/A)",

        @Json(name = "coordinates")
        var coordinates: Coordinates? = null,

        @Json(name = "end_date")
        var endDate: String? = null,

        @Json(name = "id")
        var id: Long? = null,

        @Json(name = "start_date")
        var startDate: String,

        @Json(name = "status")
        var status: String? = null,

        @Json(name = "odometr")
        var odometr: Int? = -1,

        @Json(name = "accumlated_odometer")
        var accumlatedOdometer: Int? = 0,

        @Json(name = "engine_hours")
        var engineHours: Double? = -1.0,

        @Json(name = "accumlated_engine")
        var accumlatedEngine: Double? = 0.0,

        @Json(name = "note")
        var note: String? = null,

        @Json(name = "malfunction_diagnostic")
        var malfunction_diagnostic: String? = null,

        @Json(name = "driver_signature")
        var driverSignature: String? = null,

        @Json(name = "origin_code")
        var origin_code: Int? = 2,

        @Json(name = "sequenceId")
        var sequenceId: Int? = 0,

        @Json(name = "debug_info")
        var debug_info: String? = "",

        @Json(name = "document")
        var shippingDocument: String? = null,

        @Json(name = "eld_address")
        var eldAddress: String? = null,

        @Json(name = "trailer")
        var trailer: String? = null,

        @Json(name = "is_live")
        var isLive: Boolean? = true,

        @Json(name = "gps_coordinates")
        var gpsCoordinates: Coordinates? = null,

        @Json(name = "fused_coordinates")
        var fusedCoordinates: Coordinates? = null,

        @Json(name = "eld_coordinates")
        var eldCoordinates: Coordinates? = null,

        @Json(name = "updatedAt")
        var updatedAt: String? = "",

        @Json(name = "refresh_date")
        var refreshDate: String? = "",

        @Json(name = "timestamp")
        var timestamp: String? = "",

        @Json(name = "timersDate")
        var timersDate: String? = ""
) : Serializable {
        // Prints every property as name=value in declaration order, showing null for unset
        // nullable ones; the names are the Kotlin property names, not the JSON keys.
        override fun toString(): String {
                return "Log(eventCode=$eventCode, eventType=$eventType, recordStatus=$recordStatus, clientId=$clientId, address=$address, coordinates=$coordinates, endDate=$endDate, id=$id, startDate=$startDate, status=$status, odometr=$odometr, accumlatedOdometer=$accumlatedOdometer, engineHours=$engineHours, accumlatedEngine=$accumlatedEngine, note=$note, malfunction_diagnostic=$malfunction_diagnostic, driverSignature=$driverSignature, origin_code=$origin_code, sequenceId=$sequenceId, debug_info=$debug_info, shippingDocument=$shippingDocument, eldAddress=$eldAddress, trailer=$trailer, isLive=$isLive, gpsCoordinates=$gpsCoordinates, fusedCoordinates=$fusedCoordinates, eldCoordinates=$eldCoordinates, updatedAt=$updatedAt, refreshDate=$refreshDate, timestamp=$timestamp, timersDate=$timersDate)"
        }

        override fun equals(other: Any?): Boolean {
                // A reference to the same object is equal without checking any property.
                if (this === other) return true

                // Any argument that is not a Log, including null, is unequal.
                if (other !is Log) return false

                // Properties are compared in declaration order and the first mismatch returns
                // false; Coordinates values are compared through their own equals.
                if (eventCode != other.eventCode) return false
                if (eventType != other.eventType) return false
                if (recordStatus != other.recordStatus) return false
                if (clientId != other.clientId) return false
                if (address != other.address) return false
                if (coordinates != other.coordinates) return false
                if (endDate != other.endDate) return false
                if (id != other.id) return false
                if (startDate != other.startDate) return false
                if (status != other.status) return false
                if (odometr != other.odometr) return false
                if (accumlatedOdometer != other.accumlatedOdometer) return false
                if (engineHours != other.engineHours) return false
                if (accumlatedEngine != other.accumlatedEngine) return false
                if (note != other.note) return false
                if (malfunction_diagnostic != other.malfunction_diagnostic) return false
                if (driverSignature != other.driverSignature) return false
                if (origin_code != other.origin_code) return false
                if (sequenceId != other.sequenceId) return false
                if (debug_info != other.debug_info) return false
                if (shippingDocument != other.shippingDocument) return false
                if (eldAddress != other.eldAddress) return false
                if (trailer != other.trailer) return false
                if (isLive != other.isLive) return false
                if (gpsCoordinates != other.gpsCoordinates) return false
                if (fusedCoordinates != other.fusedCoordinates) return false
                if (eldCoordinates != other.eldCoordinates) return false
                if (updatedAt != other.updatedAt) return false
                if (refreshDate != other.refreshDate) return false
                if (timestamp != other.timestamp) return false
                if (timersDate != other.timersDate) return false

                // Reached only when all thirty-one properties match, which is the same set, in the
                // same order, that hashCode folds in.
                return true
        }

        // Every property is a var, so changing one after the record is stored as a HashMap key or
        // HashSet element changes this value, and the collection can no longer find the record.
        override fun hashCode(): Int {
                // Int properties are added directly and a null adds 0; with eventCode 3 and
                // eventType null the first two steps give 3 and then 31 * 3 + 0 = 93, and larger
                // totals wrap around in Int arithmetic.
                var result = eventCode ?: 0
                result = 31 * result + (eventType ?: 0)
                result = 31 * result + (recordStatus ?: 0)
                result = 31 * result + (clientId?.hashCode() ?: 0)
                result = 31 * result + (address?.hashCode() ?: 0)
                result = 31 * result + (coordinates?.hashCode() ?: 0)
                result = 31 * result + (endDate?.hashCode() ?: 0)
                result = 31 * result + (id?.hashCode() ?: 0)
                // startDate is non-null, so it is hashed without a null fallback.
                result = 31 * result + startDate.hashCode()
                result = 31 * result + (status?.hashCode() ?: 0)
                result = 31 * result + (odometr ?: 0)
                result = 31 * result + (accumlatedOdometer ?: 0)
                result = 31 * result + (engineHours?.hashCode() ?: 0)
                result = 31 * result + (accumlatedEngine?.hashCode() ?: 0)
                result = 31 * result + (note?.hashCode() ?: 0)
                result = 31 * result + (malfunction_diagnostic?.hashCode() ?: 0)
                result = 31 * result + (driverSignature?.hashCode() ?: 0)
                result = 31 * result + (origin_code ?: 0)
                result = 31 * result + (sequenceId ?: 0)
                result = 31 * result + (debug_info?.hashCode() ?: 0)
                result = 31 * result + (shippingDocument?.hashCode() ?: 0)
                result = 31 * result + (eldAddress?.hashCode() ?: 0)
                result = 31 * result + (trailer?.hashCode() ?: 0)
                result = 31 * result + (isLive?.hashCode() ?: 0)
                result = 31 * result + (gpsCoordinates?.hashCode() ?: 0)
                result = 31 * result + (fusedCoordinates?.hashCode() ?: 0)
                result = 31 * result + (eldCoordinates?.hashCode() ?: 0)
                result = 31 * result + (updatedAt?.hashCode() ?: 0)
                result = 31 * result + (refreshDate?.hashCode() ?: 0)
                result = 31 * result + (timestamp?.hashCode() ?: 0)
                result = 31 * result + (timersDate?.hashCode() ?: 0)
                return result
        }
}
