/*
 * Treats a telemetry event as live only when its LIVE_EVENT value is present and equals "1"; a
 * missing key gives false.
 */
package app.eld.service

import com.pt.sdk.BaseRequest
import com.pt.sdk.request.inbound.TelemetryEventRequest

object LiveEventCheck{
    fun isLiveEvent(req: TelemetryEventRequest): Boolean{
        return if (req.containsKey(BaseRequest.Key.LIVE_EVENT)) req.getValue(BaseRequest.Key.LIVE_EVENT) == "1" else false
    }
}
