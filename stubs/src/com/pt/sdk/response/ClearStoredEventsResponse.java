// Stand-in for the Pacific Track SDK response to clearing stored events.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

public class ClearStoredEventsResponse extends BaseResponse {
    public ClearStoredEventsResponse(BaseResponse response) {
        super(response);
    }
}
