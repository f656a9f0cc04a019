/*
 * Holds a vehicle record whose JSON form is handled by a Moshi-generated adapter. Each @Json name
 * is the key used in the JSON. Constructor defaults apply to keys missing from the JSON: most
 * string fields become empty strings, while eld_number, eld and odometerOffset become null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * companyId, id and isActive have no constructor default, so callers who build a Vehicle in code
 * must pass them.
 */
@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "companyId")
    var companyId: Int?,
    @Json(name = "createdAt")
    var createdAt: String? = "",
    @Json(name = "eld_number")
    var eld_number: String? = null,
    @Json(name = "fuel_type")
    var fuelType: String? = "",
    @Json(name = "id")
    var id: Int?,
    @Json(name = "is_active")
    var isActive: Boolean?,
    @Json(name = "license_issue_place")
    var licenseIssuePlace: String? = "",
    @Json(name = "license_number")
    var licenseNumber: String? = "",
    @Json(name = "make")
    var make: String? = "",
    @Json(name = "model")
    var model: String? = "",
    @Json(name = "notes")
    var notes: String? = "",
    @Json(name = "truck_number")
    var truckNumber: String? = "",
    @Json(name = "updatedAt")
    var updatedAt: String? = "",
    @Json(name = "vin")
    var vin: String? = "",
    @Json(name = "year")
    var year: String? = "",
    @Json(name = "eld")
    var eld: EldAddress? = null,
    @Json(name = "odometerOffset")
    var odometerOffset: Int? = null
)
