package com.dralator.app.network.model

/** Models the older layer imports from here and the repository types by their domain names. */
typealias UploadResponse = com.caltafen.domain.model.UploadResponse
typealias DefectsData = com.caltafen.domain.model.DefectsData

/** The day's form request under the names the older screens build it with. */
fun DailyLogRequest(note: String? = null, trailer: String? = null, shippingDocument: String? = null, signature: String? = null) =
    DailyLogRequest(remarks = note, trailer = trailer, document = shippingDocument, driverSignature = signature)

/**
 * A duty-status log under the names the older duty-status screen builds it with: the address,
 * its start date, status, odometer, creator and note; [origin] "manual" is a record the driver
 * entered (origin code 2), "auto" one the ELD recorded (1).
 */
fun Log(
    eventCode: Int?,
    eventType: Int?,
    geolocation: String?,
    coordinates: Coordinates?,
    date: String,
    dutyStatus: String?,
    odometer: Int?,
    engineHours: Double?,
    name: String?,
    notes: String?,
    origin: String,
    shippingDocument: String?,
    trailer: String?
) = Log(
    eventCode = eventCode, eventType = eventType, address = geolocation, coordinates = coordinates, startDate = date,
    status = dutyStatus, odometr = odometer, engineHours = engineHours, creator = name, note = notes,
    origin_code = if (origin == "auto") 1 else 2, shippingDocument = shippingDocument, trailer = trailer
)

/** A position under the names the older DVIR screen builds it with. */
fun Coordinates(latitude: Double, longitude: Double) = Coordinates(lat = latitude, lng = longitude)
