// Stand-in for the Pacific Track SDK request that makes the tracker send its stored events.
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

public class RetrieveStoredEvents extends BaseRequest {
    public RetrieveStoredEvents() {
        super(Type.RETRIEVE_STORED_EVENTS, 1);
    }
}
