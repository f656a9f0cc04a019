package helpers

import com.caltafen.domain.repository.IPreference
import com.pt.sdk.request.inbound.TelemetryEventRequest

/**
 * The engine hours a PT tracker's power event carries, to one decimal (1234.56 gives 1234.5); the
 * last saved engine hours when the event has none.
 */
fun getTimeDifference(tmr: TelemetryEventRequest, preferences: IPreference): Double =
    tmr.mTm.mEngineHours?.toDoubleOrNull()?.let { (it * 10).toInt() / 10.0 }
        ?: preferences.loadEngineHoursStat().toDoubleOrNull() ?: 0.0
