// Stand-in for the Pacific Track SDK response carrying the number of stored events.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

public class GetStoredEventsCountResponse extends BaseResponse {
    public final int mCount;

    public GetStoredEventsCountResponse(BaseResponse response) {
        super(response);
        String count = getValue(Key.EVENTS_COUNT);
        mCount = getStatus() == 0 && count != null ? Integer.parseInt(count) : 0;
    }
}
