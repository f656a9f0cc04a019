// Stand-in for the Pacific Track SDK live telemetry event sent by the tracker.
package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.TelemetryEvent;

public class TelemetryEventRequest extends BaseRequest {
    public final TelemetryEvent mTm;

    public TelemetryEventRequest(BaseRequest request) {
        super(request);
        mTm = new TelemetryEvent(this);
    }
}
