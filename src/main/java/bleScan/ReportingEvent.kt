package bleScan

import com.caltafen.domain.model.Coordinates

/** A road report near the truck, as the push road-event delivers it. */
data class ReportingEvent(
    val reportType: ReportType,
    val reportTitle: String?,
    val reportDistance: Int,
    val reportStatus: String?,
    val reportId: String,
    val reportTime: Long,
    val reportCoordinates: Coordinates,
    val reportAlerted: Boolean,
    val reportLastAlertDistance: String?,
)
