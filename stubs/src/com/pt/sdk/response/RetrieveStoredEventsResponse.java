// Stand-in for the Pacific Track SDK response to a stored events retrieval.
package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;

public class RetrieveStoredEventsResponse extends BaseResponse {
    public RetrieveStoredEventsResponse(BaseResponse response) {
        super(response);
    }
}
