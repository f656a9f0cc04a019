// Stand-in for the Pacific Track SDK request for the number of stored events.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class GetStoredEventsCount extends BaseRequest {
    public GetStoredEventsCount() {
        super(Type.GET_STORED_EVENTS_COUNT, 1);
    }
}
