package stationdata

/**
 * A roadside station near the truck. [isPrompt] asks the driver about it (open? still valid?);
 * otherwise it is shown with its [status] ("open" or not), [distance] in meters and when it was
 * [lastChecked].
 */
data class StationInfo(
    val id: String?,
    val name: String?,
    val type: StationType,
    val isPrompt: Boolean,
    val status: String?,
    val distance: Double,
    val lastChecked: String?,
)
